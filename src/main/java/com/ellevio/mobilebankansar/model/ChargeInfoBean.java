/*
 * Describes one charge package: a numeric id, a name, the price as a string, active and obsolete
 * flags, a duration in hours, and symTypeId and operatorId strings. Values are fixed by the
 * constructor and read back through getters.
 */
package com.ellevio.mobilebankansar.model;

public final class ChargeInfoBean {
    private long id;
    private String name;
    private String price;
    private boolean isActive;
    private boolean isObsolete;
    private int durationInHours;
    private String symTypeId;
    private String operatorId;

    /**
     * Nothing here relates isActive to isObsolete; both are stored exactly as given, so an entry
     * can be active and obsolete at once.
     */
    public ChargeInfoBean(long id, String name, String price, boolean isActive, boolean isObsolete, int durationInHours, String symTypeId, String operatorId) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.isActive = isActive;
        this.isObsolete = isObsolete;
        this.durationInHours = durationInHours;
        this.symTypeId = symTypeId;
        this.operatorId = operatorId;
    }

    public int getDurationInHours() {
        return durationInHours;
    }

    public long getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public boolean isObsolete() {
        return isObsolete;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPrice() {
        return price;
    }

    public String getSymTypeId() {
        return symTypeId;
    }
}
