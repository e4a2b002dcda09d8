/*
 * Result of a payment inquiry: amount, success flag and date. A fresh instance from the default
 * constructor reports false and nulls.
 */
package com.ellevio.mobilebankansar.model;

public class CardServicePaymentInquiryBean {
    private String amount;
    private boolean success;
    private String transactionDate;

    public String getAmount() {
        return amount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public boolean isSuccess() {
        return success;
    }
}
