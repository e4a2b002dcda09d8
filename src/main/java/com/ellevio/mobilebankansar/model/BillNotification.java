/*
 * Holds the text of one bill notice (title, description, bill and payment ids, type and amount)
 * and passes it between Android components as a Parcelable. The public constructor also keeps a
 * Context. writeToParcel and the Parcel constructor move only the six strings, so an instance
 * rebuilt through CREATOR returns null from getContext. Writing and reading must keep the same
 * field order.
 */
package com.ellevio.mobilebankansar.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class BillNotification implements Parcelable {
    public static final Creator<BillNotification> CREATOR = new Creator<BillNotification>() {
        @Override
        public BillNotification createFromParcel(Parcel in) {
            return new BillNotification(in);
        }

        @Override
        public BillNotification[] newArray(int size) {
            return new BillNotification[size];
        }
    };
    /**
     * Kept only in memory: it is never written to the parcel, so it is lost on any parcel round
     * trip.
     */
    protected Context context;
    private String title;
    private String desc;
    private String billId;
    private String payId;
    private String type;
    private String amount;

    public BillNotification(Context context, String title, String desc, String billId, String payId, String type,
                            String amount) {
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.billId = billId;
        this.payId = payId;
        this.type = type;
        this.amount = amount;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Reordering either side
     * would silently put values into the wrong fields.
     */
    protected BillNotification(Parcel in) {
        title = in.readString();
        desc = in.readString();
        billId = in.readString();
        payId = in.readString();
        type = in.readString();
        amount = in.readString();
    }

    /**
     * Nothing but strings is written and no file descriptors are involved, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(billId);
        dest.writeString(payId);
        dest.writeString(type);
        dest.writeString(amount);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Context getContext() {
        return context;
    }

    public String getBillId() {
        return billId;
    }

    public String getPayId() {
        return payId;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
