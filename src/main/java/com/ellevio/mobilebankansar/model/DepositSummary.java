/*
 * Holds one summary row, stored by ORMLite, with a deposit number, a date, counts and amounts, all
 * as strings. The getters for balance, bardasht_amount and variz_amount cut the stored text at the
 * first dot, write the shorter value back into the field, and then format it with
 * AppUtils.formatAmount. Because of that write-back, the matching Name getter returns the
 * untruncated text only until the formatting getter has run once.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class DepositSummary implements Serializable{

    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String deposit_number;

    @DatabaseField(defaultValue = "")
    String balance;

    @DatabaseField(defaultValue = "")
    String variz_count;

    @DatabaseField(defaultValue = "")
    String bardasht_count;

    @DatabaseField(defaultValue = "")
    String date;

    @DatabaseField(defaultValue = "")
    String total_count;

    @DatabaseField(defaultValue = "")
    String variz_amount;

    @DatabaseField(defaultValue = "")
    String bardasht_amount;

    /**
     * ORMLite uses this no-argument constructor when it builds instances from rows.
     */
    DepositSummary() {
    }

    public DepositSummary(String deposit_number, String balance, String variz_count, String bardasht_count, String date, String total_count, String variz_amount, String bardasht_amount) {
        this.deposit_number = deposit_number;
        this.balance = balance;
        this.variz_count = variz_count;
        this.bardasht_count = bardasht_count;
        this.date = date;
        this.total_count = total_count;
        this.variz_amount = variz_amount;
        this.bardasht_amount = bardasht_amount;
    }

    /**
     * Example: "1500.75" becomes "1500", both in the field and as the input to formatAmount. A
     * string that starts with a dot is left whole, because the index must be above zero. balance
     * must be non-null, since indexOf runs before the try, and only exceptions from formatAmount
     * become an empty string.
     */
    public String getBalance() {
        if(this.balance.indexOf(".")>0)
            this.balance = this.balance.substring(0,this.balance.indexOf("."));
        try {
            return AppUtils.formatAmount(balance);
        } catch (Exception e) {
            return "";
        }
    }

    public String getBalanceName() {
        return balance;
    }

    /**
     * Applies the same truncate-then-format steps as getBalance to bardasht_amount, including the
     * write-back into the field.
     */
    public String getBardasht_amount() {
        if(this.bardasht_amount.indexOf(".")>0)
            this.bardasht_amount = this.bardasht_amount.substring(0,this.bardasht_amount.indexOf("."));
        try {
            return AppUtils.formatAmount(this.bardasht_amount);
        } catch (Exception e) {
            return "";
        }
    }

    public String getBardasht_amountName() {
        return bardasht_amount;
    }

    public String getBardasht_count() {
        return bardasht_count;
    }

    public String getDate() {
        return date;
    }

    public String getDeposit_number() {
        return deposit_number;
    }

    public String getTotal_count() {
        return total_count;
    }

    /**
     * Applies the same truncate-then-format steps as getBalance to variz_amount, including the
     * write-back into the field.
     */
    public String getVariz_amount() {
        if(this.variz_amount.indexOf(".")>0)
            this.variz_amount = this.variz_amount.substring(0,this.variz_amount.indexOf("."));
        try {
            return AppUtils.formatAmount(this.variz_amount);
        } catch (Exception e) {
            return "";
        }
    }

    public String getVariz_amountName() {
        return variz_amount;
    }

    public String getVariz_count() {
        return variz_count;
    }

}
