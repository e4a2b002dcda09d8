/*
 * Groups a list of TransactionRoom entries with a title and a description, and keeps the Android
 * Context passed to its constructor. Only the list, title and description go into the parcel. The
 * Context is not written, so an instance rebuilt from a parcel returns null from getContext.
 */
package com.ellevio.mobilebankansar.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.model.room.TransactionRoom;

import java.util.ArrayList;

public final class PFMNotification implements Parcelable {
    public static final Creator<PFMNotification> CREATOR = new Creator<PFMNotification>() {
        @Override
        public PFMNotification createFromParcel(Parcel in) {
            return new PFMNotification(in);
        }

        @Override
        public PFMNotification[] newArray(int size) {
            return new PFMNotification[size];
        }
    };
    private ArrayList<TransactionRoom> transactions;
    private String title, desc;
    /**
     * Set only by the public constructor; it stays null on instances made by CREATOR.
     */
    private Context context;

    protected PFMNotification(Parcel in) {
        // Reads the list through TransactionRoom.CREATOR, then title, then desc, the same order
        // writeToParcel uses.
        transactions = in.createTypedArrayList(TransactionRoom.CREATOR);
        title = in.readString();
        desc = in.readString();
    }

    public PFMNotification(ArrayList<TransactionRoom> transactions, String title, String desc, Context context) {
        this.transactions = transactions;
        this.title = title;
        this.desc = desc;
        this.context = context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<TransactionRoom> getTransactions() {
        return transactions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(transactions);
        dest.writeString(title);
        dest.writeString(desc);
    }
}
