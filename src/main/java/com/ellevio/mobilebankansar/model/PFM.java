/*
 * Carries one deposit number between screens as a Parcelable: writeToParcel writes it as a single
 * string, and CREATOR reads that same string back into a new instance.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A deposit whose personal finance management is on, as PFMDetailActivity is opened with it.
 */
public final class PFM implements Parcelable {
    public static final Creator<PFM> CREATOR = new Creator<PFM>() {
        @Override
        public PFM createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel wrote, so adding a field means
            // changing both methods in the same order.
            return new PFM(in.readString());
        }

        @Override
        public PFM[] newArray(int size) {
            return new PFM[size];
        }
    };

    private final String deposit_number;

    public PFM(String deposit_number) {
        this.deposit_number = deposit_number;
    }

    public String getDeposit_number() {
        return deposit_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deposit_number);
    }
}
