/*
 * Holds a response code, a message and a single BranchesDataBean, all set once in the constructor.
 * Each of the three is then only readable through its getter.
 */
package com.ellevio.mobilebankansar.model;

public class GetBranchResponseBean {

    private int responseCode;
    private String message;
    private BranchesDataBean data;

    public GetBranchResponseBean(int responseCode, String message, BranchesDataBean data) {
        this.responseCode = responseCode;
        this.message = message;
        this.data = data;
    }

    public BranchesDataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

}
