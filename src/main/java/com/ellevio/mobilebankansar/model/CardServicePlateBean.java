/*
 * Wraps a single license string, set once and read back by getLicense.
 */
package com.ellevio.mobilebankansar.model;

public class CardServicePlateBean {
    private String license;

    public CardServicePlateBean(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }
}
