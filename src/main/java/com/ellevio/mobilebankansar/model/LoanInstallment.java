/*
 * Holds one loan installment as an ORMLite table row whose values are all kept as strings, and
 * turns them into display forms when read. The amount getters cut off any fractional part and pass
 * the rest to AppUtils.formatAmount. The date getters parse the leading year-month-day part of
 * pay_date into a DateConverter. The status getter maps pay_status onto the nested
 * LoanInstallmentStatus enum. The delay, date and status getters log parse failures through
 * AppUtils.logException and fall back to the raw value, null or UNKNOWN instead of throwing. The
 * ...Name getters return the stored strings untouched.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class LoanInstallment implements Serializable {

    /**
     * ORMLite assigns the id on insert, so it stays 0 on instances built with the public
     * constructor until they are saved.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String reminder_job_ids, reminder_time;
    @DatabaseField(defaultValue = "")
    String paid_amount, unpaid_amount, delay_day, pay_date, pay_status, penalty, loan_number;

    /**
     * ORMLite uses this no-argument constructor when it builds instances from rows.
     */
    LoanInstallment() {
    }


    public LoanInstallment(String paid_amount, String unpaid_amount, String delay_day, String pay_date, String pay_status, String penalty, String loan_number) {
        this.paid_amount = paid_amount;
        this.unpaid_amount = unpaid_amount;
        this.delay_day = delay_day;
        this.pay_date = pay_date;
        this.pay_status = pay_status;
        this.penalty = penalty;
        this.loan_number = loan_number;
    }

    public String getDelay_day() {

        try {
            // A negative delay is clamped to 0, so "-3" gives "0". The int round trip also
            // normalises the text, so "007" gives "7". Null or non-numeric text makes parseInt
            // throw, and the stored string is returned as it is.
            int delay = Integer.parseInt(delay_day);
            if (delay < 0)
                delay = 0;
            return "" + delay;
        } catch (Exception e) {
            AppUtils.logException(e);
            return delay_day;
        }


    }

    public String getDelay_dayName() {
        return delay_day;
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

    public String getPaid_amount() {
        // A null amount is replaced by "0" in the field itself, and everything from the first dot
        // on is dropped, so "1500.75" becomes "1500". Both changes are written back to the field,
        // so the getter changes state.
        if (paid_amount == null)
            paid_amount = "0";
        if (paid_amount.contains(".")) {
            paid_amount = paid_amount.substring(0, paid_amount.indexOf("."));
        }
        return AppUtils.formatAmount(paid_amount);
    }

    /**
     * Returns the raw field, but once getPaid_amount has run it already holds the null-replaced,
     * truncated value.
     */
    public String getPaid_amountName() {
        return paid_amount;
    }

    public DateConverter getPayCalendar() {

        try {
            DateConverter dateConverter = new DateConverter();
            // The text before the first T is split on dashes, and the first three parts are passed
            // as year, month and day. A null pay_date, fewer than three parts or a non-numeric
            // part throws, and the method returns null.
            String[] params = pay_date.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(params[0]), Integer.parseInt(params[1]), Integer.parseInt(params[2]));
            return dateConverter;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }

    }

    /**
     * Uses the same parse as getPayCalendar, but returns DateConverter's formatted text. On any
     * failure it returns the stored pay_date instead.
     */
    public String getPay_date() {

        try {
            DateConverter dateConverter = new DateConverter();
            String[] params = pay_date.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(params[0]), Integer.parseInt(params[1]), Integer.parseInt(params[2]));

            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return pay_date;
        }

    }

    public String getPay_dateName() {
        return pay_date;
    }

    /**
     * valueOf needs the exact constant name. A null value throws NullPointerException and an
     * unknown name throws IllegalArgumentException; both are caught and give UNKNOWN.
     */
    public LoanInstallmentStatus getPay_status() {
        try {
            return LoanInstallmentStatus.valueOf(pay_status);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return LoanInstallmentStatus.UNKNOWN;
    }

    public String getPay_statusName() {
        return pay_status;
    }

    public String getPenalty() {
        // Applies the same null-to-"0" replacement and dot truncation as getPaid_amount, writing
        // the result back into penalty.
        if (penalty == null)
            penalty = "0";
        if (penalty.contains(".")) {
            penalty = penalty.substring(0, penalty.indexOf("."));
        }
        return AppUtils.formatAmount(penalty);
    }

    public String getPenaltyName() {
        return penalty;
    }

    public String getReminder_job_ids() {
        return reminder_job_ids;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getUnpaid_amount() {
        // Applies the same null-to-"0" replacement and dot truncation as getPaid_amount, writing
        // the result back into unpaid_amount.
        if (unpaid_amount == null)
            unpaid_amount = "0";
        if (unpaid_amount.contains(".")) {
            unpaid_amount = unpaid_amount.substring(0, unpaid_amount.indexOf("."));
        }
        return AppUtils.formatAmount(unpaid_amount);
    }

    public String getUnpaid_amountName() {
        return unpaid_amount;
    }

    public void setDelay_day(String delay_day) {
        this.delay_day = delay_day;
    }

    public void setLoan_number(String loan_number) {
        this.loan_number = loan_number;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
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

    public enum LoanInstallmentStatus {
        PAID, NOT_PAID_BEFORE_MATURITY, NOT_PAID_AFTER_MATURITY, UNKNOWN;


        @Override
        public String toString() {
            // Each constant returns its own fixed label. The final empty-string return is only
            // there because the switch has no default.
            switch (this) {

                case PAID:
                    return "پرداخت شده";
                case NOT_PAID_BEFORE_MATURITY:
                    return "سررسید نشده";
                case NOT_PAID_AFTER_MATURITY:
                    return "پرداخت نشده";
                case UNKNOWN:
                    return "نامشخص";
            }
            return "";
        }


    }
}
