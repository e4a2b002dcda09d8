/*
 * Holds a toll payment identified by a bill id rather than a PayToll object: card number,
 * password, CVV2, expiry, the bill id and the amount, all strings set once and read by getters.
 */
package com.ellevio.mobilebankansar.model;

public class CardServicePayWayChargeWithIdBean {
    private String cardNumber;
    private String cardPass;
    private String cvv2;
    private String expDate;
    private String billId;
    private String amount;

    /**
     * Here billId comes before amount, the reverse of sibling beans where amount precedes the
     * target field.
     */
    public CardServicePayWayChargeWithIdBean(String cardNumber, String cardPass, String cvv2, String expDate, String billId, String amount) {
        this.cardNumber = cardNumber;
        this.cardPass = cardPass;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.billId = billId;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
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
}
