/*
 * Bundles a charity payment request made of card credentials, an amount, and both the charity's
 * display name and its id. Each value is a string set once in the constructor and read back by a
 * getter; nothing is parsed or checked.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceCharityPayBean {

    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String amount;
    private String charityName;
    private String charityId;


    /**
     * Seven String parameters in a row, so callers must keep the order exactly; the compiler
     * cannot catch a swapped charityName and charityId.
     */
    public CardServiceCharityPayBean(String cardNumber, String cardPass, String cvv2, String expDate, String amount, String charityName, String charityId) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.amount = amount;
        this.charityName = charityName;
        this.charityId = charityId;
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

    public String getCharityId() {
        return charityId;
    }

    public String getCharityName() {
        return charityName;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getExpDate() {
        return expDate;
    }
}
