/*
 * Carries an id and an image string as a Parcelable pair. writeToParcel writes id then image, and
 * the Parcel constructor must read them back in that same order.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignBean implements Parcelable {
    public static final Creator<SignBean> CREATOR = new Creator<SignBean>() {
        @Override
        public SignBean createFromParcel(Parcel in) {
            return new SignBean(in);
        }

        @Override
        public SignBean[] newArray(int size) {
            return new SignBean[size];
        }
    };
    private String id, image;

    /**
     * Called by CREATOR to rebuild the bean from a parcel.
     */
    protected SignBean(Parcel in) {
        id = in.readString();
        image = in.readString();
    }

    public SignBean(String id, String image) {
        this.id = id;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
    }
}
