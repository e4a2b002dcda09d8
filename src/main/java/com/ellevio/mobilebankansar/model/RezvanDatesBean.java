/*
 * Holds allMonths, start and end dates, an id and a start process instance id, all set by the
 * constructor and read through getters. processInstanceId and allSuggestions are neither set by
 * the constructor nor exposed, so every instance keeps them null and 0.
 */
package com.ellevio.mobilebankansar.model;

public final class RezvanDatesBean {
    private String processInstanceId;
    private String allMonths;
    private String startDate;
    private String endDate;
    private int allSuggestions = 0;
    private String id;
    private String startProcessInstanceId;

    /**
     * startProcessInstanceId fills its own field, not processInstanceId.
     */
    public RezvanDatesBean(String allMonths, String startDate, String endDate, String id, String startProcessInstanceId) {
        this.allMonths = allMonths;
        this.startDate = startDate;
        this.endDate = endDate;
        this.id = id;
        this.startProcessInstanceId = startProcessInstanceId;
    }

    public String getAllMonths() {
        return allMonths;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartProcessInstanceId() {
        return startProcessInstanceId;
    }
}
