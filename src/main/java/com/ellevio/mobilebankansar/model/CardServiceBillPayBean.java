/*
 * Immutable values for paying a bill by card: the card number, its internet password, cvv2 and
 * expiry date, plus the bill and payment ids. Every value is stored as given, with no checks or
 * formatting, and only getters expose them.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceBillPayBean {
    private String cardNumber;
    private String internetpass;
    private String cvv2;
    private String expDate;
    private String billid;
    private String payid;

    public CardServiceBillPayBean(String cardNumber, String internetpass, String cvv2, String expDate, String billid,
                                  String payid) {
        this.cardNumber = cardNumber;
        this.internetpass = internetpass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.billid = billid;
        this.payid = payid;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getInternetpass() {
        return internetpass;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getBillid() {
        return billid;
    }

    public String getPayid() {
        return payid;
    }
}
