/*
 * Holds a license, amount and vehicle as strings, fixed by the constructor in that argument order
 * and read only through getters.
 */
package com.ellevio.mobilebankansar.model;

public class PayToll {
    private String license;
    private String amount;
    private String vehicle;

    public PayToll(String license, String amount, String vehicle) {
        this.license = license;
        this.amount = amount;
        this.vehicle = vehicle;
    }

    public String getAmount() {
        return amount;
    }

    public String getLicense() {
        return license;
    }

    public String getVehicle() {
        return vehicle;
    }
}
