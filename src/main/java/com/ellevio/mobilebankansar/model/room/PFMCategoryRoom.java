/*
 * Holds one category record (id, title, type, color) that can be passed between Android components
 * as a Parcel or serialized. The type is kept as the raw stored string and turned into the Type
 * enum only when getType is called, so any stored value survives a round trip unchanged.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PFMCategoryRoom implements Parcelable, Serializable {

    public int id;

    public String title;

    public String type;

    public String color;

    /**
     * Leaves id at 0, which PFMCategoryDao_Impl's insert binds as NULL.
     */
    public PFMCategoryRoom(String title, String type, String color) {
        this.title = title;
        this.type = type;
        this.color = color;
    }

    public PFMCategoryRoom(int id, String title, String type, String color) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.color = color;
    }

    /**
     * Fields are read in the same order that writeToParcel writes them: id, title, type, color.
     * Changing one order without the other mixes up the fields.
     */
    protected PFMCategoryRoom(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readString();
        color = in.readString();
    }

    public static final Creator<PFMCategoryRoom> CREATOR = new Creator<PFMCategoryRoom>() {
        @Override
        public PFMCategoryRoom createFromParcel(Parcel in) {
            return new PFMCategoryRoom(in);
        }

        @Override
        public PFMCategoryRoom[] newArray(int size) {
            return new PFMCategoryRoom[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    /**
     * valueOf is case-sensitive and throws on null or an unknown name, and both cases fall back to
     * ALL. For example "OUT" gives OUT, while "out" or null gives ALL.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception e) {
            return Type.ALL;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(color);
    }

    /**
     * toString returns a fixed display label for each constant rather than its name, so use name()
     * when the string stored in the type column is needed.
     */
    public enum Type {
        IN, OUT, UNKNOWN, ALL;

        @Override
        public String toString() {
            switch (this) {
                case OUT:
                    return "برداشت";
                case IN:
                    return "واریز";
                case UNKNOWN:
                    return "نامشخص";
                case ALL:
                    return "همه";
            }

            return "";
        }
    }
}
