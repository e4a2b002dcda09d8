/*
 * Holds six string fields of one recommendation entry and passes them between components as a
 * Parcelable. The public constructor takes desc, code, type, deposit, withdraw, amount, an order
 * that differs from both the field order and the Parcel order, so callers must match by parameter
 * name. The Parcel constructor reads desc, amount, withdraw, deposit, code, type, the same order
 * writeToParcel uses.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecommendBean implements Parcelable {
    private String desc;
    private String amount;
    private String withdraw;
    private String deposit;
    private String code;
    private String type;

    protected RecommendBean(Parcel in) {
        desc = in.readString();
        amount = in.readString();
        withdraw = in.readString();
        deposit = in.readString();
        code = in.readString();
        type = in.readString();
    }

    public RecommendBean(String desc, String code, String type, String deposit, String withdraw, String amount) {
        this.desc = desc;
        this.amount = amount;
        this.withdraw = withdraw;
        this.deposit = deposit;
        this.code = code;
        this.type = type;
    }

    public static final Creator<RecommendBean> CREATOR = new Creator<RecommendBean>() {
        @Override
        public RecommendBean createFromParcel(Parcel in) {
            return new RecommendBean(in);
        }

        @Override
        public RecommendBean[] newArray(int size) {
            return new RecommendBean[size];
        }
    };

    /**
     * Returns the same CREATOR object as the public field.
     */
    public static Creator<RecommendBean> getCREATOR() {
        return CREATOR;
    }

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getWithdraw() {
        return withdraw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor; since every field is a string, a mismatch
     * swaps values without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(amount);
        dest.writeString(withdraw);
        dest.writeString(deposit);
        dest.writeString(code);
        dest.writeString(type);
    }
}
