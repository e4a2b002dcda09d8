/*
 * Holds a type code and a description, plus optional recommend and feature objects, and can be
 * sent between Android components as a Parcelable. CREATOR rebuilds instances through the
 * protected Parcel constructor, which reads fields in the same order that writeToParcel writes
 * them.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DashboardNotifBean implements Parcelable {

    /**
     * Android's Parcel machinery calls this to rebuild single instances and typed arrays.
     */
    public static final Creator<DashboardNotifBean> CREATOR = new Creator<DashboardNotifBean>() {
        @Override
        public DashboardNotifBean createFromParcel(Parcel in) {
            return new DashboardNotifBean(in);
        }

        @Override
        public DashboardNotifBean[] newArray(int size) {
            return new DashboardNotifBean[size];
        }
    };
    private int type;
    private String desc;
    private RecommendBean recommend;
    private FeatureBean feature;

    /**
     * recommend and feature stay null until their setters are called.
     */
    public DashboardNotifBean(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Reads an int, a string and a nested parcelable, in that order. feature is not part of the
     * parcel, so a copy built here has feature null.
     */
    protected DashboardNotifBean(Parcel in) {
        type = in.readInt();
        desc = in.readString();
        // RecommendBean's class loader is passed so the nested parcelable can be unmarshalled. A
        // null written by writeParcelable comes back as null.
        recommend = in.readParcelable(RecommendBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public FeatureBean getFeature() {
        return feature;
    }

    public void setFeature(FeatureBean feature) {
        this.feature = feature;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(desc);
        dest.writeParcelable(recommend, flags);
    }
}
