/*
 * Pairs a mobile number with a code for a token request; both strings are fixed at construction
 * and exposed by getters.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceGetTokenBean {

    public CardServiceGetTokenBean(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }

    private String mobile;
    private String code;

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }
}
