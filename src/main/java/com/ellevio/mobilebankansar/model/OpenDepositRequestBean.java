/*
 * Carries the values of one open-deposit request between Android components as a Parcelable. These
 * run from addressId and branch_code through amounts, deposits, currency and stampPrice, plus a
 * showSood flag. Every value except the flag is a string stored as given, without parsing or
 * checks. There are no setters, so an instance keeps the values it got from its constructor or
 * parcel. writeToParcel fixes the parcel layout, and the Parcel constructor must read in the same
 * order.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenDepositRequestBean implements Parcelable {
    public static final Creator<OpenDepositRequestBean> CREATOR = new Creator<OpenDepositRequestBean>() {
        @Override
        public OpenDepositRequestBean createFromParcel(Parcel in) {
            return new OpenDepositRequestBean(in);
        }

        @Override
        public OpenDepositRequestBean[] newArray(int size) {
            return new OpenDepositRequestBean[size];
        }
    };
    /**
     * The order in which fields are declared does not matter. The orders that matter are the
     * constructor parameter order and the parcel order.
     */
    private String addressId,soodDate,minimum;
    private String deposit, amount, branch_code, type, currency, signdeposit, soodDeposit, title, soodDateTitle;
    private String stampPrice;
    private boolean showSood;

    /**
     * Fields are read in the order addressId, branch_code, type, amount, deposit, currency,
     * signdeposit, soodDeposit, soodDate, title, minimum, soodDateTitle, showSood, stampPrice,
     * matching writeToParcel. Here soodDateTitle comes before showSood, while the public
     * constructor takes showSood first.
     */
    protected OpenDepositRequestBean(Parcel in) {
        addressId = in.readString();
        branch_code = in.readString();
        type = in.readString();
        amount = in.readString();
        deposit = in.readString();
        currency = in.readString();
        signdeposit = in.readString();
        soodDeposit = in.readString();
        soodDate = in.readString();
        title = in.readString();
        minimum = in.readString();
        soodDateTitle = in.readString();
        // The flag travels as one byte. writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        showSood=in.readByte()!=0;
        stampPrice = in.readString();
    }

    /**
     * There are fourteen positional parameters, all strings except showSood, which is twelfth,
     * just before soodDateTitle. Swapping two string arguments compiles without warning.
     */
    public OpenDepositRequestBean(String addressId, String branch_code, String type, String amount, String deposit, String currency, String signdeposit, String soodDeposit, String soodDate, String title, String minimum, boolean showSood, String soodDateTitle,String stampPrice) {
        this.addressId = addressId;
        this.branch_code = branch_code;
        this.type = type;
        this.amount = amount;
        this.deposit = deposit;
        this.currency = currency;
        this.signdeposit = signdeposit;
        this.soodDeposit = soodDeposit;
        this.soodDate = soodDate;
        this.title = title;
        this.minimum = minimum;
        this.showSood =showSood;
        this.soodDateTitle = soodDateTitle;
        this.stampPrice = stampPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getSigndeposit() {
        return signdeposit;
    }

    public String getSoodDate() {
        return soodDate;
    }

    public String getSoodDateTitle() {
        return soodDateTitle;
    }

    public String getSoodDeposit() {
        return soodDeposit;
    }

    public String getStampPrice() {
        return stampPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowSood() {
        return showSood;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(branch_code);
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(deposit);
        dest.writeString(currency);
        dest.writeString(signdeposit);
        dest.writeString(soodDeposit);
        dest.writeString(soodDate);
        dest.writeString(title);
        dest.writeString(minimum);
        dest.writeString(soodDateTitle);
        // Writes the flag as a single byte between soodDateTitle and stampPrice, matching the read
        // order.
        dest.writeByte((byte) (showSood?1:0));
        dest.writeString(stampPrice);
    }
}
