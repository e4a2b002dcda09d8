/*
 * Request parameters for setting up an automatic transfer: amount, source and destination, date,
 * length, count, a list of change-log entries and the repeat period. Instances are built through
 * the public constructor or rebuilt from a Parcel; the parcel constructor reads fields in the
 * order writeToParcel writes them, and the period travels as its enum ordinal.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoTransferRequestBean implements Parcelable {
    public static final Creator<AutoTransferRequestBean> CREATOR = new Creator<AutoTransferRequestBean>() {
        @Override
        public AutoTransferRequestBean createFromParcel(Parcel in) {
            return new AutoTransferRequestBean(in);
        }

        @Override
        public AutoTransferRequestBean[] newArray(int size) {
            return new AutoTransferRequestBean[size];
        }
    };
    private String amount;
    private String destination;
    private String source;
    private String date;
    private String length;
    private String count;
    private List<ChangeLogBean> changeLogBeans;
    private AutoTransferType type;

    protected AutoTransferRequestBean(Parcel in) {
        amount = in.readString();
        destination = in.readString();
        source = in.readString();
        date = in.readString();
        length = in.readString();
        count = in.readString();
        // Read with ChangeLogBean's CREATOR; a list written as null by writeTypedList reads back
        // as null.
        changeLogBeans = in.createTypedArrayList(ChangeLogBean.CREATOR);
        int tmpType = in.readInt();
        // -1 stands for a null type; any other value indexes AutoTransferType.values(), so WEEKLY,
        // written as 1, reads back as WEEKLY. Reordering that enum's constants would change what
        // stored parcels mean.
        type = tmpType == -1 ? null : AutoTransferType.values()[tmpType];
    }

    /**
     * The parameter order differs from the field order: type comes before count and the change
     * logs come last.
     */
    public AutoTransferRequestBean(String amount, String destination, String source, String date, String length, AutoTransferType type, String count, List<ChangeLogBean> changeLogBeans) {
        this.amount = amount;
        this.destination = destination;
        this.source = source;
        this.date = date;
        this.length = length;
        this.type = type;
        this.count = count;
        this.changeLogBeans = changeLogBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public List<ChangeLogBean> getChangeLogBeans() {
        return changeLogBeans;
    }

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getDestination() {
        return destination;
    }

    public String getLength() {
        return length;
    }

    public String getSource() {
        return source;
    }

    public AutoTransferType getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(destination);
        dest.writeString(source);
        dest.writeString(date);
        dest.writeString(length);
        dest.writeString(count);
        dest.writeTypedList(changeLogBeans);
        // Written as the ordinal, or -1 when no type is set, to match the read in the parcel
        // constructor.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }
}
