/*
 * Holds one contact detail row linked to a contact by contactId, and carries it between Android
 * components as a Parcelable or through Java serialization. The Parcel constructor reads fields in
 * the order writeToParcel writes them (id, uid, contactId, type, value, title, description), which
 * differs from the public constructor's argument order. The nested enum turns the stored type text
 * into a constant and gives each constant a display label.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContactDetailRoom implements Parcelable, Serializable {
    public static final Creator<ContactDetailRoom> CREATOR = new Creator<ContactDetailRoom>() {
        @Override
        public ContactDetailRoom createFromParcel(Parcel in) {
            return new ContactDetailRoom(in);
        }

        @Override
        public ContactDetailRoom[] newArray(int size) {
            return new ContactDetailRoom[size];
        }
    };
    /**
     * The public constructor doesn't set it, so it stays 0 until assigned, and the DAO insert
     * treats 0 as no key.
     */
    public int id;

    public String contactId;

    public String uid;

    public String type; //'DEPOSIT', 'CARD', 'IBAN', 'LOAN', 'MOBILE'

    public String value;

    public String title;

    public String description;

    /**
     * Reads must stay in step with writeToParcel. uid and contactId are both strings, so swapping
     * their reads would silently exchange the values.
     */
    protected ContactDetailRoom(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        contactId = in.readString();
        type = in.readString();
        value = in.readString();
        title = in.readString();
        description = in.readString();
    }

    public ContactDetailRoom(String contactId, String uid, String type, String value, String title, String description) {
        this.contactId = contactId;
        this.uid = uid;
        this.type = type;
        this.value = value;
        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(contactId);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(title);
        dest.writeString(description);
    }

    public String getContactId() {
        return contactId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ContactDetailType getType() {
        // valueOf needs the exact constant name, such as "CARD". Other text throws
        // IllegalArgumentException, and a null type throws NullPointerException.
        return ContactDetailType.valueOf(type);
    }

    public String getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    public enum ContactDetailType {
        DEPOSIT, CARD, IBAN, LOAN, MOBILE;

        @Override
        public String toString() {
            switch (this) {
                case CARD:
                    return "کارت";
                case DEPOSIT:
                    return "سپرده";
                case MOBILE:
                    return "تلفن";
                case IBAN:
                    return "شبا";
                case LOAN:
                    return "تسهیلات";
            }
            // Reached only by a constant without a case above; each of the five current constants
            // returns its own label.
            return "";
        }
    }
}
