/*
 * Holds four strings for one app entry (name, package name, description and image), exposes them
 * through getters only, and passes them between Android components as a Parcelable.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherApp implements Parcelable {
    public static final Creator<OtherApp> CREATOR = new Creator<OtherApp>() {
        @Override
        public OtherApp createFromParcel(Parcel in) {
            return new OtherApp(in);
        }

        @Override
        public OtherApp[] newArray(int size) {
            return new OtherApp[size];
        }
    };
    private String name, packagename, desc, img;

    /**
     * Reads in the order name, packagename, desc, img, matching writeToParcel. All four are
     * strings, so a mismatch would not fail; it would silently swap values.
     */
    protected OtherApp(Parcel in) {
        name = in.readString();
        packagename = in.readString();
        desc = in.readString();
        img = in.readString();
    }

    /**
     * Takes four positional strings, so swapped arguments compile without warning.
     */
    public OtherApp(String name, String packagename, String desc, String img) {
        this.name = name;
        this.packagename = packagename;
        this.desc = desc;
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPackagename() {
        return packagename;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(packagename);
        dest.writeString(desc);
        dest.writeString(img);
    }
}
