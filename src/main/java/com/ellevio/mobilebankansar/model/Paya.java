/*
 * Stores one Paya transfer request as an ORMLite table row, with every column except the generated
 * id kept as a string defaulting to empty, and turns the raw strings into display values in its
 * getters. Several getters replace null with a default and write that default back into the field,
 * so reading can change the object. The date getters reformat through DateConverter and fall back
 * to the raw string when parsing fails, and getStatus maps the status string onto PayaStatus. The
 * getters ending in Name return the raw field unformatted.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class Paya implements Serializable {

    /**
     * Filled by ORMLite on insert because of generatedId; Paya(int) sets only this field.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String deposit_number;

    @DatabaseField(defaultValue = "")
    String transferDescription;

    @DatabaseField(defaultValue = "")
    String amount;

    @DatabaseField(defaultValue = "")
    String iban_owner;

    @DatabaseField(defaultValue = "")
    String src_iban;

    @DatabaseField(defaultValue = "")
    String dest_iban;

    @DatabaseField(defaultValue = "")
    String description;

    @DatabaseField(defaultValue = "")
    String status;

    @DatabaseField(defaultValue = "")
    String issueDate;

    @DatabaseField(defaultValue = "")
    String referenceId;

    @DatabaseField(defaultValue = "")
    String registerDate;

    @DatabaseField(defaultValue = "")
    String factorNumber;

    @DatabaseField(defaultValue = "")
    String uid;

    /**
     * Stored as text and read through Boolean.parseBoolean, so only "true" in any letter case
     * counts as true; null, empty or any other text gives false.
     */
    @DatabaseField(defaultValue = "")
    String cancelable;

    /**
     * ORMLite creates objects through this no-argument constructor when reading rows, then fills
     * the fields.
     */
    Paya() {
    }

    public Paya(int id) {
        this.id = id;
    }

    /**
     * Sets six fields; the others stay null in memory until set, which is why several getters
     * check for null.
     */
    public Paya(String transferDescription, String referenceId, String status, String cancelable, String registerDate, String deposit_number) {
        this.transferDescription = transferDescription;
        this.referenceId = referenceId;
        this.status = status;
        this.cancelable = cancelable;
        this.registerDate = registerDate;
        this.deposit_number = deposit_number;
    }

    /**
     * Treats null as "0" and cuts everything from the first dot, storing the result back in amount
     * before formatting it with AppUtils.formatAmount; for example "1500.75" becomes "1500".
     * Because the cut value is written back, getAmountName returns "1500" afterwards.
     */
    public String getAmount() {
        if (amount == null)
            amount = "0";
        if (amount.contains(".")) {
            amount = amount.substring(0, amount.indexOf("."));
        }
        return com.ellevio.mobilebankansar.utils.AppUtils.formatAmount(amount);
    }

    public String getAmountName() {
        return amount;
    }

    public boolean getCancelable() {
        return Boolean.parseBoolean(cancelable);
    }

    public String getDeposit_number() {
        return deposit_number;
    }

    /**
     * The text "null" is treated like a real null and shown as empty; unlike the null checks in
     * some other getters, the field is left unchanged.
     */
    public String getDescription() {
        return description == null || description.equals("null") ? "" : description;
    }

    public String getDest_iban() {
        if (dest_iban == null)
            dest_iban = "";
        return dest_iban;
    }

    public String getFactorNumber() {
        return factorNumber == null || factorNumber.equals("null") ? "" : factorNumber;
    }

    public String getIban_owner() {
        if (iban_owner == null)
            iban_owner = "";
        return iban_owner;
    }

    /**
     * Takes the text before the first 'T', splits it on '-' and passes the first three pieces as
     * integers to DateConverter.setDate as year, month and day. Null is first replaced with empty
     * and stored; empty text, fewer than three pieces or a non-numeric piece throws, and the raw
     * issueDate is returned without logging.
     */
    public String getIssueDate() {
        if (issueDate == null)
            issueDate = "";
        try {
            DateConverter dateConverter = new DateConverter();
            String[] parts = issueDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return issueDate;
        }
    }

    public String getIssueDateName() {
        return issueDate;
    }

    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Same parsing as getIssueDate but with no null guard: a null registerDate throws inside the
     * try, is logged through AppUtils.logException, and null is returned.
     */
    public String getRegisterDate() {
        try {
            DateConverter dateConverter = new DateConverter();
            String[] parts = registerDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            com.ellevio.mobilebankansar.utils.AppUtils.logException(e);
            return registerDate;
        }
    }

    public String getRegisterDateName() {
        return registerDate;
    }

    public String getSrc_iban() {
        if (src_iban == null)
            src_iban = "";
        return src_iban;
    }

    /**
     * valueOf needs the exact constant name, such as "CANCEL"; null or any other text, including
     * "cancel", is logged and reported as PROCESSED.
     */
    public PayaStatus getStatus() {
        try {
            return PayaStatus.valueOf(status);
        } catch (Exception e) {
            com.ellevio.mobilebankansar.utils.AppUtils.logException(e);
            return PayaStatus.PROCESSED;
        }
    }

    public String getStatusName() {
        return status;
    }

    /**
     * Unlike getDescription, null or the text "null" yields null rather than empty, so callers
     * must check for null.
     */
    public String getTransferDescription() {
        return transferDescription == null || transferDescription.equals("null") ? null : transferDescription;
    }

    public String getUid() {
        if (uid == null)
            uid = "";
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCancelable(String cancelable) {
        this.cancelable = cancelable;
    }

    public void setDeposit_number(String deposit_number) {
        this.deposit_number = deposit_number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDest_iban(String dest_iban) {
        this.dest_iban = dest_iban;
    }

    public void setFactorNumber(String factorNumber) {
        this.factorNumber = factorNumber;
    }

    public void setIban_owner(String iban_owner) {
        this.iban_owner = iban_owner;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setSrc_iban(String src_iban) {
        this.src_iban = src_iban;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransferDescription(String transferDescription) {
        this.transferDescription = transferDescription;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * toString gives a Persian label for each state, so anything that prints a constant shows the
     * label, while valueOf and name() still work on the constant names stored in the status
     * column.
     */
    public enum PayaStatus {

        WAIT_FOR_CUSTOMER_ACCEPT,
        WAIT_FOR_BRANCH_ACCEPT,
        BRANCH_REJECT, READY_TO_TRANSFER,
        SUSPEND,
        CANCEL,
        PROCESSED;

        @Override
        public String toString() {
            switch (this) {
                case WAIT_FOR_CUSTOMER_ACCEPT:
                    return "منتظر کاربر";
                case WAIT_FOR_BRANCH_ACCEPT:
                    return "منتظر شعبه";
                case BRANCH_REJECT:
                    return "برگشت خورده";
                case READY_TO_TRANSFER:
                    return "آماده";
                case SUSPEND:
                    return "معلق";
                case CANCEL:
                    return "لغو شده";
                case PROCESSED:
                    return "انجام شده";
                default:
                    return "";
            }
        }
    }
}
