/*
 * Bundles two phone numbers, the current version code and an OS type for a version check.
 */
package com.ellevio.mobilebankansar.model;

public class CheckVersionRequest {
    private String phoneNumberMobileBank;
    private String publicServicePhoneNumber;
    private int currentVersionCode;
    /**
     * Every instance reports "android" as osType, since no constructor parameter sets it.
     */
    private String osType = "android";

    public CheckVersionRequest(String phoneNumberMobileBank, String publicServicePhoneNumber, int currentVersionCode) {
        this.phoneNumberMobileBank = phoneNumberMobileBank;
        this.publicServicePhoneNumber = publicServicePhoneNumber;
        this.currentVersionCode = currentVersionCode;
    }
}
