/*
 * Holds a response code, description and RRN as a mutable result, built either empty and filled
 * through setters or all at once through the three-argument constructor. With the no-argument
 * constructor the response code stays 0 and both strings stay null until set.
 */
package com.ellevio.mobilebankansar.model;

public final class ResultParamBean {
    private int ResponseCode;
    private String Description;
    private String RRN;

    public ResultParamBean() {
    }

    public ResultParamBean(int responseCode, String description, String RRN) {
        ResponseCode = responseCode;
        Description = description;
        this.RRN = RRN;
    }

    public String getDescription() {
        return Description;
    }

    public String getRRN() {
        return RRN;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setRRN(String RRN) {
        this.RRN = RRN;
    }

    public void setResponseCode(int responseCode) {
        ResponseCode = responseCode;
    }
}
