/*
 * Stores one account transaction as both an ORMLite table row and a Parcelable, with amounts and
 * dates kept as raw text. getAmount, getRemainderBalance, getDate and getTime turn that text into
 * display form, while the Name getters and getDBDate return it raw. The parcel carries all nine
 * fields, id included, in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
@Deprecated
public final class Transaction implements Parcelable {
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
    /**
     * The database assigns this on insert, and objects built with the public constructor hold 0
     * until then.
     */
    @DatabaseField(generatedId = true)
    int id;
    /**
     * Inserting or updating a row with a null deposit number fails.
     */
    @DatabaseField(canBeNull = false)
    String depositNumber;
    @DatabaseField
    String amount, date, description, remainderBalance, refNumber, serialNumber, pfm_id;

    /**
     * ORMLite builds rows through this no-argument constructor before it fills the fields.
     */
    Transaction() {

    }

    protected Transaction(Parcel in) {
        id = in.readInt();
        depositNumber = in.readString();
        amount = in.readString();
        date = in.readString();
        description = in.readString();
        remainderBalance = in.readString();
        refNumber = in.readString();
        serialNumber = in.readString();
        pfm_id = in.readString();
    }

    /**
     * pfm_id stays null here until setPfm_id is called.
     */
    public Transaction(String depositNumber, String amount, String date, String description, String remainderBalance, String refNumber, String serialNumber) {
        this.depositNumber = depositNumber;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.remainderBalance = remainderBalance;
        this.refNumber = refNumber;
        this.serialNumber = serialNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Cuts the text at the first dot only when that dot is past index 0, so "12500.75" becomes
     * "12500" while ".5" stays whole. The result is then formatted with AppUtils.formatAmount. The
     * cut value is stored back into amount, so getAmountName and the parcel later carry it without
     * the fraction. A null amount throws.
     */
    public String getAmount() {
        if (amount.indexOf(".") > 0)
            amount = amount.substring(0, amount.indexOf("."));
        return AppUtils.formatAmount(amount);
    }

    public String getAmountName() {
        return amount;
    }

    public String getDBDate() {
        return date;
    }

    /**
     * Takes the part before the first "T", splits it on "-" and parses year, month and day as a
     * Gregorian date for DateConverter to convert. Text of the form yyyy-MM-ddTHH:mm:ss gives
     * three integer parts. Fewer than three parts, or a part that is not a number, throws.
     */
    public String getDate() {
        DateConverter dateConverter = new DateConverter();
        String[] dates = date.split("T")[0].split("-");
        dateConverter.setGregorianDate(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
        return dateConverter.getConvertedDate();
    }

    public String getDateName() {
        return date;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getPfm_id() {
        return pfm_id;
    }

    public String getRefNumber() {
        return refNumber;
    }

    /**
     * Truncates at the dot, stores the result back and formats it, in the same way as getAmount.
     */
    public String getRemainderBalance() {
        if (remainderBalance.indexOf(".") > 0)
            remainderBalance = remainderBalance.substring(0, remainderBalance.indexOf("."));
        return AppUtils.formatAmount(remainderBalance);
    }

    public String getRemainderBalanceName() {
        return remainderBalance;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Returns the text after the first "T", up to any second one. A date without "T" throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTime() {
        return date.split("T")[1];
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPfm_id(String pfm_id) {
        this.pfm_id = pfm_id;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRemainderBalance(String remainderBalance) {
        this.remainderBalance = remainderBalance;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(depositNumber);
        dest.writeString(amount);
        dest.writeString(date);
        dest.writeString(description);
        dest.writeString(remainderBalance);
        dest.writeString(refNumber);
        dest.writeString(serialNumber);
        dest.writeString(pfm_id);
    }
}
