/*
 * Holds one toll bill row (bill id, traverse date, freeway and amount, all strings) and moves it
 * either as a Parcelable or through Java serialization. The Parcel constructor reads the four
 * strings in exactly the order writeToParcel writes them, so reordering one side without the other
 * swaps fields with no error. The public constructor sets all four fields at once and there are no
 * setters, so an instance does not change after it is built.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Also Serializable: PayWayDetailListBean, which holds these, travels as a Serializable extra.
 */
public final class PayWayDetailBean implements Parcelable, Serializable {
    private String billId;
    private String traverseDate;
    private String freeway;
    private String amount;

    /**
     * Used only by CREATOR; a field written as null reads back as null.
     */
    protected PayWayDetailBean(Parcel in) {
        billId = in.readString();
        traverseDate = in.readString();
        freeway = in.readString();
        amount = in.readString();
    }

    public PayWayDetailBean(String billId, String traverseDate, String freeway, String amount) {
        this.billId = billId;
        this.traverseDate = traverseDate;
        this.freeway = freeway;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getFreeway() {
        return freeway;
    }

    public String getTraverseDate() {
        return traverseDate;
    }

    /**
     * Required by the Parcelable contract; PayWayDetailListBean passes it to createTypedArrayList
     * to rebuild each list element.
     */
    public static final Creator<PayWayDetailBean> CREATOR = new Creator<PayWayDetailBean>() {
        @Override
        public PayWayDetailBean createFromParcel(Parcel in) {
            return new PayWayDetailBean(in);
        }

        @Override
        public PayWayDetailBean[] newArray(int size) {
            return new PayWayDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billId);
        dest.writeString(traverseDate);
        dest.writeString(freeway);
        dest.writeString(amount);
    }
}
