/*
 * Holds a mobile number and a follow code fixed at construction, with no getters.
 */
package com.ellevio.mobilebankansar.model;

public final class CommentReplyBean {
    public CommentReplyBean(String mobileNumber, String followCode) {
        this.mobileNumber = mobileNumber;
        this.followCode = followCode;
    }

    private String mobileNumber;
    private String followCode;
}
