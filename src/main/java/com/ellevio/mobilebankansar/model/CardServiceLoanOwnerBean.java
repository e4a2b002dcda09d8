/*
 * Holds card credentials, an amount and a loan number as strings fixed at construction. Its
 * fields, constructor and getters match CardServiceLoanPayBean one for one, so the two types
 * differ only by name.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceLoanOwnerBean {

    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String amount;
    private String loanNumber;

    /**
     * Arguments are stored as given, with no parsing of the amount or the loan number.
     */
    public CardServiceLoanOwnerBean(String cardNumber, String cardPass, String cvv2, String expDate, String amount, String loanNumber) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.amount = amount;
        this.loanNumber = loanNumber;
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

    public String getLoanNumber() {
        return loanNumber;
    }
}
