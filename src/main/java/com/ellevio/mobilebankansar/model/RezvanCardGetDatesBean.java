/*
 * Wraps one deposit number set by the constructor; getDeposit returns depositNo.
 */
package com.ellevio.mobilebankansar.model;

public class RezvanCardGetDatesBean {
    private String depositNo;

    public RezvanCardGetDatesBean(String depositNo) {
        this.depositNo = depositNo;
    }

    public String getDeposit() {
        return depositNo;
    }
}
