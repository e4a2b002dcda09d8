/*
 * Holds one loan installment as ten public fields that are stored in the database, passed between
 * Android components as a Parcel, and shown through getters that reformat the raw strings. Amount
 * getters turn a null into "0", drop any fractional part and format the rest, writing the
 * defaulted or truncated text back into the field. Date getters parse the part of pay_date before
 * a "T" as year-month-day. Parsing failures are logged and fall back to the raw value or to null
 * instead of throwing.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.io.Serializable;

public class LoanInstallmentRoom implements Parcelable, Serializable {

    /**
     * Needed by the Parcelable contract; it rebuilds objects from a Parcel through the protected
     * constructor.
     */
    public static final Creator<LoanInstallmentRoom> CREATOR = new Creator<LoanInstallmentRoom>() {
        @Override
        public LoanInstallmentRoom createFromParcel(Parcel in) {
            return new LoanInstallmentRoom(in);
        }

        @Override
        public LoanInstallmentRoom[] newArray(int size) {
            return new LoanInstallmentRoom[size];
        }
    };

    public int id;
    public String paid_amount;
    public String unpaid_amount;
    public String delay_day;
    public String pay_date;
    public String pay_status;
    public String penalty;
    public String loan_number;
    public String reminder_time;
    public String reminder_job_ids;

    /**
     * Reads the fields in the exact order that writeToParcel writes them; changing one side
     * without the other shifts every later value.
     */
    protected LoanInstallmentRoom(Parcel in) {
        id = in.readInt();
        paid_amount = in.readString();
        unpaid_amount = in.readString();
        delay_day = in.readString();
        pay_date = in.readString();
        pay_status = in.readString();
        penalty = in.readString();
        loan_number = in.readString();
        reminder_time = in.readString();
        reminder_job_ids = in.readString();
    }

    public LoanInstallmentRoom(String paid_amount, String unpaid_amount, String delay_day, String pay_date, String pay_status, String penalty, String loan_number) {
        this.id = id;
        this.paid_amount = paid_amount;
        this.unpaid_amount = unpaid_amount;
        this.delay_day = delay_day;
        this.pay_date = pay_date;
        this.pay_status = pay_status;
        this.penalty = penalty;
        this.loan_number = loan_number;
    }

    public LoanInstallmentRoom(int id, String paid_amount, String unpaid_amount, String delay_day, String pay_date, String pay_status, String penalty, String loan_number) {
        this.id = id;
        this.paid_amount = paid_amount;
        this.unpaid_amount = unpaid_amount;
        this.delay_day = delay_day;
        this.pay_date = pay_date;
        this.pay_status = pay_status;
        this.penalty = penalty;
        this.loan_number = loan_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses delay_day as an integer and turns negatives into "0": "-3" gives "0" and "12" gives
     * "12". A non-numeric or null value is logged and returned as it is, so callers may still get
     * null.
     */
    public String getDelay_day() {
        try {
            int res = Integer.parseInt(delay_day);
            return res < 0 ? "0" : res + "";
        } catch (Exception e) {
            AppUtils.logException(e);
            return delay_day;
        }
    }

    public String getGregPayDate() {
        return pay_date;
    }

    public int getId() {
        return id;
    }

    public String getLoan_number() {
        return loan_number;
    }

    /**
     * Changes the field itself: "1500.75" becomes "1500" before formatting, so a later update or
     * parcel write stores the truncated text.
     */
    public String getPaid_amount() {
        if (paid_amount == null)
            paid_amount = "0";

        if (paid_amount.contains("."))
            paid_amount = paid_amount.substring(0, paid_amount.indexOf("."));

        return AppUtils.formatAmount(paid_amount);
    }

    /**
     * Expects pay_date to start with year, month and day separated by "-", optionally followed by
     * "T" and a time. Returns null when pay_date is null or when any part is missing or
     * non-numeric.
     */
    public DateConverter getPayCalendar() {
        try {
            DateConverter dateConverter = new DateConverter();
            String[] split = pay_date.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            return dateConverter;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * Parses pay_date the same way as getPayCalendar but returns DateConverter's formatted text;
     * on failure it logs and returns pay_date unchanged, while getGregPayDate always returns the
     * raw string.
     */
    public String getPay_date() {
        try {
            DateConverter dateConverter = new DateConverter();
            String[] split = pay_date.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            return dateConverter.formatDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return pay_date;
        }
    }

    /**
     * valueOf needs the exact constant name, so "PAID" matches while "paid" or a null status both
     * end as UNKNOWN.
     */
    public Status getPay_status() {
        try {
            return Status.valueOf(pay_status);
        } catch (Exception e) {
            return Status.UNKNOWN;
        }
    }

    /**
     * Applies the same null-to-"0" and truncation rule as getPaid_amount and likewise writes the
     * result back into penalty.
     */
    public String getPenalty() {
        if (penalty == null)
            penalty = "0";

        if (penalty.contains("."))
            penalty = penalty.substring(0, penalty.indexOf("."));

        return AppUtils.formatAmount(penalty);
    }

    public String getReminder_job_ids() {
        return reminder_job_ids;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    /**
     * Follows the same rule as getPaid_amount, writing the result back into unpaid_amount.
     */
    public String getUnpaid_amount() {
        if (unpaid_amount == null)
            unpaid_amount = "0";

        if (unpaid_amount.contains("."))
            unpaid_amount = unpaid_amount.substring(0, unpaid_amount.indexOf("."));

        return AppUtils.formatAmount(unpaid_amount);
    }

    public void setDelay_day(String delay_day) {
        this.delay_day = delay_day;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setReminder_job_ids(String reminder_job_ids) {
        this.reminder_job_ids = reminder_job_ids;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public void setUnpaid_amount(String unpaid_amount) {
        this.unpaid_amount = unpaid_amount;
    }

    /**
     * The write order must mirror the Parcel constructor, with the two reminder fields written
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(paid_amount);
        dest.writeString(unpaid_amount);
        dest.writeString(delay_day);
        dest.writeString(pay_date);
        dest.writeString(pay_status);
        dest.writeString(penalty);
        dest.writeString(loan_number);
        dest.writeString(reminder_time);
        dest.writeString(reminder_job_ids);
    }

    /**
     * Installment payment states; toString gives the text shown for each state instead of the
     * constant name.
     */
    public enum Status {
        PAID,
        NOT_PAID_BEFORE_MATURITY,
        NOT_PAID_AFTER_MATURITY,
        UNKNOWN;

        @Override
        public String toString() {
            switch (this) {
                case PAID:
                    return "پرداخت شده";
                case NOT_PAID_BEFORE_MATURITY:
                    return "\u0633\u0631\u0631\u0633\u06cc\u062f \u0646\u0634\u062f\u0647";
                case NOT_PAID_AFTER_MATURITY:
                    return "پرداخت نشده";
                case UNKNOWN:
                    return "نامشخص";
            }
            // No constant reaches this line because each one has a case; Java still requires a
            // return after the switch.
            return "";
        }
    }
}
