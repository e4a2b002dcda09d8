/*
 * Enumerates the five kinds of OTP parameter value, with no data or behaviour attached to any
 * constant.
 */
package com.ellevio.mobilebankansar.model;

public enum OTPParameterType {

    TEXT, PAN, IBAN, DEPOSIT_NUMBER, MOBILE;

}
