/*
 * Stores pan, pin, cvv2 and exp_date as four strings, each assigned once by the constructor and
 * never changed afterward.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceRezvanWithCardBean {
    public CardServiceRezvanWithCardBean(String pan, String pin, String cvv2, String exp_date) {
        this.pan = pan;
        this.pin = pin;
        this.cvv2 = cvv2;
        this.exp_date = exp_date;
    }

    private String pan;
    private String pin;
    private String cvv2;
    private String exp_date;
}
