/*
 * Stores a payment card as an ORMLite table row and as a Parcelable or Serializable value. Raw
 * values are kept as given. getPan, getBalance and getAvailableBalance format them through
 * AppUtils, while getDBPan, getBalanceName and getAvailableBalanceName return the stored strings.
 * getType maps the DEBIT and CREDIT codes to fixed display labels and passes any other code
 * through. The choosen and addedByUser flags have setters and are carried in both the table and
 * the parcel.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class Card implements Parcelable, Serializable {
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
    /**
     * The database assigns id on insert. A Card made with the public constructor keeps id 0 until
     * it is saved and reloaded.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField
    boolean addedByUser;
    @DatabaseField
    boolean choosen;
    @DatabaseField(defaultValue = "")
    String pan;
    @DatabaseField(defaultValue = "")
    String bank;
    @DatabaseField(defaultValue = "")
    String expireDate;
    @DatabaseField(defaultValue = "")
    String issueDate;
    @DatabaseField(defaultValue = "")
    String type;
    @DatabaseField(defaultValue = "")
    String status;
    /**
     * Balance columns default to the text 0 and the other text columns to an empty string when a
     * row is created without a value.
     */
    @DatabaseField(defaultValue = "0")
    String balance;
    @DatabaseField(defaultValue = "0")
    String availableBalance;
    @DatabaseField(defaultValue = "")
    String cvv2;

    /**
     * No-argument constructor kept package-private for ORMLite, which builds the object and then
     * fills the annotated fields.
     */
    Card() {

    }

    /**
     * Field order matches writeToParcel exactly. The two flags come back from single bytes, where
     * nonzero means true.
     */
    protected Card(Parcel in) {
        id = in.readInt();
        addedByUser = in.readByte() != 0;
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

    public Card(boolean choosen, String pan, String bank, String expireDate, String issueDate, String type, String status, String balance, String availableBalance, String cvv2) {
        this.addedByUser = addedByUser;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (addedByUser ? 1 : 0));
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
     * Returns the number as formatted by AppUtils.formatCardNumber. Use getDBPan when the
     * unformatted stored value is needed.
     */
    public String getPan() {
        return AppUtils.formatCardNumber(pan);
    }

    public String getDBPan() {
        return pan;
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
     * Compares case-insensitively, so "debit" or "Credit" also match, and other codes are returned
     * unchanged. type must not be null, since equalsIgnoreCase is called on it.
     */
    public String getType() {
        if (type.equalsIgnoreCase("DEBIT"))
            return "کارت نقدی";
        else if (type.equalsIgnoreCase("CREDIT"))
            return "کارت اعتباری";
        return type;
    }

    /**
     * Returns the raw stored type code, without getType's label mapping.
     */
    public String getTypeName() {
        return type;
    }

    /**
     * Formatted through AppUtils.formatAmount; getBalanceName returns the raw stored string.
     */
    public String getBalance() {
        return AppUtils.formatAmount(balance);
    }

    public String getBalanceName() {
        return balance;
    }

    /**
     * Formatted the same way as getBalance; getAvailableBalanceName returns the raw value.
     */
    public String getAvailableBalance() {
        return AppUtils.formatAmount(availableBalance);
    }

    public String getAvailableBalanceName() {
        return availableBalance;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAddedByUser() {
        return addedByUser;
    }

    public void setAddedByUser(boolean addedByUser) {
        this.addedByUser = addedByUser;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setBank(String bank) {
        this.bank = bank;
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

    /**
     * Returns the formatted number, so anything that prints a Card through toString shows the same
     * text as getPan.
     */
    @Override
    public String toString() {
        return this.getPan();
    }
}
