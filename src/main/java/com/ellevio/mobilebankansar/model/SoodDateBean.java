/*
 * Pairs a title with a day number as an immutable value, both fixed by the constructor.
 */
package com.ellevio.mobilebankansar.model;

public final class SoodDateBean {
    private String title;
    private int day;

    public SoodDateBean(String title, int day) {
        this.title = title;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }
}
