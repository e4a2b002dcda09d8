/*
 * Wraps a single type string for a charity request, set once and only read back.
 */
package com.ellevio.mobilebankansar.model;

public class CardServiceGetCharityBean {
    private String type;

    public CardServiceGetCharityBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
