/*
 * Wraps a list of PayWayDetailBean so the whole list can travel as one Parcelable or Serializable
 * value. writeToParcel writes the list with writeTypedList, and the Parcel constructor rebuilds it
 * with createTypedArrayList and PayWayDetailBean.CREATOR.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public final class PayWayDetailListBean implements Parcelable, Serializable {
    private List<PayWayDetailBean> payWayDetailBeans;

    protected PayWayDetailListBean(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        payWayDetailBeans = in.createTypedArrayList(PayWayDetailBean.CREATOR);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getPayWayDetailBeans.
     */
    public PayWayDetailListBean(List<PayWayDetailBean> payWayDetailBeans) {
        this.payWayDetailBeans = payWayDetailBeans;
    }

    public List<PayWayDetailBean> getPayWayDetailBeans() {
        return payWayDetailBeans;
    }

    public static final Creator<PayWayDetailListBean> CREATOR = new Creator<PayWayDetailListBean>() {
        @Override
        public PayWayDetailListBean createFromParcel(Parcel in) {
            return new PayWayDetailListBean(in);
        }

        @Override
        public PayWayDetailListBean[] newArray(int size) {
            return new PayWayDetailListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.payWayDetailBeans);
    }
}
