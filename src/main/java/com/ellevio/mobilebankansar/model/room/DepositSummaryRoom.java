/*
 * Holds one deposit account's summary (number, balance, date, total count, and the variz and
 * bardasht counts and amounts) as strings, and can be passed between Android components through a
 * Parcel or Java serialization. The Parcel constructor and writeToParcel must walk the fields in
 * the same order. The three amount getters keep only the part before the first dot, write it back
 * to the field, and format it with AppUtils.formatAmount, giving an empty string if formatting
 * throws.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;

import java.io.Serializable;

public class DepositSummaryRoom implements Parcelable, Serializable {
    public int id;
    public String deposit_number;
    public String balance;
    public String variz_count;
    public String bardasht_count;
    public String date;
    public String total_count;
    public String variz_amount;
    public String bardasht_amount;

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<DepositSummaryRoom> CREATOR = new Creator<DepositSummaryRoom>() {
        @Override
        public DepositSummaryRoom createFromParcel(Parcel in) {
            return new DepositSummaryRoom(in);
        }

        @Override
        public DepositSummaryRoom[] newArray(int size) {
            return new DepositSummaryRoom[size];
        }
    };

    /**
     * Reads an int id and then eight strings, in exactly the order writeToParcel writes them;
     * reordering either side shifts every later field.
     */
    protected DepositSummaryRoom(Parcel in) {
        id = in.readInt();
        deposit_number = in.readString();
        balance = in.readString();
        variz_count = in.readString();
        bardasht_count = in.readString();
        date = in.readString();
        total_count = in.readString();
        variz_amount = in.readString();
        bardasht_amount = in.readString();
    }

    /**
     * The id is not set here, so it stays 0.
     */
    public DepositSummaryRoom(String deposit, String balance, String variz_count, String bardasht_count, String date, String total_count, String variz_amount, String bardasht_amount) {
        this.deposit_number = deposit;
        this.balance = balance;
        this.variz_count = variz_count;
        this.bardasht_count = bardasht_count;
        this.date = date;
        this.total_count = total_count;
        this.variz_amount = variz_amount;
        this.bardasht_amount = bardasht_amount;
    }


    public int getId() {
        return id;
    }

    public String getDeposit_number() {
        return deposit_number;
    }

    // Truncates the stored value to its integer part before formatting
    public String getBalance() {
        // The field itself is overwritten, so a later writeToParcel writes the shortened value:
        // "1500.75" becomes "1500". A value like ".5" is kept whole because the dot must sit past
        // index 0.
        if (balance.indexOf(".") > 0) {
            balance = balance.substring(0, balance.indexOf("."));
        }
        // Any exception from formatting yields "" instead of reaching the caller.
        try {
            return AppUtils.formatAmount(balance);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getVariz_count() {
        return variz_count;
    }

    public String getBardasht_count() {
        return bardasht_count;
    }

    public String getDate() {
        return date;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getVariz_amount() {
        // Same truncation as getBalance, and it also replaces the stored variz_amount.
        if (variz_amount.indexOf(".") > 0) {
            variz_amount = variz_amount.substring(0, variz_amount.indexOf("."));
        }
        try {
            return AppUtils.formatAmount(variz_amount);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getBardasht_amount() {
        // Same truncation as getBalance, and it also replaces the stored bardasht_amount.
        if (bardasht_amount.indexOf(".") > 0) {
            bardasht_amount = bardasht_amount.substring(0, bardasht_amount.indexOf("."));
        }
        try {
            return AppUtils.formatAmount(bardasht_amount);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: id as an int first, then the eight
        // strings.
        dest.writeInt(id);
        dest.writeString(deposit_number);
        dest.writeString(balance);
        dest.writeString(variz_count);
        dest.writeString(bardasht_count);
        dest.writeString(date);
        dest.writeString(total_count);
        dest.writeString(variz_amount);
        dest.writeString(bardasht_amount);
    }
}
