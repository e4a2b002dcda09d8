/*
 * Stores a category with a title, a type and a color, both as an ORMLite table row and as a
 * Parcelable. The type is kept as the name of a nested PFMType constant and turned back into the
 * enum with valueOf when read. The enum also gives each type a fixed display label. ORMLite
 * generates the id on insert, and the id travels through the parcel together with the three
 * strings.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class PFMCategory implements Parcelable, Serializable {
    public static final Creator<PFMCategory> CREATOR = new Creator<PFMCategory>() {
        @Override
        public PFMCategory createFromParcel(Parcel in) {
            return new PFMCategory(in);
        }

        @Override
        public PFMCategory[] newArray(int size) {
            return new PFMCategory[size];
        }
    };
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String title, type, color;

    /**
     * ORMLite uses this no-argument constructor when it builds instances from rows.
     */
    PFMCategory() {
    }

    protected PFMCategory(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readString();
        color = in.readString();
    }

    /**
     * The id stays 0 until ORMLite inserts the row, so a parcel made before saving carries id 0.
     */
    public PFMCategory(String title, String type, String color) {

        this.title = title;
        this.type = type;
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike LoanInstallment's status getter, there is no fallback here. A null type throws
     * NullPointerException, and any name other than IN, OUT, UNKNOWN or ALL throws
     * IllegalArgumentException.
     */
    public PFMType getType() {
        return PFMType.valueOf(type);
    }

    public String getTypeName() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(color);
    }

    public enum PFMType {
        IN, OUT, UNKNOWN, ALL;

        @Override
        public String toString() {
            // Each constant returns its own fixed label. The empty-string return after the switch
            // is reached only because the switch has no default.
            switch (this) {
                case OUT:
                    return "برداشت";
                case IN:
                    return "واریز";
                case UNKNOWN:
                    return "نامشخص";
                case ALL:
                    return "همه";

            }

            return "";
        }
    }
}
