/*
 * Wraps a list of CardNumberBean entries so the whole list can be parcelled at once.
 * writeTypedList writes each entry through its own writeToParcel, and createTypedArrayList
 * rebuilds each one with CardNumberBean.CREATOR, so the two classes' field orders must agree.
 * After unparcelling, the list is a newly built ArrayList rather than the instance that was
 * written.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CardNumbersBean implements Parcelable {
    public static final Creator<CardNumbersBean> CREATOR = new Creator<CardNumbersBean>() {
        @Override
        public CardNumbersBean createFromParcel(Parcel in) {
            return new CardNumbersBean(in);
        }

        @Override
        public CardNumbersBean[] newArray(int size) {
            return new CardNumbersBean[size];
        }
    };
    private List<CardNumberBean> pubSrvCardNumberRes;

    protected CardNumbersBean(Parcel in) {
        pubSrvCardNumberRes = in.createTypedArrayList(CardNumberBean.CREATOR);
    }

    public CardNumbersBean(List<CardNumberBean> pubSrvCardNumberRes) {
        this.pubSrvCardNumberRes = pubSrvCardNumberRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pubSrvCardNumberRes);
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean.
     */
    public List<CardNumberBean> getPubSrvCardNumberRes() {
        return pubSrvCardNumberRes;
    }
}
