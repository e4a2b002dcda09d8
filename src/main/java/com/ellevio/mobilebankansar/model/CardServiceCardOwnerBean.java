/*
 * Immutable values pairing the caller's own card credentials (number, password, cvv2 and expiry
 * date) with a second number, requestedCardNumber. Every value is stored unchanged and only
 * getters expose them.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceCardOwnerBean {
    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String requestedCardNumber;

    public CardServiceCardOwnerBean(String cardNumber, String cardPass, String cvv2, String expDate,
                                    String requestedCardNumber) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.requestedCardNumber = requestedCardNumber;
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

    public String getRequestedCardNumber() {
        return requestedCardNumber;
    }
}
