/*
 * Mutable holder for the three values a card operation is authorized with: cvv2, expiry date and
 * pin. It is filled through the full constructor, or through the empty one followed by setters. No
 * value is checked or formatted here.
 */
package com.ellevio.mobilebankansar.model;

public final class CardAuthorizeParamsBean {
    protected String cvv2;
    protected String expDate;
    protected String pin;

    public CardAuthorizeParamsBean() {
    }

    public CardAuthorizeParamsBean(String cvv2, String expDate, String pin) {
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.pin = pin;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
