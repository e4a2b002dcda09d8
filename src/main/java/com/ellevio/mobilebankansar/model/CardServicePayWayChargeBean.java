/*
 * Holds a toll payment request: the card's number, password, CVV2 and expiry strings plus a
 * PayToll object, each stored as passed.
 */
package com.ellevio.mobilebankansar.model;

public class CardServicePayWayChargeBean {
    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private PayToll payToll;

    /**
     * The PayToll reference itself is kept, so later changes to that object show through
     * getPayToll.
     */
    public CardServicePayWayChargeBean(String cardNumber, String cardPass, String cvv2, String expDate, PayToll payToll) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.payToll = payToll;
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

    public PayToll getPayToll() {
        return payToll;
    }
}
