/*
 * Holds a response code, a message and a list of BranchBean values, all fixed at construction.
 * getData returns the same list reference that was passed in, so changes to it are shared.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class GetBranchesResponseBean {
    private int responseCode;
    private String message;
    private List<BranchBean> data;

    public GetBranchesResponseBean(int responseCode, String message, List<BranchBean> data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public List<BranchBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
