/*
 * Immutable description of a deposit type that can be opened: id, title, currency, minimum amount,
 * stamp price and profit, with getters only. It is Parcelable so it can be passed between Android
 * components. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenDepositBean implements Parcelable {
    public static final Creator<OpenDepositBean> CREATOR = new Creator<OpenDepositBean>() {
        @Override
        public OpenDepositBean createFromParcel(Parcel in) {
            return new OpenDepositBean(in);
        }

        @Override
        public OpenDepositBean[] newArray(int size) {
            return new OpenDepositBean[size];
        }
    };
    private int id;
    private String title, currency;
    private int minimumAmount, stampPrice;
    private int profit;

    /**
     * The parameter order mixes ints and strings (id, title, minimumAmount, currency, stampPrice,
     * profit), and the parcel layout follows the same sequence.
     */
    public OpenDepositBean(int id, String title, int minimumAmount, String currency, int stampPrice, int profit) {
        this.id = id;
        this.title = title;
        this.minimumAmount = minimumAmount;
        this.currency = currency;
        this.stampPrice = stampPrice;
        this.profit = profit;
    }

    protected OpenDepositBean(Parcel in) {
        // This read order must mirror writeToParcel. A mismatch would read an int where a string
        // was written and shift every later field.
        id = in.readInt();
        title = in.readString();
        minimumAmount = in.readInt();
        currency = in.readString();
        stampPrice = in.readInt();
        profit = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public int getMinimumAmount() {
        return minimumAmount;
    }

    public int getProfit() {
        return profit;
    }

    public int getStampPrice() {
        return stampPrice;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(minimumAmount);
        dest.writeString(currency);
        dest.writeInt(stampPrice);
        dest.writeInt(profit);
    }
}
