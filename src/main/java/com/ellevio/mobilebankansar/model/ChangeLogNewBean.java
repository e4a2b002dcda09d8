/*
 * Groups the changelog entries of one version under its version name.
 */
package com.ellevio.mobilebankansar.model;

import java.util.ArrayList;

public class ChangeLogNewBean {
    private String versionName;
    private ArrayList<ChangeLogBean> changeLogBeans = new ArrayList<>();

    /**
     * Replaces the default empty list with the caller's own list, so passing null leaves
     * getChangeLogBeans returning null.
     */
    public ChangeLogNewBean(String versionName, ArrayList<ChangeLogBean> changeLogBeans) {
        this.versionName = versionName;
        this.changeLogBeans = changeLogBeans;
    }

    public ChangeLogNewBean() {
    }

    public ArrayList<ChangeLogBean> getChangeLogBeans() {
        return changeLogBeans;
    }

    public String getVersionName() {
        return versionName;
    }
}
