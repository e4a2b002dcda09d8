/*
 * Wraps one chart-type choice from the nested Type enum so it can be passed between Android
 * components. Each constant renders as its own fixed display label.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PFMChartTypeBean implements Parcelable {
    public static final Creator<PFMChartTypeBean> CREATOR = new Creator<PFMChartTypeBean>() {
        @Override
        public PFMChartTypeBean createFromParcel(Parcel in) {
            return new PFMChartTypeBean(in);
        }

        @Override
        public PFMChartTypeBean[] newArray(int size) {
            return new PFMChartTypeBean[size];
        }
    };
    private Type type;

    /**
     * Leaves type null, which is parcelled as -1 and read back as null.
     */
    public PFMChartTypeBean() {
    }

    protected PFMChartTypeBean(Parcel in) {
        int tmpType = in.readInt();
        // The enum travels as its ordinal, with -1 standing for null, so TOTAL_OUT is written as 2
        // and read back through values()[2]. Reordering or inserting constants changes what an
        // existing parcel maps to, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    public PFMChartTypeBean(Type type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Type getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    public enum Type {
        TOTAL_PIE, TOTAL_IN, TOTAL_OUT, TOTAL_BAR;

        @Override
        public String toString() {
            switch (this) {

                case TOTAL_PIE:
                    return "نمودار دایره‌ای کل";
                case TOTAL_IN:
                    return "نمودار درآمدها (واریز)";
                case TOTAL_OUT:
                    return "نمودار هزینه‌ها (برداشت)";
                case TOTAL_BAR:
                    return "نمودار ستونی کل";

            }

            return "";
        }
    }
}
