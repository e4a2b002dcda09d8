/*
 * Holds a response code, a message and a list of ProvinceBean values, all fixed at construction.
 * getData returns the same list reference that was passed in, so changes to it are shared.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class GetProvinceResponseBean {

    private int responseCode;
    private String message;
    private List<ProvinceBean> data;

    public GetProvinceResponseBean(int responseCode, String message, List<ProvinceBean> data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public List<ProvinceBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
