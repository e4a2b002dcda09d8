/*
 * Holds one cheque book as a set of public fields that the DAO binds and fills directly, and can
 * be moved between Android components in a Parcel or by Java serialization. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order. getIssue_date returns the
 * stored date reformatted through DateConverter, or the raw text if that fails.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.io.Serializable;

public class ChequeBookRoom implements Parcelable, Serializable {
    /**
     * Stays 0 until a row is read back. The DAO insert turns 0 into NULL, and the DAO reads assign
     * it from the stored row.
     */
    public int   id;
    public String number;
    public String page_count;
    public String issue_date;
    public String partial_cash;
    public String pass_cheque;
    public String permanent_blocked;
    public String reject_cheque;
    public String temporary_block;
    public String unused;
    public String deposite_number;
    /**
     * Stored as 1 or 0 in the database and as a byte in a Parcel.
     */
    public boolean choosen;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one
     * without the other would put values into the wrong fields.
     */
    protected ChequeBookRoom(Parcel in) {
        id = in.readInt();
        number = in.readString();
        page_count = in.readString();
        issue_date = in.readString();
        partial_cash = in.readString();
        pass_cheque = in.readString();
        permanent_blocked = in.readString();
        reject_cheque = in.readString();
        temporary_block = in.readString();
        unused = in.readString();
        deposite_number = in.readString();
        choosen = in.readByte() != 0;
    }

    /**
     * Leaves id at 0 and marks the book as chosen, so callers that need the stored choosen value
     * must set it afterwards, as the DAO reads do.
     */
    public ChequeBookRoom(String number, String page_count, String issue_date, String partial_cash, String pass_cheque, String permanent_blocked, String reject_cheque, String temporary_block, String unused, String deposite_number) {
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
        choosen = true;
    }

    /**
     * Used by the Parcelable mechanism to rebuild instances from the constructor above.
     */
    public static final Creator<ChequeBookRoom> CREATOR = new Creator<ChequeBookRoom>() {
        @Override
        public ChequeBookRoom createFromParcel(Parcel in) {
            return new ChequeBookRoom(in);
        }

        @Override
        public ChequeBookRoom[] newArray(int size) {
            return new ChequeBookRoom[size];
        }
    };

    public String getDeposite_number() {
        return deposite_number;
    }

    public int getId() {
        return id;
    }

    /**
     * Takes the text before the first "T", splits it on "-" and passes the three parts as integers
     * to DateConverter. A null date, fewer than three parts or non-numeric text throws inside the
     * try block.
     */
    public String getIssue_date() {
        try {
            DateConverter dateConverter = new DateConverter();
            String[] splitDate = issue_date.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
            return dateConverter.getFormattedDate();
        }catch (Exception e){
            // After logging, control falls through and returns the stored text unchanged, which is
            // null when issue_date is null.
            AppUtils.logException(e);
        }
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

    /**
     * The DAO reads call this to replace the constructor's default of true with the stored value.
     */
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

    @Override
    public int describeContents() {
        // Zero: nothing written to the Parcel needs special handling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeString(page_count);
        dest.writeString(issue_date);
        dest.writeString(partial_cash);
        dest.writeString(pass_cheque);
        dest.writeString(permanent_blocked);
        dest.writeString(reject_cheque);
        dest.writeString(temporary_block);
        dest.writeString(unused);
        dest.writeString(deposite_number);
        // Written as 1 or 0 and read back with != 0, so any nonzero byte means chosen.
        dest.writeByte((byte) (choosen ? 1 : 0));
    }
}
