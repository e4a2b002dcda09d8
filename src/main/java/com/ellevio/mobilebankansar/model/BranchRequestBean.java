/*
 * Holds a branch request as either one id or a latitude and longitude pair given as strings,
 * depending on the constructor used. The values the chosen constructor leaves out stay 0 or null.
 */
package com.ellevio.mobilebankansar.model;

public class BranchRequestBean {
    private int               id;
    private String  latitude;
    private String longtitude;

    public BranchRequestBean(int id) {
        this.id = id;
    }

    public BranchRequestBean(String latitude, String longtitude) {
        this.latitude = latitude;
        this.longtitude = longtitude;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }
}
