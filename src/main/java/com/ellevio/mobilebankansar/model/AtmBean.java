/*
 * Data holder for one ATM: ids, name, device code, status, owning branch id, coordinates, address
 * and city details, plus a cashless flag. It can be passed through an Android Parcel; the parcel
 * constructor reads fields back in the same order writeToParcel writes them. Getters for name,
 * address, province and city return an empty string instead of null.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AtmBean implements Parcelable {

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AtmBean> CREATOR = new Creator<AtmBean>() {
        @Override
        public AtmBean createFromParcel(Parcel in) {
            return new AtmBean(in);
        }

        @Override
        public AtmBean[] newArray(int size) {
            return new AtmBean[size];
        }
    };
    private int id;
    private String name;
    private String deviceCode;
    private int status;
    private int branchId;
    private double longitude;
    private double latitude;
    private String address;
    private int cityId;
    private String province;
    private String city;
    private boolean isCashless;

    public AtmBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method requires the same change in the other.
     */
    protected AtmBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        deviceCode = in.readString();
        status = in.readInt();
        branchId = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
        address = in.readString();
        cityId = in.readInt();
        province = in.readString();
        city = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null becomes "" so callers can use string methods such as contains without a null check.
     */
    public String getAddress() {
        if (address != null)
            return address;
        return "";
    }

    public int getBranchId() {
        return branchId;
    }

    public String getCity() {
        if (city != null)
            return city;
        return "";
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Unlike the text getters above, this returns null when the value was never set.
     */
    public String getDeviceCode() {
        return deviceCode;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        if (name != null)
            return name;
        return "";
    }

    public String getProvince() {
        if (province != null)
            return province;
        return "";
    }

    public int getStatus() {
        return status;
    }

    public boolean isCashless() {
        return isCashless;
    }

    public void setCashless(boolean cashless) {
        isCashless = cashless;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The write order here is the read order in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(deviceCode);
        dest.writeInt(status);
        dest.writeInt(branchId);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(address);
        dest.writeInt(cityId);
        dest.writeString(province);
        dest.writeString(city);
    }
}
