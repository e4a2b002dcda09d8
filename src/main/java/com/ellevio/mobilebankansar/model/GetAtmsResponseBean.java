/*
 * Holds a response code, a message and a list of AtmBean values, all fixed at construction.
 * getData returns the same list reference that was passed in, so changes to it are shared.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class GetAtmsResponseBean {

    private int responseCode;
    private String message;
    private List<AtmBean> data;

    public GetAtmsResponseBean(int responseCode, String message, List<AtmBean> data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public List<AtmBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
