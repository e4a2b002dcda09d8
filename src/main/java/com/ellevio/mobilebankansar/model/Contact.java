/*
 * Stores a contact's uid, name, family, email and phone as an ORMLite row. The class has only
 * getters, so values are fixed once constructed.
 */
package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class Contact implements Serializable {

    /**
     * Primary key generated by ORMLite on insert, kept separate from uid.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String uid, name, family, email, phone;

    /**
     * No-argument constructor that ORMLite uses when reading rows.
     */
    Contact() {
    }

    public Contact(String uid, String name, String family, String email, String phone) {
        this.uid = uid;
        this.name = name;
        this.family = family;
        this.email = email;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

}
