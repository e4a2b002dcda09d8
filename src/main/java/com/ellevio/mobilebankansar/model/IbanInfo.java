/*
 * Holds two strings, name and fname, and lets them travel as an Android Parcel. Nothing changes
 * them after construction.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class  IbanInfo implements Parcelable {

    private String fname;
    private String name;

    /**
     * Takes name first and fname second. Because both are strings, passing them the other way
     * round compiles and silently swaps the fields.
     */
    public IbanInfo(String name, String fname) {
        this.name = name;
        this.fname = fname;
    }

    /**
     * Reads name and then fname, matching the order in which writeToParcel writes them. Changing
     * one method without the other swaps the two values.
     */
    protected IbanInfo(Parcel in) {
        name = in.readString();
        fname = in.readString();
    }

    public static final Creator<IbanInfo> CREATOR = new Creator<IbanInfo>() {
        @Override
        public IbanInfo createFromParcel(Parcel in) {
            return new IbanInfo(in);
        }

        @Override
        public IbanInfo[] newArray(int size) {
            return new IbanInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(name);
        dest.writeString(fname);
    }

    public String getFname() {
        return fname;
    }

    public String getName() {
        return name;
    }

}
