/*
 * Holds a start date, end date, id and process instance id from the constructor, plus
 * allSuggestions fixed at 0; none of the fields has a getter or setter.
 */
package com.ellevio.mobilebankansar.model;

public class RezvanCardGetSuggestionsBean {
    private String startDate;
    private String endDate;
    private int allSuggestions = 0;
    private String id;
    private String processInstanceId;

    public RezvanCardGetSuggestionsBean(String startDate, String endDate, String id,
                                        String processInstanceId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.id = id;
        this.processInstanceId = processInstanceId;
    }
}
