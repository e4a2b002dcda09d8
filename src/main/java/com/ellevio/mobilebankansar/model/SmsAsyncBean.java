/*
 * Bundles a result string, a flag for whether RSA encryption applies and a string array of
 * parameters into a Parcelable. The values go into the parcel as result, flag, then array, and the
 * Parcel constructor must read them in that order.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmsAsyncBean implements Parcelable {
    public static final Creator<SmsAsyncBean> CREATOR = new Creator<SmsAsyncBean>() {
        @Override
        public SmsAsyncBean createFromParcel(Parcel in) {
            return new SmsAsyncBean(in);
        }

        @Override
        public SmsAsyncBean[] newArray(int size) {
            return new SmsAsyncBean[size];
        }
    };
    private String result;
    private boolean encByRSA;
    private String[] params;

    protected SmsAsyncBean(Parcel in) {
        result = in.readString();
        // The flag travels as a byte written as 1 or 0, and reading treats any non-zero byte as
        // true.
        encByRSA = in.readByte() != 0;
        params = in.createStringArray();
    }

    public SmsAsyncBean(String result, boolean encByRSA, String[] params) {
        this.result = result;
        this.encByRSA = encByRSA;
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String[] getParams() {
        return params;
    }

    public String getResult() {
        return result;
    }

    public boolean isEncByRSA() {
        return encByRSA;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeByte((byte) (encByRSA ? 1 : 0));
        dest.writeStringArray(params);
    }
}
