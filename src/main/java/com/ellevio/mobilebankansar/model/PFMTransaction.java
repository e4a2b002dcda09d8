/*
 * Groups a list of TransactionRoom records with a long total and a PFMCategoryRoom, and carries
 * the group between Android components as a Parcelable. writeToParcel writes the list, then the
 * total, then the category, and the Parcel constructor reads them back in that same order; the two
 * must change together or each read lands on the wrong value. The no-argument constructor plus the
 * setters build an instance in code.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;

import java.util.List;

public final class PFMTransaction implements Parcelable {

    private List<TransactionRoom> transactions;
    /**
     * Set only through setTotal_amount; nothing here derives it from the transactions list, so it
     * can disagree with the list's contents.
     */
    private long total_amount;
    private PFMCategoryRoom category;

    public PFMTransaction() {
    }

    protected PFMTransaction(Parcel in) {
        transactions = in.createTypedArrayList(TransactionRoom.CREATOR);
        total_amount = in.readLong();
        // writeParcelable stores the category's class name, so reading needs a class loader that
        // can find PFMCategoryRoom.
        category = in.readParcelable(PFMCategoryRoom.class.getClassLoader());
    }

    public static final Creator<PFMTransaction> CREATOR = new Creator<PFMTransaction>() {
        @Override
        public PFMTransaction createFromParcel(Parcel in) {
            return new PFMTransaction(in);
        }

        @Override
        public PFMTransaction[] newArray(int size) {
            return new PFMTransaction[size];
        }
    };

    public PFMCategoryRoom getCategory() {
        return category;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public List<TransactionRoom> getTransactions() {
        return transactions;
    }

    public void setCategory(PFMCategoryRoom category) {
        this.category = category;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public void setTransactions(List<TransactionRoom> transactions) {
        this.transactions = transactions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.transactions);
        dest.writeLong(this.total_amount);
        dest.writeParcelable(this.category, flags);
    }
}
