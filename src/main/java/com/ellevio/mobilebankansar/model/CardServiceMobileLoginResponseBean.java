/*
 * Keeps the phone number, nonce and token returned by a mobile login and lets them travel between
 * Android components as a Parcelable. writeToParcel writes the three strings in a fixed order and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardServiceMobileLoginResponseBean implements Parcelable {

    private String phoneNumber;
    private String nonce;
    private String token;

    public CardServiceMobileLoginResponseBean(String phoneNumber, String nonce, String token) {
        this.phoneNumber = phoneNumber;
        this.nonce = nonce;
        this.token = token;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; reordering either side would, for
     * example, load the token into nonce.
     */
    protected CardServiceMobileLoginResponseBean(Parcel in) {
        phoneNumber = in.readString();
        nonce = in.readString();
        token = in.readString();
    }

    public static final Creator<CardServiceMobileLoginResponseBean> CREATOR = new Creator<CardServiceMobileLoginResponseBean>() {
        @Override
        public CardServiceMobileLoginResponseBean createFromParcel(Parcel in) {
            return new CardServiceMobileLoginResponseBean(in);
        }

        @Override
        public CardServiceMobileLoginResponseBean[] newArray(int size) {
            return new CardServiceMobileLoginResponseBean[size];
        }
    };

    public String getNonce() {
        return nonce;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(phoneNumber);
        parcel.writeString(nonce);
        parcel.writeString(token);
    }
}
