/*
 * Plain holder for a mobile number and the deposit, card and IBAN values tied to it, with no
 * validation or conversion.
 */
package com.ellevio.mobilebankansar.model;

public class MobileTransferBean {
    private String mobile;
    private String deposit;
    private String card;
    private String iban;

    public MobileTransferBean() {
    }

    /**
     * The parameter order is mobile, deposit, iban, card, which differs from the field order. All
     * four are strings, so passing card before iban compiles but swaps them.
     */
    public MobileTransferBean(String mobile, String deposit, String iban, String card) {
        this.mobile = mobile;
        this.deposit = deposit;
        this.card = card;
        this.iban = iban;
    }

    public String getCard() {
        return card;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIban() {
        return iban;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
