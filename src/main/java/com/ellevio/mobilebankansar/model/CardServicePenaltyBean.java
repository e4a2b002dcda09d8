/*
 * Gathers a penalty payment request: bill id, pay id, the payer's mobile and email, and the card
 * number, internet password, CVV2 and expiry. All eight values are strings stored once by the
 * constructor.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServicePenaltyBean {
    private String billid;
    private String payid;
    private String mobile;
    private String email;
    private String cardNumber;
    private String internetPass;
    private String cvv2;
    private String expDate;

    /**
     * The first four parameters identify the bill and payer and the last four the card; all are
     * Strings, so a swapped pair compiles unnoticed.
     */
    public CardServicePenaltyBean(String billid, String payid, String mobile, String email, String cardNumber, String internetPass, String cvv2, String expDate) {
        this.billid = billid;
        this.payid = payid;
        this.mobile = mobile;
        this.email = email;
        this.cardNumber = cardNumber;
        this.internetPass = internetPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
    }

    public String getBillid() {
        return billid;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getEmail() {
        return email;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getInternetpass() {
        return internetPass;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayid() {
        return payid;
    }
}
