/*
 * Stores one cheque book as an ORMLite row that can also travel between Android components as a
 * Parcelable. Counts and the issue date are held as text. getIssue_date turns the date part of the
 * stored timestamp into a DateConverter formatted date, while getIssue_dateName always returns the
 * raw text. The choosen flag is the only boolean state, and books built with the public
 * constructor start with it set to true.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * لیست دسته چک های موجود
 */
@DatabaseTable
@Deprecated
public final class ChequeBookList implements Parcelable, Serializable {
    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<ChequeBookList> CREATOR = new Creator<ChequeBookList>() {
        @Override
        public ChequeBookList createFromParcel(Parcel source) {
            return new ChequeBookList(source);
        }

        @Override
        public ChequeBookList[] newArray(int size) {
            return new ChequeBookList[size];
        }
    };
    /**
     * Primary key generated by ORMLite on insert; it is also carried through the parcel.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String unused, number, page_count, issue_date, partial_cash, pass_cheque,
            permanent_blocked, reject_cheque, temporary_block, deposite_number;
    /**
     * Selection flag stored as a column and sent through the parcel as a single byte.
     */
    @DatabaseField
    boolean choosen;
    /**
     * No-argument constructor that ORMLite uses when reading rows; choosen keeps its default of
     * false here.
     */
    ChequeBookList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, number, page_count, issue_date,
     * partial_cash, pass_cheque, permanent_blocked, reject_cheque, temporary_block, unused,
     * deposite_number, then the flag byte. Any nonzero byte means true. A change on either side
     * that breaks this order makes fields receive each other's values.
     */
    protected ChequeBookList(Parcel in) {
        this.id = in.readInt();
        this.number = in.readString();
        this.page_count = in.readString();
        this.issue_date = in.readString();
        this.partial_cash = in.readString();
        this.pass_cheque = in.readString();
        this.permanent_blocked = in.readString();
        this.reject_cheque = in.readString();
        this.temporary_block = in.readString();
        this.unused = in.readString();
        this.deposite_number = in.readString();
        this.choosen = in.readByte() != 0;

    }

    /**
     * Parameters come in a different order from the field declarations, so callers must match
     * arguments by position to this list.
     */
    public ChequeBookList(String number, String page_count,
                          String issue_date, String partial_cash, String pass_cheque,
                          String permanent_blocked, String reject_cheque, String temporary_block,
                          String unused, String deposite_number) {
        this.number = number;
        this.page_count = page_count;
        this.issue_date = issue_date;
        this.partial_cash = partial_cash;
        this.pass_cheque = pass_cheque;
        this.permanent_blocked = permanent_blocked;
        this.reject_cheque = reject_cheque;
        this.temporary_block = temporary_block;
        this.unused = unused;
        this.deposite_number = deposite_number;
        this.choosen = true;
    }

    /**
     * Returns 0 because the parcel holds only strings, an int and a byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeposite_number() {
        return deposite_number;
    }

    public int getId() {
        return id;
    }

    /**
     * Splits the part before T on dashes into year, month and day for DateConverter. If the value
     * is null, short or non-numeric, the exception is logged and the value is returned unchanged.
     */
    public String getIssue_date() {

        try {
            DateConverter dc = new DateConverter();
            String[] t = issue_date.split("T")[0].split("-");
            dc.setGregorianDate(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
            return dc.getFormattedDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return issue_date;
        }
    }

    public String getIssue_dateName() {
        return issue_date;
    }

    public String getNumber() {
        return number;
    }

    public String getPage_count() {
        return page_count;
    }

    public String getPartial_cash() {
        return partial_cash;
    }

    public String getPass_cheque() {
        return pass_cheque;
    }

    public String getPermanent_blocked() {
        return permanent_blocked;
    }

    public String getReject_cheque() {
        return reject_cheque;
    }

    public String getTemporary_block() {
        return temporary_block;
    }

    public String getUnused() {
        return unused;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setPartial_cash(String partial_cash) {
        this.partial_cash = partial_cash;
    }

    public void setPass_cheque(String pass_cheque) {
        this.pass_cheque = pass_cheque;
    }

    public void setPermanent_blocked(String permanent_blocked) {
        this.permanent_blocked = permanent_blocked;
    }

    public void setReject_cheque(String reject_cheque) {
        this.reject_cheque = reject_cheque;
    }

    public void setTemporary_block(String temporary_block) {
        this.temporary_block = temporary_block;
    }

    public void setUnused(String unused) {
        this.unused = unused;
    }

    /**
     * Shows the book by its number alone, and returns null when number is null.
     */
    @Override
    public String toString() {
        return getNumber();
    }

    /**
     * Writes the flag as 1 or 0, and the whole sequence must stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.number);
        dest.writeString(this.page_count);
        dest.writeString(this.issue_date);
        dest.writeString(this.partial_cash);
        dest.writeString(this.pass_cheque);
        dest.writeString(this.permanent_blocked);
        dest.writeString(this.reject_cheque);
        dest.writeString(this.temporary_block);
        dest.writeString(this.unused);
        dest.writeString(this.deposite_number);
        dest.writeByte(this.choosen ? (byte) 1 : (byte) 0);
    }
}
