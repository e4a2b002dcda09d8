/*
 * Pairs a Class object, stored as fragment, with a title string. Both are set once in the
 * constructor and only read afterwards.
 */
package com.ellevio.mobilebankansar.model;

public final class FeatureBean {

    private Class fragment;
    private String title;

    public FeatureBean(Class fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Class getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

}
