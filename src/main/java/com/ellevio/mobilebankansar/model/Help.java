/*
 * Holds a title, a description and two int values named icon and screenshot, and lets them travel
 * as an Android Parcel. Nothing changes the fields after construction, and they are only read
 * through getters.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Help implements Parcelable {

    private String title;
    private String desc;

    private int icon;
    private int screenshot;

    public Help(String title, String desc, int icon, int screenshot) {
        this.title = title;
        this.icon = icon;
        this.screenshot = screenshot;
        this.desc = desc;
    }

    /**
     * Reads the fields in write order: title, icon, screenshot, then desc. This differs from the
     * public constructor's parameter order. writeToParcel must change in step with this method, or
     * the strings and ints are read into the wrong fields.
     */
    protected Help(Parcel in) {
        title = in.readString();
        icon = in.readInt();
        screenshot = in.readInt();
        desc = in.readString();
    }

    public static final Creator<Help> CREATOR = new Creator<Help>() {
        @Override
        public Help createFromParcel(Parcel in) {
            return new Help(in);
        }

        @Override
        public Help[] newArray(int size) {
            return new Help[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(title);
        dest.writeInt(icon);
        dest.writeInt(screenshot);
        dest.writeString(desc);
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getScreenshot() {
        return screenshot;
    }

    public String getTitle() {
        return title;
    }

}
