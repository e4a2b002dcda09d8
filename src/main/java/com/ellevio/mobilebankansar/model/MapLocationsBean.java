/*
 * Bundles three lists of map points so they can move between Android components as one Parcelable.
 * The lists are branches, ATMs and cashless points, and the last two both hold AtmBean. The Parcel
 * constructor must read the lists in the same order that writeToParcel writes them.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MapLocationsBean implements Parcelable {

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MapLocationsBean> CREATOR = new Creator<MapLocationsBean>() {
        @Override
        public MapLocationsBean createFromParcel(Parcel in) {
            return new MapLocationsBean(in);
        }

        @Override
        public MapLocationsBean[] newArray(int size) {
            return new MapLocationsBean[size];
        }
    };
    private List<BranchBean> branchBeans;
    private List<AtmBean> atmBeans;
    private List<AtmBean> cashlessBeans;

    protected MapLocationsBean(Parcel in) {
        // The order must match writeToParcel. Because atmBeans and cashlessBeans share a type,
        // swapping them would not fail; it would silently exchange the two lists.
        branchBeans = in.createTypedArrayList(BranchBean.CREATOR);
        atmBeans = in.createTypedArrayList(AtmBean.CREATOR);
        cashlessBeans = in.createTypedArrayList(AtmBean.CREATOR);
    }

    public MapLocationsBean(List<BranchBean> branchBeans, List<AtmBean> atmBeans, List<AtmBean> cashlessBeans) {
        this.branchBeans = branchBeans;
        this.atmBeans = atmBeans;
        this.cashlessBeans = cashlessBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AtmBean> getAtmBeans() {
        return atmBeans;
    }

    public List<BranchBean> getBranchBeans() {
        return branchBeans;
    }

    public List<AtmBean> getCashlessBeans() {
        return cashlessBeans;
    }

    public void setAtmBeans(List<AtmBean> atmBeans) {
        this.atmBeans = atmBeans;
    }

    public void setBranchBeans(List<BranchBean> branchBeans) {
        this.branchBeans = branchBeans;
    }

    public void setCashlessBeans(List<AtmBean> cashlessBeans) {
        this.cashlessBeans = cashlessBeans;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null list as a marker, and createTypedArrayList turns it back into null,
        // so null lists survive the round trip.
        dest.writeTypedList(branchBeans);
        dest.writeTypedList(atmBeans);
        dest.writeTypedList(cashlessBeans);
    }
}
