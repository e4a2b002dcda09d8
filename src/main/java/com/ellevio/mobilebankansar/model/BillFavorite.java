/*
 * Saved bill number with a user-given title, stored as an ORMLite table row and passable through
 * an Android Parcel; the class is marked deprecated.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@Deprecated
@DatabaseTable
public final class BillFavorite implements Parcelable, Serializable {
    public static final Creator<BillFavorite> CREATOR = new Creator<BillFavorite>() {
        @Override
        public BillFavorite createFromParcel(Parcel in) {
            return new BillFavorite(in);
        }

        @Override
        public BillFavorite[] newArray(int size) {
            return new BillFavorite[size];
        }
    };
    /**
     * Generated on insert and included in the parcel, so a parcel round trip keeps the row id.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String number;
    @DatabaseField(defaultValue = "")
    String title;

    /**
     * No-argument constructor that ORMLite uses to create objects when reading rows.
     */
    BillFavorite() {
    }

    /**
     * Reads id, number and title in the order writeToParcel writes them.
     */
    protected BillFavorite(Parcel in) {
        id = in.readInt();
        number = in.readString();
        title = in.readString();
    }

    /**
     * id stays 0 here until the database assigns one on insert.
     */
    public BillFavorite(String number, String title) {
        this.number = number;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeString(title);
    }
}
