/*
 * Holds one push message (id, title, description, URL, date text and a link flag) and can be
 * passed between Android components as a Parcel or through Java serialization. The public
 * constructor leaves id at 0, which the storage layer binds as NULL so SQLite picks the row id.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PushMessageRoom implements Parcelable, Serializable {
    /**
     * The creator rebuilds instances through the Parcel constructor, which the platform needs to
     * unparcel this type.
     */
    public static final Parcelable.Creator<PushMessageRoom> CREATOR = new Parcelable.Creator<PushMessageRoom>() {
        @Override
        public PushMessageRoom createFromParcel(Parcel source) {
            return new PushMessageRoom(source);
        }

        @Override
        public PushMessageRoom[] newArray(int size) {
            return new PushMessageRoom[size];
        }
    };
    public int id;
    public String title;
    public String desc;
    public String url;
    public String date;
    public boolean hasLink;

    public PushMessageRoom(String title, String desc, String url, boolean hasLink, String date) {
        super();
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.hasLink = hasLink;
        this.date = date;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other would mix up the fields.
     */
    protected PushMessageRoom(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        this.url = in.readString();
        this.date = in.readString();
        this.hasLink = in.readByte() != 0;
    }

    public int getId() {
        return id;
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

    public String getDate() {
        return date;
    }

    public boolean hasLink() {
        return hasLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeString(this.date);
        // The flag travels as one byte, 1 or 0, and the Parcel constructor reads any non-zero byte
        // as true.
        dest.writeByte(this.hasLink ? (byte) 1 : (byte) 0);
    }
}
