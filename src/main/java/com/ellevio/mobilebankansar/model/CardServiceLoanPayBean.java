/*
 * Describes one loan repayment: the paying card's number, password, CVV2 and expiry, the amount,
 * and the loan number it goes to. All are strings kept exactly as passed in.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceLoanPayBean {
    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String amount;
    private String loanNumber;

    /**
     * Same parameter list as CardServiceLoanOwnerBean; values are stored without checks, so empty
     * or null strings pass straight through.
     */
    public CardServiceLoanPayBean(String cardNumber, String cardPass, String cvv2, String expDate, String amount, String loanNumber) {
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
