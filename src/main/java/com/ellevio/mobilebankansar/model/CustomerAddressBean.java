/*
 * Holds an address text with its id and passes them between Android components as a Parcelable.
 * The Parcel constructor reads address before id, the same order writeToParcel writes them.
 * Swapping the order on either side would exchange the two values on the receiving end.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerAddressBean implements Parcelable {
    public static final Creator<CustomerAddressBean> CREATOR = new Creator<CustomerAddressBean>() {
        @Override
        public CustomerAddressBean createFromParcel(Parcel source) {
            return new CustomerAddressBean(source);
        }

        @Override
        public CustomerAddressBean[] newArray(int size) {
            return new CustomerAddressBean[size];
        }
    };
    private String address;
    private String id;

    protected CustomerAddressBean(Parcel in) {
        this.address = in.readString();
        this.id = in.readString();
    }

    public CustomerAddressBean(String address, String id) {
        this.address = address;
        this.id = id;
    }

    /**
     * Returns 0 because the parcel holds only two strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.id);
    }
}
