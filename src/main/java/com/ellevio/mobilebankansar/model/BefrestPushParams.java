/*
 * Holds a user id and two key strings; they are set only in the constructor and read through
 * getters, so they stay fixed after construction.
 */
package com.ellevio.mobilebankansar.model;

public class BefrestPushParams {

    private long uid;
    private String shared_key;
    private String api_key;

    public BefrestPushParams(long uid, String shared_key, String api_key) {
        this.uid = uid;
        this.shared_key = shared_key;
        this.api_key = api_key;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getShared_key() {
        return shared_key;
    }

    public long getUid() {
        return uid;
    }

}
