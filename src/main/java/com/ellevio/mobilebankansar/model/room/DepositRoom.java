/*
 * Holds one bank deposit account's details as raw strings, and lets them move between Android
 * components through a Parcel or through Java serialization. Type, currency, group and status are
 * stored as the names of the nested enum constants. Their getters parse those names back and fall
 * back to a fixed constant when the stored text is missing or unknown. The enums' toString methods
 * supply the display label for each value. Parcel reading and writing share one fixed field order,
 * so the Parcel constructor only works on data that writeToParcel produced.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.io.Serializable;

public class DepositRoom implements Parcelable, Serializable {


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor;
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<DepositRoom> CREATOR = new Creator<DepositRoom>() {
        @Override
        public DepositRoom createFromParcel(Parcel in) {
            return new DepositRoom(in);
        }

        @Override
        public DepositRoom[] newArray(int size) {
            return new DepositRoom[size];
        }
    };
    /**
     * Selection flag; it travels in a Parcel as one byte, 1 for true and 0 for false.
     */
    public boolean choosen;
    public int id;
    public String number;
    /**
     * Holds the name of a Type constant, which getType parses; currency, group and status follow
     * the same pattern with their own enums.
     */
    public String type;
    public String availableBalance;
    public String balance;
    public String currency;
    public String group;
    public String openningBranch;
    public String openningDate;
    public String owner;
    /**
     * Kept as an int rather than a boolean; getIsPfmEnabled and isPfmEnabled both return it
     * unchanged, and setPfmEnabled is the only method besides the Parcel constructor that writes
     * it.
     */
    public int isPfmEnabled;
    public String pfmStartDate;
    public String shaba;
    public String status;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both methods at the same position, otherwise every later value lands in the wrong
     * field or the int and string reads fall out of step.
     */
    protected DepositRoom(Parcel in) {
        id = in.readInt();
        choosen = in.readByte() != 0;
        number = in.readString();
        type = in.readString();
        availableBalance = in.readString();
        balance = in.readString();
        currency = in.readString();
        group = in.readString();
        openningBranch = in.readString();
        openningDate = in.readString();
        owner = in.readString();
        shaba = in.readString();
        status = in.readString();
        isPfmEnabled = in.readInt();
        pfmStartDate = in.readString();
    }

    /**
     * Neither public constructor sets id, shaba, isPfmEnabled or pfmStartDate, so these stay 0 or
     * null until a setter or the Parcel path fills them; this one also leaves status null, which
     * getStatus reports as OPEN.
     */
    public DepositRoom(boolean choosen, String number, String type, String availableBalance, String balance, String currency, String group, String openningBranch, String openningDate, String owner) {
        this.choosen = choosen;
        this.number = number;
        this.type = type;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.currency = currency;
        this.group = group;

        this.openningBranch = openningBranch;
        this.openningDate = openningDate;
        this.owner = owner;
    }

    public DepositRoom(boolean choosen, String number, String type, String availableBalance, String balance, String currency, String group, String openningBranch, String openningDate, String owner, String status) {
        this.choosen = choosen;
        this.number = number;
        this.type = type;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.currency = currency;
        this.group = group;

        this.openningBranch = openningBranch;
        this.openningDate = openningDate;
        this.owner = owner;
        this.status = status;
    }

    public String getAvailableBalance() {
        return AppUtils.orEmpty(availableBalance);
    }

    public String getBalance() {
        return AppUtils.orEmpty(balance);
    }

    /**
     * valueOf is case-sensitive and throws on null or unknown names, so null, "EUR" and "usd" all
     * come back as IRR; only the exact constant names map through.
     */
    public Currency getCurrency() {
        try {
            return Currency.valueOf(currency);
        } catch (Exception e) {
            return Currency.IRR;
        }
    }

    /**
     * A null or unmatched group name, including a lower-case one, yields ACTUAL.
     */
    public Group getGroup() {
        try {
            return Group.valueOf(group);
        } catch (Exception e) {
            return Group.ACTUAL;
        }
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getOpenningBranch() {
        return openningBranch;
    }

    // Takes the "yyyy-MM-dd" part before "T" and formats it through DateConverter
    public String getOpenningDate() {
        if (openningDate == null)
            return "";
        if (openningDate.length() < 5)
            return "";
        // Only the date part is used and any time after "T" is ignored. Any parse failure lands in
        // the catch and returns an empty string: "abcdef" passes the length check but has no '-',
        // so parseInt throws NumberFormatException, and "12-34" has no third part, so index 2
        // throws ArrayIndexOutOfBoundsException.
        try {
            DateConverter dc = new DateConverter();

            int year = Integer.parseInt(openningDate.split("T")[0].split("-")[0]);
            int month = Integer.parseInt(openningDate.split("T")[0].split("-")[1]);
            int day = Integer.parseInt(openningDate.split("T")[0].split("-")[2]);

            // No range check happens here, so a month of 13 is passed on as it is; whatever format
            // returns is what callers see.
            dc.setDate(year, month, day);
            return dc.format();
        } catch (Exception e) {

            return "";
        }
    }

    public String getOwner() {
        return owner;
    }

    public int getIsPfmEnabled() {
        return isPfmEnabled;
    }

    public void setPfmEnabled(int isPfmEnabled) {
        this.isPfmEnabled = isPfmEnabled;
    }

    public String getPfmStartDate() {
        return pfmStartDate;
    }

    public void setPfmStartDate(String pfmStartDate) {
        this.pfmStartDate = pfmStartDate;
    }

    public String getShaba() {
        return shaba;
    }

    /**
     * A null or unknown status reads as OPEN.
     */
    public Status getStatus() {
        try {
            return Status.valueOf(status);
        } catch (Exception e) {
            return Status.OPEN;
        }
    }

    public int isPfmEnabled() {
        return isPfmEnabled;
    }

    public boolean isChoosen() {
        return choosen;
    }


    /**
     * A null or unknown type reads as PASANDAZ.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception e) {
            return Type.PASANDAZ;
        }
    }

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

    public void setOpenningBranch(String openningBranch) {
        this.openningBranch = openningBranch;
    }

    public void setOpenningDate(String openningDate) {
        this.openningDate = openningDate;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (choosen ? 1 : 0));
        dest.writeString(number);
        dest.writeString(type);
        dest.writeString(availableBalance);
        dest.writeString(balance);
        dest.writeString(currency);
        dest.writeString(group);
        dest.writeString(openningBranch);
        dest.writeString(openningDate);
        dest.writeString(owner);
        dest.writeString(shaba);
        dest.writeString(status);
        dest.writeInt(isPfmEnabled);
        dest.writeString(pfmStartDate);
    }


    /**
     * toString returns the user-facing label, so printing or concatenating a constant shows the
     * label; name() still returns the text that valueOf expects and that the group field must
     * hold.
     */
    public enum Group {
        ACTUAL, LEGAL, SPECIAL;

        @Override
        public String toString() {
            switch (this) {
                case LEGAL:
                    return "حقوقی";
                case ACTUAL:
                    return "حقیقی";
                case SPECIAL:
                    return "خاص";
                default:
                    return "";
            }
        }
    }

    public enum Currency {
        IRR, USD;

        @Override
        public String toString() {
            switch (this) {
                case IRR:
                    return "ریال";
                case USD:
                    return "دلار";
                default:
                    return "";
            }

        }
    }

    /**
     * Uses the same toString labelling as Group; each of the eight constants has its own case, so
     * the empty default only applies if a constant is added without one.
     */
    public enum Status {
        CLOSE, OPEN, NEGATIVE_BLOCK, POSITIVE_BLOCK, BLOCK, RESTING, OLD, OPENING;

        @Override
        public String toString() {
            switch (this) {
                case CLOSE:
                    return "بسته";
                case OPEN:
                    return "باز";
                case NEGATIVE_BLOCK:
                    return "مسدود بدهکاری به معنی اینکه قابل برداشت نمی\u200cباشد";
                case POSITIVE_BLOCK:
                    return "مسدود بستانکاری به معنی اینکه قابل واریز نمی\u200cباشد";
                case BLOCK:
                    return "مسدود موقت";
                case RESTING:
                    return "راکد";
                case OLD:
                    return "قدیمی";
                case OPENING:
                    return "در حال افتتاح";
                default:
                    return "";
            }

        }
    }


    /**
     * Each of the nine constants has its own label, so the empty default is only reached if a
     * constant is added without a case; getType falls back to PASANDAZ.
     */
    public enum Type {
        JARI_ACCOUNT, SPECIAL_LONG_ACCOUNT, OTHERS, EDARE_SHODE, ANDOKHTE_ACCOUNT, SPECIAL_SHORT_ACCOUNT, PASANDAZ, SHORT_ACCOUNT, LONG_ACCOUNT;

        @Override
        public String toString() {
            switch (this) {
                case PASANDAZ:
                    return "پس انداز";
                case LONG_ACCOUNT:
                    return "بلند مدت";
                case SHORT_ACCOUNT:
                    return "کوتاه مدت";
                case JARI_ACCOUNT:
                    return "جاری";
                
                case ANDOKHTE_ACCOUNT:
                    return "اندوخته";
                case EDARE_SHODE:
                    return "اداره شده";
                case SPECIAL_SHORT_ACCOUNT:
                    return "کوتاه مدت خاص";
                case SPECIAL_LONG_ACCOUNT:
                    return "بلند مدت خاص";
                case OTHERS:
                    return "سایر";

                default:
                    return "";
            }
        }
    }
}
