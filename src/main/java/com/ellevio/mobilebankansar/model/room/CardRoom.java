/*
 * Represents one stored card row. Its public fields map to the card table's columns, and
 * CardDao_Impl reads and writes them directly. Some getters instead return values passed through
 * AppUtils for display. The Parcel constructor and writeToParcel carry all eleven fields, id
 * included, in one fixed order so the object can pass between Android components. The nested Type
 * enum turns the stored type text into a typed value with its own display label.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;

import java.io.Serializable;

public class CardRoom implements Parcelable, Serializable {

    /**
     * The public constructor does not set this, so it stays 0 until it is assigned after a
     * database read or restored from a Parcel.
     */
    public int id;

    public boolean choosen;
    public String pan;
    public String bank;
    public String expireDate;
    public String issueDate;
    public String type;
    public String status;
    public String balance;
    public String availableBalance;
    public String cvv2;

    public CardRoom(boolean choosen, String pan, String bank, String expireDate, String issueDate, String type, String status, String balance, String availableBalance, String cvv2) {
        this.choosen = choosen;
        this.pan = pan;
        this.bank = bank;
        this.expireDate = expireDate;
        this.issueDate = issueDate;
        this.type = type;
        this.status = status;
        this.balance = balance;
        this.availableBalance = availableBalance;
        this.cvv2 = cvv2;
    }

    /**
     * Reads in the same order writeToParcel writes: id, then the choosen byte, then nine strings.
     * Changing the order on only one side assigns every later value to the wrong field.
     */
    protected CardRoom(Parcel in) {
        id = in.readInt();
        choosen = in.readByte() != 0;
        pan = in.readString();
        bank = in.readString();
        expireDate = in.readString();
        issueDate = in.readString();
        type = in.readString();
        status = in.readString();
        balance = in.readString();
        availableBalance = in.readString();
        cvv2 = in.readString();
    }

    public static final Creator<CardRoom> CREATOR = new Creator<CardRoom>() {
        @Override
        public CardRoom createFromParcel(Parcel in) {
            return new CardRoom(in);
        }

        @Override
        public CardRoom[] newArray(int size) {
            return new CardRoom[size];
        }
    };

    public int getId() {
        return id;
    }

    public boolean isChoosen() {
        return choosen;
    }

    /**
     * Returns pan after passing it through AppUtils.maskPan, not the raw field. Code that needs
     * the stored value, such as a lookup with selectByPan, reads the public pan field instead.
     */
    public String getPan() {
        return AppUtils.maskPan(pan);
    }

    public String getBank() {
        return bank;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    /**
     * valueOf matches the constant name exactly and is case-sensitive, so "CREDIT" gives CREDIT.
     * "credit", any unknown text or null makes it throw, and the method then falls through to
     * DEBIT, so a bad value reads as a debit card.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception ignored) {

        }
        return Type.DEBIT;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns balance after AppUtils.formatAmount rather than the stored string, and
     * getAvailableBalance does the same for availableBalance.
     */
    public String getBalance() {
        return AppUtils.formatAmount(balance);
    }

    public String getAvailableBalance() {
        return AppUtils.formatAmount(availableBalance);
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // choosen travels as one byte, 1 or 0, and the Parcel constructor reads it back with
        // readByte() != 0.
        dest.writeByte((byte) (choosen ? 1 : 0));
        dest.writeString(pan);
        dest.writeString(bank);
        dest.writeString(expireDate);
        dest.writeString(issueDate);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(balance);
        dest.writeString(availableBalance);
        dest.writeString(cvv2);
    }

    /**
     * A card's type is stored as the name of one of these constants in the type field, and
     * toString returns a fixed display label for each constant.
     */
    public enum Type {
        DEBIT, CREDIT;

        @Override
        public String toString() {
            switch (this) {
                case DEBIT:
                    return "کارت نقدی";
                case CREDIT:
                    return "کارت اعتباری";
                default:
                    return "";
            }
        }
    }
}
