/*
 * Holds one loan installment row: pay number, payment amount, principal part, interest part and
 * remaining principal, all as unformatted strings. It travels as a Parcelable; writeToParcel and
 * the Parcel constructor both use the order payNumber, paymentAmunt, principalPaymentAmount,
 * interestPaymentAmount, principalRemain, which is also the public constructor's argument order.
 * There are no setters, so values change only by building a new instance.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RezvanLoanInstallmentBean implements Parcelable {
    private String payNumber;
    private String paymentAmunt;
    private String principalPaymentAmount;
    private String interestPaymentAmount;
    private String principalRemain;

    protected RezvanLoanInstallmentBean(Parcel in) {
        payNumber = in.readString();
        paymentAmunt = in.readString();
        principalPaymentAmount = in.readString();
        interestPaymentAmount = in.readString();
        principalRemain = in.readString();
    }

    public RezvanLoanInstallmentBean(String payNumber, String paymentAmunt, String principalPaymentAmount, String interestPaymentAmount, String principalRemain) {
        this.payNumber = payNumber;
        this.paymentAmunt = paymentAmunt;
        this.principalPaymentAmount = principalPaymentAmount;
        this.interestPaymentAmount = interestPaymentAmount;
        this.principalRemain = principalRemain;
    }

    public static final Creator<RezvanLoanInstallmentBean> CREATOR = new Creator<RezvanLoanInstallmentBean>() {
        @Override
        public RezvanLoanInstallmentBean createFromParcel(Parcel in) {
            return new RezvanLoanInstallmentBean(in);
        }

        @Override
        public RezvanLoanInstallmentBean[] newArray(int size) {
            return new RezvanLoanInstallmentBean[size];
        }
    };

    /**
     * Returns the raw string with no null check or formatting; unlike
     * RezvanDepositBean.getBalance, any decimals are kept as received.
     */
    public String getInterestPaymentAmount() {
        return interestPaymentAmount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public String getPaymentAmunt() {
        return paymentAmunt;
    }

    public String getPrincipalPaymentAmount() {
        return principalPaymentAmount;
    }

    public String getPrincipalRemain() {
        return principalRemain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor, or later
     * fields read the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payNumber);
        dest.writeString(paymentAmunt);
        dest.writeString(principalPaymentAmount);
        dest.writeString(interestPaymentAmount);
        dest.writeString(principalRemain);
    }
}
