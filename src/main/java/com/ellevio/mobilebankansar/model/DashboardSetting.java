/*
 * Stores one dashboard choice (type, number, description and a selected flag). It is an ORMLite
 * table row, a Parcelable and a Serializable value. DatabaseHelper manages its table, and the
 * parcel form carries every persisted column, including id.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class DashboardSetting implements Parcelable, Serializable {
    public static final Creator<DashboardSetting> CREATOR = new Creator<DashboardSetting>() {
        @Override
        public DashboardSetting createFromParcel(Parcel in) {
            return new DashboardSetting(in);
        }

        @Override
        public DashboardSetting[] newArray(int size) {
            return new DashboardSetting[size];
        }
    };
    /**
     * ORMLite assigns this id when the row is inserted. An object built with the public
     * constructor has id 0 until then.
     */
    @DatabaseField(generatedId = true)
    int id;
    /**
     * These defaultValue settings go into the column definitions when ORMLite creates the table.
     */
    @DatabaseField(defaultValue = "0")
    int type;
    @DatabaseField(defaultValue = "")
    String number;
    @DatabaseField(defaultValue = "")
    String desc;
    @DatabaseField
    boolean selected;

    DashboardSetting() {
        // all persisted classes must define a no-arg constructor with at least package visibility
    }

    /**
     * Leaves id unset, so it can be used to build a new row before creating it through a DAO.
     */
    public DashboardSetting(int type, String number, String desc, boolean selected) {
        this.type = type;
        this.number = number;
        this.desc = desc;
        this.selected = selected;
    }

    /**
     * Must mirror writeToParcel exactly: id, type, number, desc, then selected as a byte. Any
     * non-zero byte reads back as true.
     */
    protected DashboardSetting(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        number = in.readString();
        desc = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the in-memory object changes. The stored row stays as it was until it is updated
     * through a DAO.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(number);
        dest.writeString(desc);
        // true is written as 1 and false as 0, which the Parcel constructor turns back into a
        // boolean.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
