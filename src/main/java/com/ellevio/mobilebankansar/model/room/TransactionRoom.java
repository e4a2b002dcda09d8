/*
 * Holds one account transaction as strings plus an int id and pfm_id, and carries it through a
 * Parcel, Java serialization or the Gson JSON from toString. The fields keep the raw values, and
 * getAmount, getRemainderBalance, getDate and getTime reformat them on each call, while getDBDate
 * returns the stored date unchanged. The Parcel constructor and writeToParcel handle the same nine
 * values in the same order, with pfm_id last.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.ellevio.mobilebankansar.utils.AppUtils;

import java.io.Serializable;

public class TransactionRoom implements Parcelable, Serializable {

    public static final Creator<TransactionRoom> CREATOR = new Creator<TransactionRoom>() {
        @Override
        public TransactionRoom createFromParcel(Parcel in) {
            return new TransactionRoom(in);
        }

        @Override
        public TransactionRoom[] newArray(int size) {
            return new TransactionRoom[size];
        }
    };

    /**
     * Starts at -1 for objects built with the public constructor; only the Parcel constructor and
     * setPfm_id change it.
     */
    public int pfm_id = -1;

    public int id;

    public String depositNumber;

    public String amount;

    public String date;

    public String description;

    public String remainderBalance;

    public String refNumber;

    public String serialNumber;

    /**
     * id and pfm_id are not arguments, so they stay at 0 and -1 until set.
     */
    public TransactionRoom(String depositNumber, String amount,
                           String date, String description,
                           String remainderBalance, String refNumber,
                           String serialNumber) {
        this.depositNumber = depositNumber;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.remainderBalance = remainderBalance;
        this.refNumber = refNumber;
        this.serialNumber = serialNumber;
    }

    protected TransactionRoom(Parcel in) {
        id = in.readInt();
        depositNumber = in.readString();
        amount = in.readString();
        date = in.readString();
        description = in.readString();
        remainderBalance = in.readString();
        refNumber = in.readString();
        serialNumber = in.readString();
        pfm_id = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    /**
     * formatAmount drops the fraction of the returned value only; the stored field keeps it.
     * "1500.75" becomes "1,500". A null amount throws.
     */
    public String getAmount() {
        return AppUtils.formatAmount(amount);
    }

    public String getDBDate() {
        return date;
    }

    /**
     * Takes the text before the first 'T', splits it on '-' and parses year, month and day, so the
     * stored date must begin in the form YYYY-MM-DD. A value shaped YYYY-MM-DDThh:mm:ss gives
     * DateConverter its three numbers. A null date throws NullPointerException, and a part that is
     * not a number throws NumberFormatException.
     */
    public String getDate() {
        DateConverter dateConverter = new DateConverter();
        String[] parts = date.split("T")[0].split("-");
        dateConverter.setDate(
                Integer.parseInt(parts[0]), //year
                Integer.parseInt(parts[1]), //month
                Integer.parseInt(parts[2])); //day
        return dateConverter.getConvertedDate();
    }

    /**
     * Returns the text after the first 'T', up to any second 'T'. A date with nothing after 'T',
     * or with no 'T' at all, throws ArrayIndexOutOfBoundsException.
     */
    public String getTime() {
        return date.split("T")[1];
    }

    public String getDescription() {
        return description;
    }

    /**
     * Like getAmount, the fraction is dropped from the returned value only.
     */
    public String getRemainderBalance() {
        return AppUtils.formatAmount(remainderBalance);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getPfm_id() {
        return pfm_id;
    }

    public void setPfm_id(int pfm_id) {
        this.pfm_id = pfm_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(depositNumber);
        dest.writeString(amount);
        dest.writeString(date);
        dest.writeString(description);
        dest.writeString(remainderBalance);
        dest.writeString(refNumber);
        dest.writeString(serialNumber);
        dest.writeInt(pfm_id);
    }

    @Override
    public String toString() {
        // Gson writes the raw instance fields, not the formatted getter values. The static CREATOR
        // is left out, because Gson skips static fields by default.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
