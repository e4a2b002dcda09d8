/*
 * Holds one transactionlog row (id, date, description, type) in public fields and lets it travel
 * in a Parcel or through Java serialization. writeToParcel and the Parcel constructor must keep
 * the same field order, id first, or values shift into the wrong fields. The public constructor
 * leaves id at 0, and readers set id after construction.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TransactionLogRoom implements Parcelable, Serializable {

    public static final Creator<TransactionLogRoom> CREATOR = new Creator<TransactionLogRoom>() {
        @Override
        public TransactionLogRoom createFromParcel(Parcel in) {
            return new TransactionLogRoom(in);
        }

        @Override
        public TransactionLogRoom[] newArray(int size) {
            return new TransactionLogRoom[size];
        }
    };
    public int id;

    public String date;
    public String description;
    public String type;

    /**
     * The arguments run description then date, which is not the field order; swapping them at a
     * call site silently stores each value in the other's field.
     */
    public TransactionLogRoom(String description, String date, String type) {
        this.date = date;
        this.description = description;
        this.type = type;
    }

    protected TransactionLogRoom(Parcel in) {
        id = in.readInt();
        date = in.readString();
        description = in.readString();
        type = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(date);
        dest.writeString(description);
        dest.writeString(type);
    }
}
