/*
 * Maps one push-message row of the old database for ORMLite, which needs the no-argument
 * constructor to build a row before filling its fields; the getters are the only way the row is
 * read.
 */
package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Deprecated ORMLite table of the old database, read once by the migration into PushMessageRoom.
 */
@Deprecated
@DatabaseTable
public final class PushMessage {
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String title, desc, url, date;
    @DatabaseField
    boolean hasLink;

    /**
     * Package-private, so only ORMLite's reflection builds instances.
     */
    PushMessage() {
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasLink() {
        return hasLink;
    }

    public String getDate() {
        return date;
    }
}
