/*
 * Holds a contact with a list of ContactDetailBeanRoom entries. The name, family, email and phone
 * getters return an empty string in place of null. Because the fields are also public, reading
 * them directly skips that guard.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public final class ContactBeanRoom {
    public ContactBeanRoom(String id,
            String name,
            String family,
            String email,
            String phone,
            List<ContactDetailBeanRoom> contactDetails) {
        this.id = id;
        this.name = name;
        this.family = family;
        this.email = email;
        this.phone = phone;
        this.contactDetails = contactDetails;
    }

    public String id;
    public String name;

    public String family;

    public String email;

    public String phone;

    public List<ContactDetailBeanRoom> contactDetails;

    /**
     * Returns the list exactly as stored, with no null guard, unlike the text getters.
     */
    public List<ContactDetailBeanRoom> getContactDetails() {
        return contactDetails;
    }

    public String getEmail() {
        if (email != null)
            return email;
        else return "";
    }

    public String getFamily() {
        if (family != null)
            return family;
        else return "";
    }

    public String getName() {
        if (name != null)
            return name;
        else return "";
    }

    public String getPhone() {
        if (phone != null)
            return phone;
        else return "";
    }
}
