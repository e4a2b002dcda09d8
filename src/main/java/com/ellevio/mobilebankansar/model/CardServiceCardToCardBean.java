/*
 * Holds one card-to-card transfer request as plain strings: source card number, password, CVV2,
 * expiry, amount and destination card number. Fields are set once by the constructor and only read
 * back through getters.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceCardToCardBean {

    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String amount;
    private String destCardNumber;

    /**
     * No validation happens here, so null, empty or malformed values are stored and returned
     * unchanged.
     */
    public CardServiceCardToCardBean(String cardNumber, String cardPass, String cvv2, String expDate, String amount, String destCardNumber) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.amount = amount;
        this.destCardNumber = destCardNumber;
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

    public String getDestCardNumber() {
        return destCardNumber;
    }

    public String getExpDate() {
        return expDate;
    }
}
