/*
 * Holds an amount as text and three integers, all set once by the constructor. The fields are
 * package-private and have no accessors, so only same-package code or reflection reads them.
 */
package com.ellevio.mobilebankansar.model;

public final class RezvanWithoutDepositBean {
    String amount;
    int waitingPeriod, equityPercentageLoan, wageRate;

    public RezvanWithoutDepositBean(String amount, int waitingPeriod, int equityPercentageLoan, int wageRate) {
        this.amount = amount;
        this.waitingPeriod = waitingPeriod;
        this.equityPercentageLoan = equityPercentageLoan;
        this.wageRate = wageRate;
    }
}
