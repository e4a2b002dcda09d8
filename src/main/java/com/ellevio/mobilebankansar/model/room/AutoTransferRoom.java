/*
 * Holds one auto-transfer record as text fields and passes it between Android components by Parcel
 * or by Java serialization. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, starting with id, so a new field must go in at the same position in
 * both methods. Several getters do not return the raw field: the date getters reformat through
 * DateConverter, the amount getters normalize and then format, and getStatus maps the text onto
 * the nested Status enum. Each Status constant in turn picks the background, text color and label
 * used for display.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.mehreqtesad.R;

import java.io.Serializable;

public class AutoTransferRoom implements Parcelable, Serializable {

    public int id;
    public String serial;
    public String src_deposit;
    public String success_count;
    public String failed_count;
    public String transaction_count;
    public String status;
    public String suspended_count;
    public String unprocessed_count;
    public String disable;
    public String start_date;
    public String end_date;
    public String requested_amount;
    public String transfered_amount;
    public String dest_deposit;

    /**
     * Leaves every string field null, so getStatus then returns ACTIVE, the amount getters format
     * "0", and the date getters log an exception and return null.
     */
    public AutoTransferRoom(int id) {
        this.id = id;
    }

    /**
     * id is not set here and stays at its default of 0.
     */
    public AutoTransferRoom(String serial, String src_deposit, String success_count, String failed_count,
                            String transaction_count, String status, String suspended_count,
                            String unprocessed_count, String disable, String start_date,
                            String end_date, String requested_amount, String transfered_amount,
                            String dest_deposit) {
        this.serial = serial;
        this.src_deposit = src_deposit;
        this.success_count = success_count;
        this.failed_count = failed_count;
        this.transaction_count = transaction_count;
        this.status = status;
        this.suspended_count = suspended_count;
        this.unprocessed_count = unprocessed_count;
        this.disable = disable;
        this.start_date = start_date;
        this.end_date = end_date;
        this.requested_amount = requested_amount;
        this.transfered_amount = transfered_amount;
        this.dest_deposit = dest_deposit;
    }

    /**
     * Must mirror writeToParcel field by field. Every field except id is a String, so swapping two
     * reads still runs but quietly puts one value into the other field.
     */
    protected AutoTransferRoom(Parcel in) {
        id = in.readInt();
        serial = in.readString();
        src_deposit = in.readString();
        success_count = in.readString();
        failed_count = in.readString();
        transaction_count = in.readString();
        status = in.readString();
        suspended_count = in.readString();
        unprocessed_count = in.readString();
        disable = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        requested_amount = in.readString();
        transfered_amount = in.readString();
        dest_deposit = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel; createFromParcel
     * hands the work to the protected constructor.
     */
    public static final Creator<AutoTransferRoom> CREATOR = new Creator<AutoTransferRoom>() {
        @Override
        public AutoTransferRoom createFromParcel(Parcel in) {
            return new AutoTransferRoom(in);
        }

        @Override
        public AutoTransferRoom[] newArray(int size) {
            return new AutoTransferRoom[size];
        }
    };

    public String getDest_deposit() {
        return dest_deposit;
    }
    public String getDisable() {
        return disable;
    }
    public String getEnd_date() {
        // Keeps the text before the first "T" and splits it on "-", then passes the three parsed
        // integers to setDate in that order. Text with no "T" is used whole. A null field, fewer
        // than three parts or a non-numeric part throws. The exception is caught and logged
        // through AppUtils, and the raw end_date is returned, which may be null.
        try {
            DateConverter dateConverter = new DateConverter();
            String dateStr = end_date.split("T")[0];
            String[] dateSplit = dateStr.split("-");
            dateConverter.setDate(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]),
                    Integer.parseInt(dateSplit[2]));
            return dateConverter.getDateString();
        } catch (Exception e) {
            AppUtils.logException(e);
            return end_date;
        }
    }
    public String getFailed_count() {
        return failed_count;
    }
    public int getId() {
        return id;
    }
    public String getRequested_amount() {
        // Changes the field itself: null becomes "0", and everything from the first "." on is cut
        // off before formatting. For example "1500.75" is stored as "1500", so a later
        // writeToParcel sends "1500". Nothing is rounded: "99.9" becomes "99".
        if (requested_amount == null)
            requested_amount = "0";
        if (requested_amount.contains(".")) {
            requested_amount = requested_amount.substring(0, requested_amount.indexOf("."));
        }
        return AppUtils.formatAmount(requested_amount);
    }
    public String getSerial() {
        return serial;
    }
    public String getSrc_deposit() {
        return src_deposit;
    }
    public String getStart_date() {
        // Same conversion and same fallback to the raw value as getEnd_date, applied to
        // start_date.
        try {
            DateConverter dateConverter = new DateConverter();
            String dateStr = start_date.split("T")[0];
            String[] dateSplit = dateStr.split("-");
            dateConverter.setDate(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]),
                    Integer.parseInt(dateSplit[2]));
            return dateConverter.getDateString();
        } catch (Exception e) {
            AppUtils.logException(e);
            return start_date;
        }
    }
    public Status getStatus() {
        // valueOf needs the exact constant name, and case matters. Null, "active" or any unknown
        // text throws and is mapped to ACTIVE, so this never returns null.
        try {
            return Status.valueOf(status);
        } catch (Exception e) {
            return Status.ACTIVE;
        }
    }
    public String getSuccess_count() {
        return success_count;
    }
    public String getSuspended_count() {
        return suspended_count;
    }
    public String getTransaction_count() {
        return transaction_count;
    }
    public String getTransfered_amount() {
        // Same normalization as getRequested_amount, and it also rewrites transfered_amount in
        // place.
        if (transfered_amount == null)
            transfered_amount = "0";
        if (transfered_amount.contains(".")) {
            transfered_amount = transfered_amount.substring(0, transfered_amount.indexOf("."));
        }
        return AppUtils.formatAmount(transfered_amount);
    }
    public String getUnprocessed_count() {
        return unprocessed_count;
    }
    public void setDest_deposit(String dest_deposit) {
        this.dest_deposit = dest_deposit;
    }
    public void setDisable(String disable) {
        this.disable = disable;
    }
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
    public void setFailed_count(String failed_count) {
        this.failed_count = failed_count;
    }
    public void setRequested_amount(String requested_amount) {
        this.requested_amount = requested_amount;
    }
    public void setSrc_deposit(String src_deposit) {
        this.src_deposit = src_deposit;
    }
    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
    /**
     * Takes raw text, not a Status value; the text is only checked later, when getStatus runs.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    public void setSuccess_count(String success_count) {
        this.success_count = success_count;
    }
    public void setSuspended_count(String suspended_count) {
        this.suspended_count = suspended_count;
    }
    public void setTransaction_count(String transaction_count) {
        this.transaction_count = transaction_count;
    }
    public void setTransfered_amount(String transfered_amount) {
        this.transfered_amount = transfered_amount;
    }
    public void setUnprocessed_count(String unprocessed_count) {
        this.unprocessed_count = unprocessed_count;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(serial);
        dest.writeString(src_deposit);
        dest.writeString(success_count);
        dest.writeString(failed_count);
        dest.writeString(transaction_count);
        dest.writeString(status);
        dest.writeString(suspended_count);
        dest.writeString(unprocessed_count);
        dest.writeString(disable);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(requested_amount);
        dest.writeString(transfered_amount);
        dest.writeString(dest_deposit);
    }

    /**
     * Constant names must match the stored status text exactly, because getStatus resolves that
     * text with valueOf.
     */
    public enum Status {
        FINISHED, //انجام شده
        ACTIVE, //فعال
        CANCELED, // لغو شده
        UNSUCCESSFUL; //نا موفق

        public int getBackground(){
            // Returns a drawable resource id. CANCELED falls into the default branch, so a new
            // constant added without its own case gets the same background.
            switch (this){
                case ACTIVE:
                    return R.drawable.background_rec_yellow;
                case FINISHED:
                    return R.drawable.background_rec_green;
                case UNSUCCESSFUL:
                    return R.drawable.backgroun_dark_grey;
                case CANCELED:
                default:
                    return R.drawable.background_rect10;
            }
        }
        public int getTextColor(){
            // Returns a color resource id: ACTIVE and FINISHED both use white, while UNSUCCESSFUL
            // and CANCELED share one other color.
            switch (this){
                case ACTIVE:
                    return R.color.white;
                case FINISHED:
                    return R.color.white;
                case UNSUCCESSFUL:
                    return R.color.color14;
                case CANCELED:
                default:
                    return R.color.color14;
            }
        }
        /**
         * Replaces the constant name with a fixed display label, so toString no longer returns
         * text that valueOf accepts; use name() for that. The empty string can only appear for a
         * constant added without a case.
         */
        public String toString() {
            switch (this) {
                case ACTIVE:
                    return "فعال";
                case FINISHED:
                    return "تمام شده";
                case CANCELED:
                    return "لغو شده";
                case UNSUCCESSFUL:
                    return "ناموفق";
                default:
                    return "";
            }
        }
    }
}
