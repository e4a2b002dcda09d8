/*
 * Pairs a parameter type with its value as two strings set once in the constructor.
 */
package com.ellevio.mobilebankansar.model;

public class CardServiceOTPProcessDetail {
    private String parameterType;
    private String value;

    public CardServiceOTPProcessDetail(String parameterType, String value) {
        this.parameterType = parameterType;
        this.value = value;
    }
}
