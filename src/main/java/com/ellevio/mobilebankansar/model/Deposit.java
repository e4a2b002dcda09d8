/*
 * Holds one account record that ORMLite stores as a table row, that Android can pass between
 * components as a Parcel, and that Java serialization can also write. Codes and amounts are kept
 * as the stored strings. The getters without a Name suffix turn them into display text, either
 * through AppUtils.formatAmount or by matching a code case-insensitively to a string resource and
 * falling back to the stored value. Getters ending in Name, except getBalanceName, hand back the
 * stored value. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mehreqtesad.R;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class Deposit implements Parcelable, Serializable {

    /**
     * Primary key that the database fills in when the row is created. On objects built with the
     * public constructor it stays 0 until then, because that constructor never sets it.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField
    boolean addedByUser;

    @DatabaseField
    boolean choosen;

    @DatabaseField(defaultValue = "")
    String number;

    @DatabaseField(defaultValue = "")
    String type;

    /**
     * Amounts are stored as strings with a column default of "0". getAvailableBalance and
     * getBalance format them only when they are read.
     */
    @DatabaseField(defaultValue = "0")
    String availableBalance;

    @DatabaseField(defaultValue = "0")
    String balance;

    @DatabaseField(defaultValue = "")
    String currency;

    @DatabaseField(defaultValue = "")
    String group;

    @DatabaseField(defaultValue = "")
    String lastWithdrawn;

    @DatabaseField(defaultValue = "")
    String openningBranch;

    @DatabaseField(defaultValue = "")
    String openningDate;

    @DatabaseField(defaultValue = "")
    String owner;

    @DatabaseField(defaultValue = "")
    String profitPrecentage;

    /**
     * The public constructor does not set this field, and the class has no setter or getter for
     * it, so it only gets a value from a database row or a Parcel.
     */
    @DatabaseField(defaultValue = "")
    String shaba;

    @DatabaseField(defaultValue = "")
    String status;

    @DatabaseField(defaultValue = "")
    String sign;

    /**
     * Kept as an int rather than a boolean, with a column default of 0. isPfmEnabled() returns it
     * unchanged.
     */
    @DatabaseField(defaultValue = "0")
    int isPfmEnabled;

    @DatabaseField(defaultValue = "")
    String pfmStartDate;

    /**
     * ORMLite uses this no-argument constructor to create instances when reading rows. Every field
     * starts at its Java default (null, 0 or false) and is then filled from the columns.
     */
    Deposit() {
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it: id, the two booleans as
     * bytes (non-zero means true), fourteen strings, the PFM int, then pfmStartDate. Adding or
     * reordering a field here without the same change in writeToParcel misaligns every later read.
     */
    protected Deposit(Parcel in) {
        id = in.readInt();
        addedByUser = in.readByte() != 0;
        choosen = in.readByte() != 0;
        number = in.readString();
        type = in.readString();
        availableBalance = in.readString();
        balance = in.readString();
        currency = in.readString();
        group = in.readString();
        lastWithdrawn = in.readString();
        openningBranch = in.readString();
        openningDate = in.readString();
        owner = in.readString();
        profitPrecentage = in.readString();
        shaba = in.readString();
        status = in.readString();
        sign = in.readString();
        isPfmEnabled = in.readInt();
        pfmStartDate = in.readString();
    }

    /**
     * The Android framework calls this factory to recreate single Deposit objects and arrays of
     * them when unparcelling.
     */
    public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
        @Override
        public Deposit createFromParcel(Parcel in) {
            return new Deposit(in);
        }

        @Override
        public Deposit[] newArray(int size) {
            return new Deposit[size];
        }
    };

    /**
     * Sets fifteen fields from the arguments. id, shaba, isPfmEnabled and pfmStartDate keep their
     * Java defaults (0, null, 0, null) until something else sets them.
     */
    public Deposit(boolean choosen, String number, String type, String availableBalance, String balance, String currency, String group, String lastWithdrawn, String openningBranch, String openningDate, String owner, String profitPrecentage, boolean addedByUser, String status, String sign) {
        this.choosen = choosen;
        this.number = number;
        this.type = type;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.currency = currency;
        this.group = group;
        this.lastWithdrawn = lastWithdrawn;
        this.openningBranch = openningBranch;
        this.openningDate = openningDate;
        this.owner = owner;
        this.profitPrecentage = profitPrecentage;
        this.addedByUser = addedByUser;
        this.status = status;
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeByte((byte) (addedByUser ? 1 : 0));
        parcel.writeByte((byte) (choosen ? 1 : 0));
        parcel.writeString(number);
        parcel.writeString(type);
        parcel.writeString(availableBalance);
        parcel.writeString(balance);
        parcel.writeString(currency);
        parcel.writeString(group);
        parcel.writeString(lastWithdrawn);
        parcel.writeString(openningBranch);
        parcel.writeString(openningDate);
        parcel.writeString(owner);
        parcel.writeString(profitPrecentage);
        parcel.writeString(shaba);
        parcel.writeString(status);
        parcel.writeString(sign);
        parcel.writeInt(isPfmEnabled);
        parcel.writeString(pfmStartDate);
    }

    /**
     * Returns the available balance passed through AppUtils.formatAmount, while
     * getAvailableBalanceName returns the stored string as it is.
     */
    public String getAvailableBalance() {
        return AppUtils.formatAmount(this.availableBalance);
    }

    public String getAvailableBalanceName() {
        return availableBalance;
    }

    public String getBalance() {
        return AppUtils.formatAmount(balance);
    }

    /**
     * Returns the same formatted value as getBalance, not the stored string.
     */
    public String getBalanceName() {
        return AppUtils.formatAmount(balance);
    }

    /**
     * Maps IRR and USD, in any letter case, to their resource strings and returns any other code
     * unchanged. currency is dereferenced without a null check, so a null value throws
     * NullPointerException here.
     */
    public String getCurrency() {
        if(currency.equalsIgnoreCase("IRR")){
            return HamrahBankAnsarApplication.getInstance().getString(R.string.rial);
        }else if(currency.equalsIgnoreCase("USD")){
            return HamrahBankAnsarApplication.getInstance().getString(R.string.dollar);
        }
        return currency;
    }

    public String getCurrencyName() {
        return currency;
    }

    /**
     * Uses the same lookup for the group code: ACTUAL, LEGAL and SPECIAL become resource strings,
     * and anything else comes back as stored. group must be non-null.
     */
    public String getGroup() {
        if (group.equalsIgnoreCase("ACTUAL")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.actual_account);
        } else if (group.equalsIgnoreCase("LEGAL")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.legal_account);
        } else if (group.equalsIgnoreCase("SPECIAL")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.special_account);
        }
        return group;
    }

    public String getGroupName() {
        return group;
    }

    public int getId() {
        return id;
    }

    public String getLastWithdrawn() {
        return lastWithdrawn;
    }

    public String getNumber() {
        return number;
    }

    public String getOpenningBranch() {
        return openningBranch;
    }

    /**
     * Converts the stored timestamp with DateConverter. A value that is null or shorter than five
     * characters returns an empty string without any parsing.
     */
    public String getOpenningDate() {
        if (openningDate == null)
            return "";
        if (openningDate.length() < 5)
            return "";
        try {
            DateConverter dateConverter = new DateConverter();
            // Keeps the part before any T, splits it on dashes and passes the first three pieces,
            // as ints and in order, to setDate. Fewer than three pieces, a non-numeric piece, or
            // any failure inside DateConverter all land in the catch, which returns an empty
            // string.
            String[] onlyDate = openningDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(onlyDate[0]), Integer.parseInt(onlyDate[1]), Integer.parseInt(onlyDate[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return "";
        }
    }

    public String getOpenningDateName() {
        return openningDate;
    }

    public String getOwner() {
        return owner;
    }

    public String getPfmStartDate() {
        return pfmStartDate;
    }

    public String getProfitPrecentage() {
        return profitPrecentage;
    }

    /**
     * When sign is null, writes an empty string back into the field, so the field is non-null
     * after this call. MOSHTARAK and BE_TANHAYI map to resource strings, and other values are
     * returned as stored.
     */
    public String getSign() {
        if (sign == null)
            sign = "";
        if (sign.equalsIgnoreCase("MOSHTARAK")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_moshtarak);
        } else if (sign.equalsIgnoreCase("BE_TANHAYI")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_be_tanhayi);
        }
        return sign;
    }

    /**
     * Like getSign, first replaces a null status with an empty string in the field. Eight codes
     * are matched case-insensitively against the whole string, so BLOCK never matches
     * NEGATIVE_BLOCK or POSITIVE_BLOCK. An unknown or empty code is returned unchanged.
     */
    public String getStatus() {
        if (status == null)
            status = "";
        if (status.equalsIgnoreCase("CLOSE")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_close);
        } else if (status.equalsIgnoreCase("OPEN")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_open);
        } else if (status.equalsIgnoreCase("NEGATIVE_BLOCK")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_negative_block);
        } else if (status.equalsIgnoreCase("POSITIVE_BLOCK")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_positive_block);
        } else if (status.equalsIgnoreCase("BLOCK")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_block);
        } else if (status.equalsIgnoreCase("RESTING")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_resting);
        } else if (status.equalsIgnoreCase("OLD")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_old);
        } else if (status.equalsIgnoreCase("OPENING")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.deposit_opening);
        }
        return status;
    }

    public String getStatusName() {
        return status;
    }

    /**
     * Translates nine type codes to resource strings by whole-string, case-insensitive matching,
     * so checking LONG_ACCOUNT after SPECIAL_LONG_ACCOUNT does not change the result. Other codes
     * are returned as stored, and type must be non-null.
     */
    public String getType() {
        if (type.equalsIgnoreCase("JARI_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.jari_account);
        } else if (type.equalsIgnoreCase("SPECIAL_LONG_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.special_long_account);
        } else if (type.equalsIgnoreCase("OTHERS")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.others);
        } else if (type.equalsIgnoreCase("EDARE_SHODE")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.edare_shode);
        } else if (type.equalsIgnoreCase("ANDOKHTE_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.andokhte_account);
        } else if (type.equalsIgnoreCase("SPECIAL_SHORT_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.special_short_account);
        } else if (type.equalsIgnoreCase("PASANDAZ")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.pasandaz);
        } else if (type.equalsIgnoreCase("SHORT_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.short_account);
        } else if (type.equalsIgnoreCase("LONG_ACCOUNT")) {
            return HamrahBankAnsarApplication.getInstance().getString(R.string.long_account);
        }
        return type;
    }

    public String getTypeName() {
        return type;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public int isPfmEnabled() {
        return isPfmEnabled;
    }

    /**
     * Stores the raw string. Formatting happens only when getAvailableBalance reads it.
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastWithdrawn(String lastWithdrawn) {
        this.lastWithdrawn = lastWithdrawn;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenningBranch(String openningBranch) {
        this.openningBranch = openningBranch;
    }

    public void setOpenningDate(String openningDate) {
        this.openningDate = openningDate;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Sets the int behind isPfmEnabled() with no range check, so any int is kept.
     */
    public void setPfmEnabled(int pfmEnabled) {
        isPfmEnabled = pfmEnabled;
    }

    public void setPfmStartDate(String pfmStartDate) {
        this.pfmStartDate = pfmStartDate;
    }

    public void setProfitPrecentage(String profitPrecentage) {
        this.profitPrecentage = profitPrecentage;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

}
