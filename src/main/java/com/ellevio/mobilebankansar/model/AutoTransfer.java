/*
 * Database row, mapped by ORMLite, describing an automatic transfer: source and destination
 * deposits, counts of successful, failed, suspended and unprocessed runs, status, start and end
 * dates and amounts, all stored as strings with an empty default. Date getters turn the stored
 * date-time text into DateConverter's formatted date and fall back to the raw text when parsing
 * fails; amount getters drop any fractional part and format the rest. Each *Name getter returns
 * the raw stored value for callers that need it unformatted. getStatus maps the stored text onto
 * the nested Status enum.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@Deprecated
@DatabaseTable
public final class AutoTransfer implements Serializable {
    /**
     * Generated by the database when the row is inserted.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String serial;
    @DatabaseField(defaultValue = "")
    String src_deposit;
    @DatabaseField(defaultValue = "")
    String success_count;
    @DatabaseField(defaultValue = "")
    String failed_count;
    @DatabaseField(defaultValue = "")
    String transaction_count;
    @DatabaseField(defaultValue = "")
    String status;
    @DatabaseField(defaultValue = "")
    String suspended_count;
    @DatabaseField(defaultValue = "")
    String unprocessed_count;
    @DatabaseField(defaultValue = "")
    String disable;
    @DatabaseField(defaultValue = "")
    String start_date;
    @DatabaseField(defaultValue = "")
    String end_date;
    @DatabaseField(defaultValue = "")
    String requested_amount;
    @DatabaseField(defaultValue = "")
    String transfered_amount;
    @DatabaseField(defaultValue = "")
    String dest_deposit;

    /**
     * No-argument constructor that ORMLite uses to create objects when reading rows.
     */
    AutoTransfer() {
    }

    public AutoTransfer(int id) {
        this.id = id;
    }

    /**
     * id is not set here and stays 0, leaving it to the generated id on insert.
     */
    public AutoTransfer(String serial, String src_deposit, String success_count, String failed_count, String transaction_count, String status, String suspended_count, String unprocessed_count, String disable, String start_date, String end_date, String requested_amount, String transfered_amount, String dest_deposit) {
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

    public String getDest_deposit() {
        return dest_deposit;
    }

    public String getDisable() {
        return disable;
    }

    /**
     * Takes the part before "T", splits it on "-" into year, month and day, and converts that
     * Gregorian date for display; text in the form Y-M-DThh:mm becomes the three integers Y, M, D.
     * A null value, a missing part or a non-number throws inside the try, and the raw stored text
     * (possibly null) is returned instead.
     */
    public String getEnd_date() {
        try {
            DateConverter date = new DateConverter();
            String[] values = end_date.split("T")[0].split("-");
            date.setGregorianDate(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]));
            return date.getFormattedDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return end_date;
        }
    }

    public String getEnd_dateName() {
        return end_date;
    }

    public String getFailed_count() {
        return failed_count;
    }

    /**
     * Null becomes "0", and "1500.75" becomes "1500" before formatting. The trimmed value is
     * written back to the field, so getRequested_amountName returns it trimmed after this call.
     */
    public String getRequested_amount() {
        if (requested_amount == null)
            requested_amount = "0";
        if (requested_amount.contains("."))
            requested_amount = requested_amount.substring(0, requested_amount.indexOf("."));
        return AppUtils.formatAmount(requested_amount);
    }

    public String getRequested_amountName() {
        return requested_amount;
    }

    public String getSerial() {
        return serial;
    }

    public String getSrc_deposit() {
        return src_deposit;
    }

    /**
     * Same conversion and fallback as getEnd_date, applied to start_date.
     */
    public String getStart_date() {
        try {
            DateConverter date = new DateConverter();
            String[] values = start_date.split("T")[0].split("-");
            date.setGregorianDate(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]));
            return date.getFormattedDate();
        } catch (Exception e) {
            AppUtils.logException(e);
            return start_date;
        }
    }

    public String getStart_dateName() {
        return start_date;
    }

    /**
     * The stored text must equal a constant's name exactly, such as "ACTIVE"; null or any other
     * text makes valueOf throw and this returns null.
     */
    public Status getStatus() {
        try {
            return Status.valueOf(status);
        } catch (Exception e) {
            return null;
        }
    }

    public String getStatusName() {
        return status;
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

    /**
     * Same handling as getRequested_amount, including writing the trimmed value back to the field.
     */
    public String getTransfered_amount() {
        if (transfered_amount == null)
            transfered_amount = "0";
        if (transfered_amount.contains("."))
            transfered_amount = transfered_amount.substring(0, transfered_amount.indexOf("."));
        return AppUtils.formatAmount(transfered_amount);
    }

    public String getTransfered_amountName() {
        return transfered_amount;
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

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSrc_deposit(String src_deposit) {
        this.src_deposit = src_deposit;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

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

    /**
     * toString returns a display label for each constant, while getStatus parses stored text by
     * constant name, so stored status values must be the names, not these labels.
     */
    public enum Status {
        FINISHED,
        ACTIVE,
        CANCELED,
        UNSUCCESSFUL;

        @Override
        public String toString() {
            switch (this) {
                case FINISHED:
                    return "تمام شده";
                case ACTIVE:
                    return "فعال";
                case CANCELED:
                    return "لغو شده";
                case UNSUCCESSFUL:
                    return "ناموفق";
            }
            return "";
        }
    }
}
