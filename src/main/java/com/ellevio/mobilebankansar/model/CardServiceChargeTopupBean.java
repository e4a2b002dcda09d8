/*
 * Carries one top-up charge request: the paying card's number, password, CVV2 and expiry, the
 * amount and the mobile number to charge, all as strings fixed at construction.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceChargeTopupBean {
    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String amount;
    private String mobileNumber;

    /**
     * Every argument is a String, so swapping amount and mobileNumber still compiles but stores
     * each value in the other's field.
     */
    public CardServiceChargeTopupBean(String cardNumber, String cardPass, String cvv2, String expDate, String amount, String mobileNumber) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.amount = amount;
        this.mobileNumber = mobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardPass() {
        return cardPass;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
