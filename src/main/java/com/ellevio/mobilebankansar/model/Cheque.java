/*
 * Stores one cheque as an ORMLite row and keeps every attribute as text, converting some of it
 * only when it is read. The amount getters drop any fraction and pass the whole part to
 * AppUtils.formatAmount. The date getters turn the date part of a stored timestamp into a
 * DateConverter formatted date. getStatus maps the stored text onto ChequeStatus, whose toString
 * gives each state a display label. The matching ...Name getters return the raw stored text, so
 * callers choose between the display form and the stored form.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * اطلاعات چک دسته چک
 */
@DatabaseTable
@Deprecated
public final class Cheque implements Serializable {

    /**
     * Primary key that ORMLite fills in on insert; it stays 0 on an object that has not been
     * saved.
     */
    @DatabaseField(generatedId = true)
    int id;

    /**
     * Amounts, dates and the status name are all plain strings, so nothing is parsed until a
     * getter runs.
     */
    @DatabaseField(defaultValue = "")
    String serial, status, description, change_status_date,
            balance, number, register_cheque_date, reminder_time, reminder_amount, reminder_desc, reminder_cheque_time,
            reminder_job_ids;

    /**
     * No-argument constructor that ORMLite uses to build instances when it reads rows.
     */
    Cheque() {
    }

    /**
     * Fills only the core cheque columns; the reminder fields stay null until their setters run.
     */
    public Cheque(String number, String status, String change_status_date,
                  String register_cheque_date, String balance, String description, String serial) {
        this.number = number;
        this.status = status;
        this.change_status_date = change_status_date;
        this.register_cheque_date = register_cheque_date;
        this.balance = balance;
        this.description = description;
        this.serial = serial;
    }

    /**
     * Keeps the text before the first dot when that dot is not the first character, so 1500.75
     * becomes 1500, then formats it. The cut value is written back into balance, so getBalanceName
     * returns it afterwards. A null balance, or any exception from formatting, yields the
     * formatted form of 0.
     */
    public String getBalance() {
        try {
            if (balance.indexOf(".") > 0)
                balance = balance.substring(0, balance.indexOf("."));
            return AppUtils.formatAmount(balance);
        } catch (Exception e) {
            return AppUtils.formatAmount("0");
        }
    }

    public String getBalanceName() {
        return balance;
    }

    /**
     * Takes the part before T and splits it on dashes, so a yyyy-MM-ddThh:mm:ss value gives year,
     * month and day as integers for DateConverter. If the value is null, has fewer than three
     * parts or holds a non-numeric part, the exception is logged and the raw text is returned.
     */
    public String getChange_status_date() {
        try {
            DateConverter dc = new DateConverter();
            String[] t = change_status_date.split("T")[0].split("-");
            dc.setGregorianDate(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
            return dc.getFormattedDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return change_status_date;
        }
    }

    public String getChange_status_dateName() {
        return change_status_date;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Same conversion as getChange_status_date, but on failure it returns the raw text without
     * logging.
     */
    public String getRegister_cheque_date() {
        try {
            DateConverter dc = new DateConverter();
            String[] t = register_cheque_date.split("T")[0].split("-");
            dc.setGregorianDate(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
            return dc.getFormattedDate();
        } catch (Exception e) {
            return register_cheque_date;
        }
    }

    public String getRegister_cheque_dateName() {
        return register_cheque_date;
    }

    /**
     * Same whole-number cut and formatting as getBalance. The cut is also written back into
     * reminder_amount, and null or an error gives the formatted 0.
     */
    public String getReminder_amount() {
        try {
            if (reminder_amount.indexOf(".") > 0)
                reminder_amount = reminder_amount.substring(0, reminder_amount.indexOf("."));
            return AppUtils.formatAmount(reminder_amount);
        } catch (Exception e) {
            return AppUtils.formatAmount("0");
        }
    }

    public String getReminder_amountName() {
        return reminder_amount;
    }

    public String getReminder_cheque_time() {
        return reminder_cheque_time;
    }

    public String getReminder_desc() {
        return reminder_desc;
    }

    public String getReminder_job_ids() {
        return reminder_job_ids;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getSerial() {
        return serial;
    }

    /**
     * Uses Enum.valueOf, so the text must match a constant name exactly, case included. Any other
     * text throws IllegalArgumentException and null throws NullPointerException.
     */
    public ChequeStatus getStatus() {
        return ChequeStatus.valueOf(status);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChange_status_date(String change_status_date) {
        this.change_status_date = change_status_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRegister_cheque_date(String register_cheque_date) {
        this.register_cheque_date = register_cheque_date;
    }

    public void setReminder_amount(String reminder_amount) {
        this.reminder_amount = reminder_amount;
    }

    public void setReminder_cheque_time(String reminder_cheque_time) {
        this.reminder_cheque_time = reminder_cheque_time;
    }

    public void setReminder_desc(String reminder_desc) {
        this.reminder_desc = reminder_desc;
    }

    public void setReminder_job_ids(String reminder_job_ids) {
        this.reminder_job_ids = reminder_job_ids;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * Takes the constant name as unchecked text, so a bad value shows up only when getStatus runs.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Cheque states are stored by name in the status column, so renaming a constant breaks reading
     * rows saved under the old name.
     */
    public enum ChequeStatus {
        USED, UNUSED, CASH, REJECT, RETURN, PAY, HOLD, INTERBANK_BLOCK, INVALID, REGISTER;

        @Override
        public String toString() {
            // Each of the ten constants has its own case with a fixed label; only a constant added
            // without a case reaches the default branch.
            switch (this) {
                case UNUSED:
                    return "\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647";
                case USED:
                    return "\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647";
                case CASH:
                    return "\u0646\u0642\u062f \u0634\u062f\u0647";
                case REJECT:
                    return "\u0628\u0631\u06af\u0634\u062a \u062e\u0648\u0631\u062f\u0647";
                case RETURN:
                    return "\u0628\u0627\u0632\u06af\u0634\u062a \u0634\u062f\u0647";
                case PAY:
                    return "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647";
                case HOLD:
                    return "\u0646\u0632\u062f \u062d\u0633\u0627\u0628";
                case INTERBANK_BLOCK:
                    return "\u0628\u0644\u0627\u06a9 \u0634\u062f\u0647 \u062f\u0627\u062e\u0644 \u0628\u0627\u0646\u06a9";
                case INVALID:
                    return "\u063a\u06cc\u0631\u0645\u0639\u062a\u0628\u0631";
                case REGISTER:
                    return "\u062b\u0628\u062a \u0634\u062f\u0647";
                default:
                    return "";
            }
        }
    }
}
