/*
 * Minimal charity record pairing a chrId with a title, both fixed at construction.
 */
package com.ellevio.mobilebankansar.model;

public final class CharityInfoBean {
    private String chrId;
    private String title;

    public CharityInfoBean(String chrId, String title) {
        this.chrId = chrId;
        this.title = title;
    }

    public String getChrId() {
        return chrId;
    }

    public String getTitle() {
        return title;
    }
}
