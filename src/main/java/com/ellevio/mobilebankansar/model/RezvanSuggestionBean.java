/*
 * Holds one suggestion row of four text fields and a list of installment beans, and lets Android
 * carry it between components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in one shared order: row, id, amount, count, then the list. A Parcel is read
 * back by position, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RezvanSuggestionBean implements Parcelable {
    public static final Creator<RezvanSuggestionBean> CREATOR = new Creator<RezvanSuggestionBean>() {
        @Override
        public RezvanSuggestionBean createFromParcel(Parcel in) {
            return new RezvanSuggestionBean(in);
        }

        @Override
        public RezvanSuggestionBean[] newArray(int size) {
            return new RezvanSuggestionBean[size];
        }
    };
    private String row, id, amount, count;
    private List<RezvanLoanInstallmentBean> installmentList;

    public RezvanSuggestionBean() {
    }

    /**
     * Reads in the order writeToParcel wrote, since a mismatch would shift every later field. The
     * list is rebuilt through RezvanLoanInstallmentBean.CREATOR, and a list written as null comes
     * back null.
     */
    protected RezvanSuggestionBean(Parcel in) {
        row = in.readString();
        id = in.readString();
        amount = in.readString();
        count = in.readString();
        installmentList = in.createTypedArrayList(RezvanLoanInstallmentBean.CREATOR);
    }

    public RezvanSuggestionBean(String row, String id, String amount, String count, List<RezvanLoanInstallmentBean> installmentList) {
        this.row = row;
        this.id = id;
        this.amount = amount;
        this.count = count;
        this.installmentList = installmentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public List<RezvanLoanInstallmentBean> getRezvanLoanInstallmentBeans() {
        return installmentList;
    }

    public String getRow() {
        return row;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(row);
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeString(count);
        dest.writeTypedList(installmentList);
    }
}
