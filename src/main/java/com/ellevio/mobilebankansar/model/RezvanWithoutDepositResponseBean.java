/*
 * Exposes read-only loan result values: four amounts or rates as text, three integers and a list
 * of wage amounts as text.
 */
package com.ellevio.mobilebankansar.model;

import java.util.ArrayList;

/**
 * No constructor takes values and there are no setters, so the fields stay null or zero unless
 * something fills them by reflection. Callers must allow for null strings and a null list.
 */
public final class RezvanWithoutDepositResponseBean {
    private String loanAmount, repaymentAmount, outputRate, premiumAmount;
    private int waitingPeriod, repaymentPeriod, equalizationPayment;
    private ArrayList<String> wageAmounts;

    public int getEqualizationPayment() {
        return equalizationPayment;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getOutputRate() {
        return outputRate;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public int getRepaymentPeriod() {
        return repaymentPeriod;
    }

    public ArrayList<String> getWageAmounts() {
        return wageAmounts;
    }

    public int getWaitingPeriod() {
        return waitingPeriod;
    }
}
