/*
 * Holds a response code, a message and a single CitiesDataBean, all set once in the constructor.
 * Each of the three is then only readable through its getter.
 */
package com.ellevio.mobilebankansar.model;

public class GetCityResponseBean {

    private int responseCode;
    private String message;
    private CitiesDataBean data;

    public GetCityResponseBean(int responseCode, String message, CitiesDataBean data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public CitiesDataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
