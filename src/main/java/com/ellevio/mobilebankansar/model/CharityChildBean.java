/*
 * Holds one child charity entry: title, description, chrId, terminal id, acceptor, service id and
 * parentId. Instances are built once and read through getters.
 */
package com.ellevio.mobilebankansar.model;

/**
 * Child object in charities
 */
public final class CharityChildBean {
    private String title;
    private String description;
    private String chrId;
    private String terminalId;
    private String acceptor;
    private String serviceId;
    private String parentId;

    /**
     * All seven arguments are Strings stored unchecked, so the order must match title,
     * description, chrId, terminalId, acceptor, serviceId, parentId.
     */
    public CharityChildBean(String title, String description, String chrId, String terminalId, String acceptor, String serviceId, String parentId) {
        this.title = title;
        this.description = description;
        this.chrId = chrId;
        this.terminalId = terminalId;
        this.acceptor = acceptor;
        this.serviceId = serviceId;
        this.parentId = parentId;
    }

    public String getAcceptor() {
        return acceptor;
    }

    public String getChrId() {
        return chrId;
    }

    public String getDescription() {
        return description;
    }

    public String getParentId() {
        return parentId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTitle() {
        return title;
    }
}
