/*
 * Carries the mobile number for a registration request, fixed at construction.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceRegisterBean {
    public CardServiceRegisterBean(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }
}
