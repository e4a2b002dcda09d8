/*
 * Holds one contact's uid, name, family, email and phone, and passes it between Android components
 * as a Parcelable or through Java serialization. The Parcel constructor must read fields in the
 * same order writeToParcel writes them: id, uid, name, family, email, phone.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContactRoom implements Parcelable, Serializable {
    public static final Creator<ContactRoom> CREATOR = new Creator<ContactRoom>() {
        @Override
        public ContactRoom createFromParcel(Parcel in) {
            return new ContactRoom(in);
        }

        @Override
        public ContactRoom[] newArray(int size) {
            return new ContactRoom[size];
        }
    };
    /**
     * The public constructor leaves it at 0; only the Parcel constructor or a direct assignment
     * sets it.
     */
    public int id;

    public String uid;

    public String name;

    public String family;

    public String email;

    public String phone;

    /**
     * The five strings after id are read by position, so reordering this or writeToParcel swaps
     * values without any error.
     */
    protected ContactRoom(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        name = in.readString();
        family = in.readString();
        email = in.readString();
        phone = in.readString();
    }

    public ContactRoom(String uid, String name, String family, String email, String phone) {
        this.uid = uid;
        this.name = name;
        this.family = family;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(family);
        dest.writeString(email);
        dest.writeString(phone);
    }

    public String getEmail() {
        return email;
    }

    public String getFamily() {
        return family;
    }

    public int getId() {
        return id;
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
