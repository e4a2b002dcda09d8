/*
 * Holds one dashboard setting row (key, type string, number, description, selected flag) as
 * mutable public fields that the DAO writes directly. It can travel between Android components as
 * a Parcelable or be serialized. Its type stays a raw string, and getType converts it to the
 * nested Type enum on demand.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DashboardSettingRoom implements Parcelable, Serializable {
    public int id;
    public String type;
    public String number;
    public String desc;
    public boolean selected;

    public static final Creator<DashboardSettingRoom> CREATOR = new Creator<DashboardSettingRoom>() {
        @Override
        public DashboardSettingRoom createFromParcel(Parcel in) {
            return new DashboardSettingRoom(in);
        }

        @Override
        public DashboardSettingRoom[] newArray(int size) {
            return new DashboardSettingRoom[size];
        }
    };

    public DashboardSettingRoom(String type, String number, String desc, boolean selected) {
        this.type = type;
        this.number = number;
        this.desc = desc;
        this.selected = selected;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other mixes fields up.
     */
    protected DashboardSettingRoom(Parcel in) {
        id = in.readInt();
        type = in.readString();
        number = in.readString();
        desc = in.readString();
        selected = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    /**
     * valueOf needs the exact constant name, for example "CARD" gives CARD; null or any unknown
     * text throws, is caught, and yields DEPOSIT.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception e) {
            return Type.DEPOSIT;
        }
    }

    public String getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(number);
        dest.writeString(desc);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public enum Type {
        DEPOSIT,
        CARD,
        LOAN,
        SERVICE;

        /**
         * Gives a fixed display label for each constant; valueOf in getType still uses the
         * constant name, not this label.
         */
        @Override
        public String toString() {
            switch (this) {
                case DEPOSIT:
                    return "سپرده";
                case CARD:
                    return "کارت";
                case LOAN:
                    return "تسهیلات";
                case SERVICE:
                    return "سرویس";
                default:
                    return "";
            }
        }
    }
}
