/*
 * Holds one contact detail typed with ContactDetailRoom.ContactDetailType. The description, title
 * and value getters return an empty string for null. contactId, id and type have no getter and are
 * read from the public fields without any null guard.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;

public class ContactDetailBeanRoom {
    public ContactDetailBeanRoom(String contactId,
            String id,
            ContactDetailRoom.ContactDetailType type,
            String value,
            String title,
            String description) {
        this.contactId = contactId;
        this.id = id;
        this.type = type;
        this.value = value;
        this.title = title;
        this.description = description;
    }

    public String description;
    public String contactId;
    public String id;
    public ContactDetailRoom.ContactDetailType type;
    public String value;
    public String title;

    public String getDescription() {
        if (description != null)
            return description;
        else return "";
    }

    public String getTitle() {
        if (title != null)
            return title;
        else return "";
    }

    public String getValue() {
        if (value != null)
            return value;
        else return "";
    }
}
