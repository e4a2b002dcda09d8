/*
 * Describes one branch with id, code, coordinate, flag and text fields, and can be rebuilt from a
 * Parcel. Only province and city have setters. Every other field stays at its default unless it is
 * filled by field access from outside or by the Parcel constructor. Some text getters turn null
 * into an empty string so callers need no null checks, while managerName, zoneTitle and
 * telephoneBank are returned as stored. The Parcel constructor and writeToParcel must list all
 * eighteen fields in the same order and with the same primitive types.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BranchBean implements Parcelable {
    public static final Creator<BranchBean> CREATOR = new Creator<BranchBean>() {
        @Override
        public BranchBean createFromParcel(Parcel in) {
            return new BranchBean(in);
        }

        @Override
        public BranchBean[] newArray(int size) {
            return new BranchBean[size];
        }
    };
    private int id;
    private String name;
    private String address;
    private int code;
    private String managerName;
    private String telephone;
    private String fax;
    private String telephoneBank;
    private double longitude;
    private double latitude;
    private long postalCode;
    private String zoneTitle;
    private boolean hasAniCard;
    private boolean hasQueueSystem;
    private int cityId;
    private int activity;
    private String province;
    private String city;

    /**
     * Leaves every field at its Java default (0, 0.0, false or null); within this class only
     * province and city can be set afterwards.
     */
    public BranchBean() {
    }

    /**
     * Reads in writeToParcel's exact order. Longitude comes before latitude, and each boolean
     * comes back from a single byte where any nonzero value means true.
     */
    protected BranchBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        code = in.readInt();
        managerName = in.readString();
        telephone = in.readString();
        fax = in.readString();
        telephoneBank = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        postalCode = in.readLong();
        zoneTitle = in.readString();
        hasAniCard = in.readByte() != 0;
        hasQueueSystem = in.readByte() != 0;
        cityId = in.readInt();
        activity = in.readInt();
        province = in.readString();
        city = in.readString();
    }

    /**
     * A null name becomes "", so callers get a non-null string; a stored empty name also comes
     * back as "".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public int getActivity() {
        return activity;
    }

    public int getCode() {
        return code;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Unlike name, address, telephone and fax, this may return null.
     */
    public String getManagerName() {
        return managerName;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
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

    /**
     * Stored as a long, so any leading zeros in a postal code are not kept.
     */
    public long getPostalCode() {
        return postalCode;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public String getTelephoneBank() {
        return telephoneBank;
    }

    public boolean isHasAniCard() {
        return hasAniCard;
    }

    public boolean isHasQueueSystem() {
        return hasQueueSystem;
    }

    /**
     * Like getCity, maps null to "", so setProvince(null) reads back as an empty string.
     */
    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(code);
        dest.writeString(managerName);
        dest.writeString(telephone);
        dest.writeString(fax);
        dest.writeString(telephoneBank);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeLong(postalCode);
        dest.writeString(zoneTitle);
        // Booleans go out as 1 or 0 because the Parcel constructor reads them back with readByte.
        dest.writeByte((byte) (hasAniCard ? 1 : 0));
        dest.writeByte((byte) (hasQueueSystem ? 1 : 0));
        dest.writeInt(cityId);
        dest.writeInt(activity);
        dest.writeString(province);
        dest.writeString(city);
    }
}
