/*
 * Wraps one card number. The constructor always replaces the "" initializer, so a null argument
 * leaves pan null.
 */
package com.ellevio.mobilebankansar.model;

public class CardServiceCardInfoBean {
    private String pan = "";

    public CardServiceCardInfoBean(String pan) {
        this.pan = pan;
    }

    public String getPan() {
        return pan;
    }
}
