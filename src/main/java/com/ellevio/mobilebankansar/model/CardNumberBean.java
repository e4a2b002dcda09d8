/*
 * Pairs a bank name with an array of card number strings and passes both through a Parcel. The
 * array is written with writeStringArray and read back with createStringArray, which builds a new
 * array. A null array stays null after the round trip, and the bank name is read after the array,
 * in the same order it is written.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardNumberBean implements Parcelable {
    public static final Creator<CardNumberBean> CREATOR = new Creator<CardNumberBean>() {
        @Override
        public CardNumberBean createFromParcel(Parcel in) {
            return new CardNumberBean(in);
        }

        @Override
        public CardNumberBean[] newArray(int size) {
            return new CardNumberBean[size];
        }
    };
    private String[] cardNumber;
    private String bankName;

    protected CardNumberBean(Parcel in) {
        cardNumber = in.createStringArray();
        bankName = in.readString();
    }

    public CardNumberBean(String[] cardNumber, String bankName) {
        this.cardNumber = cardNumber;
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(cardNumber);
        dest.writeString(bankName);
    }

    /**
     * Returns the held array itself, not a copy, so changes a caller makes to its elements are
     * seen by this object.
     */
    public String[] getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
