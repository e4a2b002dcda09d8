/*
 * Holds one cheque page as thirteen public fields, which ChequePageDao_Impl binds and reads
 * directly and which writeToParcel and the Parcel constructor copy in one fixed order. The public
 * constructor fills only the seven core columns. The id and the five reminder fields are assigned
 * afterwards, so id stays 0 until a row is read back. Display getters parse the stored strings:
 * amounts are cut at the decimal point and formatted, the status text is mapped to a Status
 * constant, and date strings are split and handed to DateConverter. When parsing fails, each
 * getter falls back to a default or to the raw value.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.io.Serializable;

public class ChequePageRoom implements Parcelable, Serializable {

    /**
     * Defaults to 0 until assigned. The DAO's insert turns 0 into NULL, so a new object does not
     * claim row 0.
     */
    public int id;

    public String number;

    public String status;

    public String change_status_date;

    public String register_cheque_date;

    public String balance;

    public String description;

    public String serial;

    public String reminder_amount;

    public String reminder_desc;

    public String reminder_cheque_time;

    public String reminder_time;

    public String reminder_job_ids;

    /**
     * Leaves id at 0 and the reminder fields at null; callers or the DAO fill them afterwards.
     */
    public ChequePageRoom(String number, String status, String change_status_date, String register_cheque_date, String balance, String description, String serial) {
        this.number = number;
        this.status = status;
        this.change_status_date = change_status_date;
        this.register_cheque_date = register_cheque_date;
        this.balance = balance;
        this.description = description;
        this.serial = serial;
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping any two lines would shift every
     * field read after them.
     */
    protected ChequePageRoom(Parcel in) {
        id = in.readInt();
        number = in.readString();
        status = in.readString();
        change_status_date = in.readString();
        register_cheque_date = in.readString();
        balance = in.readString();
        description = in.readString();
        serial = in.readString();
        reminder_amount = in.readString();
        reminder_desc = in.readString();
        reminder_cheque_time = in.readString();
        reminder_time = in.readString();
        reminder_job_ids = in.readString();
    }

    public static final Creator<ChequePageRoom> CREATOR = new Creator<ChequePageRoom>() {
        @Override
        public ChequePageRoom createFromParcel(Parcel in) {
            return new ChequePageRoom(in);
        }

        @Override
        public ChequePageRoom[] newArray(int size) {
            return new ChequePageRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * toString returns a display label for each constant. getStatus uses valueOf, which matches
     * the constant names and not these labels, so the stored status must be a name such as CASH.
     */
    public enum Status {
        USED, UNUSED, CASH, REJECT, RETURN, PAY, HOLD, INTERBANK_BLOCK, INVALID, REGISTER;

        @Override
        public String toString() {
            switch (this) {
                case UNUSED:
                    return "استفاده نشده";
                case USED:
                    return "استفاده شده";
                case CASH:
                    return "نقد شده";
                case REJECT:
                    return "برگشت خورده";
                case RETURN:
                    return "بازگشت شده";
                case PAY:
                    return "پرداخت شده";
                case HOLD:
                    return "نزد حساب";
                case INTERBANK_BLOCK:
                    return "بلاک شده داخل بانک";
                case INVALID:
                    return "غیرمعتبر";
                case REGISTER:
                    return "ثبت شده";
                default:
                    return "";
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getBalance() {
        try {
            // Cuts the value at the first '.' when that '.' is not the first character, so
            // "1500.75" becomes "1500" before formatting. The cut value is stored back into
            // balance, so later parcels and DAO writes see "1500". A null balance throws inside
            // the try, and "0" is formatted instead.
            if (balance.indexOf(".") > 0) {
                balance = balance.substring(0, balance.indexOf("."));
            }
            return AppUtils.formatAmount(balance);
        } catch (Exception e) {
            return AppUtils.formatAmount("0");
        }
    }

    public String getDescription() {
        return description;
    }

    public String getSerial() {
        return serial;
    }

    public Status getStatus() {
        try {
            // valueOf throws on a null status and on any unknown name; both cases return USED.
            return Status.valueOf(status);
        } catch (Exception e) {
            return Status.USED;
        }
    }

    public String getChange_status_date() {
        try {
            DateConverter dateConverter = new DateConverter();
            // Expects "YYYY-MM-DD" before an optional "T". Year, month and day are parsed as ints
            // and passed to DateConverter. A missing part, a non-number or a null field throws;
            // the catch logs the exception and returns the raw stored string.
            String date = change_status_date.split("T")[0];
            String[] item = date.split("-");
            dateConverter.setDate(Integer.parseInt(item[0]), Integer.parseInt(item[1]), Integer.parseInt(item[2]));
            return dateConverter.format();
        } catch (Exception e) {
            AppUtils.logException(e);
            return change_status_date;
        }
    }

    public String getRegister_cheque_date() {
        try {
            DateConverter dateConverter = new DateConverter();
            String date = register_cheque_date.split("T")[0];
            String[] item = date.split("-");
            dateConverter.setDate(Integer.parseInt(item[0]), Integer.parseInt(item[1]), Integer.parseInt(item[2]));
            return dateConverter.format();
        } catch (Exception e) {
            // Same fallback as getChange_status_date, but the failure is not logged.
            return register_cheque_date;
        }
    }

    public String getRegister_cheque_time() {
        try {
            // Takes the part after "T" and keeps hours and minutes, so a value ending in
            // "T09:45:12" gives "09:45". Without a "T", indexing fails and the raw stored string
            // is returned.
            String time = register_cheque_date.split("T")[1];
            String[] item = time.split(":");
            return item[0] + ":" + item[1];
        } catch (Exception e) {
            return register_cheque_date;
        }
    }


    public String getReminder_amount() {
        try {
            // Same cut-and-format rule as getBalance, and it likewise stores the cut value back
            // into reminder_amount.
            if (reminder_amount.indexOf(".") > 0) {
                reminder_amount = reminder_amount.substring(0, reminder_amount.indexOf("."));
            }
            return AppUtils.formatAmount(reminder_amount);
        } catch (Exception e) {
            return AppUtils.formatAmount("0");
        }
    }

    public String getReminder_desc() {
        return reminder_desc;
    }

    public String getReminder_cheque_time() {
        return reminder_cheque_time;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getReminder_job_ids() {
        return reminder_job_ids;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChange_status_date(String change_status_date) {
        this.change_status_date = change_status_date;
    }

    public void setRegister_cheque_date(String register_cheque_date) {
        this.register_cheque_date = register_cheque_date;
    }

    public void setReminder_amount(String reminder_amount) {
        this.reminder_amount = reminder_amount;
    }

    public void setReminder_desc(String reminder_desc) {
        this.reminder_desc = reminder_desc;
    }

    public void setReminder_cheque_time(String reminder_cheque_time) {
        this.reminder_cheque_time = reminder_cheque_time;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public void setReminder_job_ids(String reminder_job_ids) {
        this.reminder_job_ids = reminder_job_ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeString(status);
        dest.writeString(change_status_date);
        dest.writeString(register_cheque_date);
        dest.writeString(balance);
        dest.writeString(description);
        dest.writeString(serial);
        dest.writeString(reminder_amount);
        dest.writeString(reminder_desc);
        dest.writeString(reminder_cheque_time);
        dest.writeString(reminder_time);
        dest.writeString(reminder_job_ids);
    }
}
