/*
 * Holds a response code, a message and a list of CityBean values, all fixed at construction. The
 * getters return the stored list reference itself, so changes to that list are seen by every
 * holder.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class GetAllCityResponseBean {
    private int responseCode;
    private String message;
    private List<CityBean> data;

    public GetAllCityResponseBean(int responseCode, String message, List<CityBean> data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public List<CityBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
