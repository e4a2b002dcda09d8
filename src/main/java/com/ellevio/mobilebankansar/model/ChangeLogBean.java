/*
 * One line of a changelog, flagged as either a title or a plain description, and Parcelable so it
 * can pass between Android components. The flag is written as a single byte, 1 for true and 0 for
 * false, before the description string.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangeLogBean implements Parcelable {
    private boolean isTitle;
    private String desc;

    public ChangeLogBean(boolean isTitle, String desc) {
        this.isTitle = isTitle;
        this.desc = desc;
    }

    /**
     * Shorthand for a non-title entry, equivalent to ChangeLogBean(false, s).
     */
    public ChangeLogBean(String s) {
        desc = s;
        isTitle = false;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isTitle() {
        return isTitle;
    }

    protected ChangeLogBean(Parcel in) {
        // Any non-zero byte reads as true, matching the 1 written for titles.
        isTitle = in.readByte() != 0;
        desc = in.readString();
    }

    public static final Creator<ChangeLogBean> CREATOR = new Creator<ChangeLogBean>() {
        @Override
        public ChangeLogBean createFromParcel(Parcel in) {
            return new ChangeLogBean(in);
        }

        @Override
        public ChangeLogBean[] newArray(int size) {
            return new ChangeLogBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isTitle ? 1 : 0));
        parcel.writeString(desc);
    }
}
