/*
 * Holds a currency's code, name, buy rate and sell rate as text and passes them between Android
 * components as a Parcelable. The parcel is read and written in the order code, name, buy, sell.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;

public final class CurrencyBean implements Parcelable {
    public static final Creator<CurrencyBean> CREATOR = new Creator<CurrencyBean>() {
        @Override
        public CurrencyBean createFromParcel(Parcel source) {
            return new CurrencyBean(source);
        }

        @Override
        public CurrencyBean[] newArray(int size) {
            return new CurrencyBean[size];
        }
    };
    private String code;
    private String name;
    private String buy;
    private String sell;

    protected CurrencyBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.buy = in.readString();
        this.sell = in.readString();
    }

    public CurrencyBean(String code, String name, String buy, String sell) {
        this.code = code;
        this.name = name;
        this.buy = buy;
        this.sell = sell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Treats null as 0 and keeps the text before the first dot, so 42500.5 becomes 42500, then
     * formats it. Both changes are written back into buy, so a later writeToParcel sends the cut
     * value. A leading dot, as in .5, leaves nothing before it.
     */
    public String getBuy() {
        if (buy == null)
            buy = "0";
        if (buy.contains("."))
            buy = buy.substring(0, buy.indexOf("."));
        return AppUtils.formatAmount(buy);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Applies the same null handling, truncation and write-back as getBuy, this time to sell.
     */
    public String getSell() {
        if (sell == null)
            sell = "0";
        if (sell.contains("."))
            sell = sell.substring(0, sell.indexOf("."));
        return AppUtils.formatAmount(sell);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.buy);
        dest.writeString(this.sell);
    }
}
