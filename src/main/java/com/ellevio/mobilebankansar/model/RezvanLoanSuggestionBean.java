/*
 * Holds an array of RezvanSuggestionBean together with taskid and message strings, and passes them
 * as a Parcelable. writeToParcel writes the array with writeTypedArray, then taskid, then message,
 * and the Parcel constructor reads them back in that order, rebuilding the array through
 * RezvanSuggestionBean.CREATOR. Only the array has a setter; taskid and message get values only
 * when the object is rebuilt from a Parcel.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RezvanLoanSuggestionBean implements Parcelable {
    private RezvanSuggestionBean[] rezvanSugestionsResList;

    private String taskid;

    private String message;

    public RezvanLoanSuggestionBean() {
    }

    protected RezvanLoanSuggestionBean(Parcel in) {
        // A null array written by writeTypedArray is read back as null, not as an empty array.
        rezvanSugestionsResList = in.createTypedArray(RezvanSuggestionBean.CREATOR);
        taskid = in.readString();
        message = in.readString();
    }

    public static final Creator<RezvanLoanSuggestionBean> CREATOR = new Creator<RezvanLoanSuggestionBean>() {
        @Override
        public RezvanLoanSuggestionBean createFromParcel(Parcel in) {
            return new RezvanLoanSuggestionBean(in);
        }

        @Override
        public RezvanLoanSuggestionBean[] newArray(int size) {
            return new RezvanLoanSuggestionBean[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public RezvanSuggestionBean[] getRezvanSugestionsResList() {
        return rezvanSugestionsResList;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setRezvanSugestionsResList(RezvanSuggestionBean[] rezvanSugestionsResList) {
        this.rezvanSugestionsResList = rezvanSugestionsResList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to each element's writeToParcel.
        dest.writeTypedArray(rezvanSugestionsResList, flags);
        dest.writeString(taskid);
        dest.writeString(message);
    }
}
