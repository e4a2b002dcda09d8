/*
 * Holds a deposit's title, number and balance as strings and moves them as a Parcelable, writing
 * and reading them in the order title, depoNumber, balance. getBalance formats the balance for
 * display and writes its cleaned form back into the field.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RezvanDepositBean implements Parcelable {
    private String title;
    private String depoNumber;
    private String balance;

    protected RezvanDepositBean(Parcel in) {
        title = in.readString();
        depoNumber = in.readString();
        balance = in.readString();
    }

    public RezvanDepositBean(String title, String depoNumber, String balance) {
        this.title = title;
        this.depoNumber = depoNumber;
        this.balance = balance;
    }

    public static final Creator<RezvanDepositBean> CREATOR = new Creator<RezvanDepositBean>() {
        @Override
        public RezvanDepositBean createFromParcel(Parcel in) {
            return new RezvanDepositBean(in);
        }

        @Override
        public RezvanDepositBean[] newArray(int size) {
            return new RezvanDepositBean[size];
        }
    };

    /**
     * Null becomes "0" and text from the first dot on is dropped, so "25000.50" becomes "25000";
     * that value is stored before formatAmount runs, so a later writeToParcel sends the cut
     * balance.
     */
    public String getBalance() {
        if (balance == null)
            balance = "0";
        if (balance.contains(".")) {
            balance = balance.substring(0, balance.indexOf("."));
        }
        return com.ellevio.mobilebankansar.utils.AppUtils.formatAmount(balance);
    }

    public String getDepoNumber() {
        return depoNumber;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(depoNumber);
        dest.writeString(balance);
    }
}
