/*
 * Immutable card credentials for this request: the number, internet password, cvv2 and expiry
 * date. They are stored exactly as passed and read back only through getters.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceBlockCardBean {
    private String cardNumber;
    private String internetpass;
    private String cvv2;
    private String expDate;

    public CardServiceBlockCardBean(String cardNumber, String internetpass, String cvv2, String expDate) {
        this.cardNumber = cardNumber;
        this.internetpass = internetpass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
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
}
