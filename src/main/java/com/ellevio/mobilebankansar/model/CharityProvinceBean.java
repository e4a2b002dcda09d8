/*
 * Groups a list of CharityChildBean entries under a parent that has its own chrId, title and
 * service id.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public final class CharityProvinceBean {
    private String chrId;
    private String title;
    private String serviceId;
    private List<CharityChildBean> children;

    /**
     * Keeps the same list reference that was passed in, so later changes the caller makes to that
     * list also show through getChildren.
     */
    public CharityProvinceBean(String chrId, String title, String serviceId, List<CharityChildBean> children) {
        this.chrId = chrId;
        this.title = title;
        this.serviceId = serviceId;
        this.children = children;
    }

    public List<CharityChildBean> getChildren() {
        return children;
    }

    public String getChrId() {
        return chrId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }
}
