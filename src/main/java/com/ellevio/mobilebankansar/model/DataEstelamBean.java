/*
 * Immutable value holding three strings: a duration in hours, symTypeId and operatorId. The
 * constructor sets them once, and getters expose them unchanged.
 */
package com.ellevio.mobilebankansar.model;

public final class DataEstelamBean {

    private String durationInHour;
    private String symTypeId;
    private String operatorId;

    public DataEstelamBean(String durationInHour, String symTypeId, String operatorId) {
        this.durationInHour = durationInHour;
        this.symTypeId = symTypeId;
        this.operatorId = operatorId;
    }

    public String getDurationInHour() {
        return durationInHour;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getSymTypeId() {
        return symTypeId;
    }
}
