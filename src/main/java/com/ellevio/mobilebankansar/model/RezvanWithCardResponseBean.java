/*
 * Wraps a list of deposit beans so the whole list can travel as one Parcelable. The parcel holds
 * nothing but that typed list, written by writeToParcel and rebuilt by the Parcel constructor
 * through RezvanDepositBean.CREATOR.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RezvanWithCardResponseBean implements Parcelable {
    public static final Creator<RezvanWithCardResponseBean> CREATOR = new Creator<RezvanWithCardResponseBean>() {
        @Override
        public RezvanWithCardResponseBean createFromParcel(Parcel in) {
            return new RezvanWithCardResponseBean(in);
        }

        @Override
        public RezvanWithCardResponseBean[] newArray(int size) {
            return new RezvanWithCardResponseBean[size];
        }
    };
    private ArrayList<RezvanDepositBean> depositBeans;

    protected RezvanWithCardResponseBean(Parcel in) {
        depositBeans = in.createTypedArrayList(RezvanDepositBean.CREATOR);
    }

    public RezvanWithCardResponseBean(ArrayList<RezvanDepositBean> depositBeans) {
        this.depositBeans = depositBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this bean and
     * in any later parcel.
     */
    public ArrayList<RezvanDepositBean> getDepositBeans() {
        return depositBeans;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(depositBeans);
    }
}
