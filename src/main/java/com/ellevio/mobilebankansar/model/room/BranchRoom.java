/*
 * Holds one branch record in public fields that the constructor fills directly. The record passes
 * between Android components through the Parcel constructor and writeToParcel, which must handle
 * the same sixteen fields in the same order. Coordinates are kept as strings and are turned into
 * numbers only when getLongitude or getLatitude is called. Being Serializable as well, the object
 * can also go through Java serialization.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BranchRoom implements Parcelable, Serializable {

    public int id;
    public String name;
    public String address;
    public int code;
    public String managerName;
    public String telephone;
    public String fax;
    public String telephoneBank;
    public int activity;
    /**
     * Kept as text rather than a number, so a malformed coordinate goes unnoticed until
     * getLongitude or getLatitude parses it.
     */
    public String longitude;
    public String latitude;
    public long postalCode;
    public String zoneTitle;
    public boolean hasAniCard;
    public boolean hasQueueSystem;
    public int cityId;

    public BranchRoom(int id, String name, String address, int code, String managerName, String telephone, String fax, String telephoneBank, int activity, String longitude, String latitude, long postalCode, String zoneTitle, boolean hasAniCard, boolean hasQueueSystem, int cityId) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.code = code;
        this.managerName = managerName;
        this.telephone = telephone;
        this.fax = fax;
        this.telephoneBank = telephoneBank;
        this.activity = activity;
        this.longitude = longitude;
        this.latitude = latitude;
        this.postalCode = postalCode;
        this.zoneTitle = zoneTitle;
        this.hasAniCard = hasAniCard;
        this.hasQueueSystem = hasQueueSystem;
        this.cityId = cityId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, name, address, code and so
     * on through cityId. Reordering, adding or dropping a field on one side only would shift every
     * later read onto the wrong field. The two booleans come back from one byte each, and any
     * nonzero byte reads as true.
     */
    protected BranchRoom(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        code = in.readInt();
        managerName = in.readString();
        telephone = in.readString();
        fax = in.readString();
        telephoneBank = in.readString();
        activity = in.readInt();
        longitude = in.readString();
        latitude = in.readString();
        postalCode = in.readLong();
        zoneTitle = in.readString();
        hasAniCard = in.readByte() != 0;
        hasQueueSystem = in.readByte() != 0;
        cityId = in.readInt();
    }

    /**
     * Android uses this to rebuild objects from a Parcel: createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<BranchRoom> CREATOR = new Creator<BranchRoom>() {
        @Override
        public BranchRoom createFromParcel(Parcel in) {
            return new BranchRoom(in);
        }

        @Override
        public BranchRoom[] newArray(int size) {
            return new BranchRoom[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getCode() {
        return code;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getTelephoneBank() {
        return telephoneBank;
    }

    public int getActivity() {
        return activity;
    }

    /**
     * Parses the stored text on every call, so "51.42" gives 51.42. A null longitude throws
     * NullPointerException and non-numeric text throws NumberFormatException, so callers that need
     * a fallback must catch these.
     */
    public double getLongitude() {
        return Double.parseDouble(longitude);
    }

    /**
     * Parses latitude the same way getLongitude parses longitude, and throws the same exceptions
     * on null or non-numeric text.
     */
    public double getLatitude() {
        return Double.parseDouble(latitude);
    }

    public long getPostalCode() {
        return postalCode;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public boolean isHasAniCard() {
        return hasAniCard;
    }

    public boolean isHasQueueSystem() {
        return hasQueueSystem;
    }

    public int getCityId() {
        return cityId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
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
        dest.writeInt(activity);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeLong(postalCode);
        dest.writeString(zoneTitle);
        // Each boolean is written as one byte, 1 for true and 0 for false, which the Parcel
        // constructor reads back with readByte() != 0.
        dest.writeByte((byte) (hasAniCard ? 1 : 0));
        dest.writeByte((byte) (hasQueueSystem ? 1 : 0));
        dest.writeInt(cityId);
    }
}
