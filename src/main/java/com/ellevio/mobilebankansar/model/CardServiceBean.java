/*
 * Describes one card service entry, holding an id, a title, a resource id in res_id and a Class in
 * fragment. All four are fixed at construction and only read back.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceBean {
    private int id;
    private String title;
    private int res_id;
    private Class fragment;

    public CardServiceBean(int id, String title, int res_id, Class fragment) {
        this.id = id;
        this.title = title;
        this.res_id = res_id;
        this.fragment = fragment;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRes_id() {
        return res_id;
    }

    public Class getFragment() {
        return fragment;
    }
}
