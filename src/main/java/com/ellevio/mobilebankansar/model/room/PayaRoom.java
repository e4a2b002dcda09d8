/*
 * Holds one row of the `paya` table and carries it between Android components through Parcelable
 * or Java serialization. Room reads and writes the public fields directly, while display code goes
 * through getters that reshape the values. Amounts lose their fractional part before formatting,
 * dates are split into year, month and day for DateConverter, and the status text becomes a Status
 * value. Several getters store a default back into a null field, so a later save writes that
 * default. Status maps each state to a label, a background drawable and a text color.
 */
package com.ellevio.mobilebankansar.model.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.mehreqtesad.R;

import java.io.Serializable;

@Entity(tableName = "paya")
public class PayaRoom implements Parcelable, Serializable {
  /**
   * Parcelable requires this field; it rebuilds an entry through the Parcel constructor.
   */
  public static final Creator<PayaRoom> CREATOR = new Creator<PayaRoom>() {
    @Override
    public PayaRoom createFromParcel(Parcel in) {
      return new PayaRoom(in);
    }

    @Override
    public PayaRoom[] newArray(int size) {
      return new PayaRoom[size];
    }
  };
  /**
   * Left at 0 for a new entry, so the DAO's insert lets SQLite assign the id.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;
  // serializable data
  public String transferDescription;
  public String referenceId;
  public String status;
  public boolean cancelable;
  public String registerDate;
  public String deposit_number;
  public String uid;
  public String src_iban;
  public String dest_iban;
  public String amount;
  public String issueDate;
  public String factorNumber;
  public String iban_owner;
  public String description;

  public PayaRoom(int i) {
  }

  /**
   * Used by the DAO's readers; the caller sets id and the other fields afterwards.
   */
  public PayaRoom(String transferDescription, String referenceId, String status, boolean cancelable, String registerDate, String deposit_number) {
    this.transferDescription = transferDescription;
    this.referenceId = referenceId;
    this.status = status;
    this.cancelable = cancelable;
    this.registerDate = registerDate;
    this.deposit_number = deposit_number;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, so a new field needs the same
   * position in both methods.
   */
  protected PayaRoom(Parcel in) {
    id = in.readInt();
    transferDescription = in.readString();
    referenceId = in.readString();
    status = in.readString();
    // cancelable travels as one byte, 1 or 0.
    cancelable = in.readByte() != 0;
    registerDate = in.readString();
    deposit_number = in.readString();
    uid = in.readString();
    src_iban = in.readString();
    dest_iban = in.readString();
    amount = in.readString();
    issueDate = in.readString();
    factorNumber = in.readString();
    iban_owner = in.readString();
    description = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(transferDescription);
    dest.writeString(referenceId);
    dest.writeString(status);
    dest.writeByte((byte) (cancelable ? 1 : 0));
    dest.writeString(registerDate);
    dest.writeString(deposit_number);
    dest.writeString(uid);
    dest.writeString(src_iban);
    dest.writeString(dest_iban);
    dest.writeString(amount);
    dest.writeString(issueDate);
    dest.writeString(factorNumber);
    dest.writeString(iban_owner);
    dest.writeString(description);
  }

  /**
   * A null amount becomes "0", and everything from the first dot on is dropped before
   * AppUtils.formatAmount. For example, "1500.75" becomes "1500". Both changes are written back
   * into amount.
   */
  public String getAmount() {
    if (amount == null)
      amount = "0";
    if (amount.contains("."))
      amount = amount.substring(0, amount.indexOf("."));
    return AppUtils.formatAmount(amount);
  }

  public boolean getCancelable() {
    return cancelable;
  }

  public String getDeposit_number() {
    return deposit_number;
  }
  public String getDescription() {
    // A null field and the literal text "null" both read as an empty string.
    return description == null || description.equals("null") ? "" : description;
  }

  /**
   * A null field is replaced by an empty string, which is kept in the field. getIban_owner,
   * getSrc_iban and getUid behave the same way.
   */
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

  public int getId() {
    return id;
  }

  /**
   * Expects year-month-day separated by dashes, optionally followed by 'T' and a time, and uses
   * only the part before 'T'. Any parse failure returns the stored text unchanged. A null field is
   * first replaced by an empty string, which then fails to parse and is returned as is.
   */
  public String getIssueDate() {
    String ret = "";
    if (issueDate == null)
      issueDate = ret;
    try {
      DateConverter dateConverter = new DateConverter();
      String[] splitDate = issueDate.split("T")[0].split("-");
      dateConverter.setDate(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
      ret = dateConverter.format();
    } catch (Exception ignored) {
      ret = issueDate;
    }
    return ret;
  }

  public String getReferenceId() {
    return referenceId;
  }

  /**
   * Parses the same way as getIssueDate. On failure it logs through AppUtils.logException and
   * returns the raw value, which is null when registerDate is null.
   */
  public String getRegisterDate() {
    String ret = "";
    try {
      DateConverter dateConverter = new DateConverter();
      String[] splitDate = registerDate.split("T")[0].split("-");
      dateConverter.setDate(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
      ret = dateConverter.format();
    } catch (Exception e) {
      AppUtils.logException(e);
      ret = registerDate;
    }
    return ret;
  }

  public String getSrc_iban() {
    if (src_iban == null)
      src_iban = "";
    return src_iban;
  }

  /**
   * valueOf throws on null and on any name that is not a Status constant, and both cases read as
   * CANCEL.
   */
  public Status getStatus() {
    Status ret;
    try {
      ret = Status.valueOf(status);
    } catch (Exception e) {
      ret = Status.CANCEL;
    }
    return ret;
  }

  /**
   * Unlike getDescription, this returns null rather than an empty string for a null field or the
   * literal text "null".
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

  /**
   * Boolean.valueOf gives true only for "true", ignoring case; null or any other text sets false.
   */
  public void setCancelable(String cancelable) {
    this.cancelable = Boolean.valueOf(cancelable);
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
   * Constant names must match the stored status strings exactly, since getStatus looks them up
   * with valueOf.
   */
  public enum Status {
    WAIT_FOR_CUSTOMER_ACCEPT, WAIT_FOR_BRANCH_ACCEPT, BRANCH_REJECT, READY_TO_TRANSFER, SUSPEND, CANCEL, PROCESSED;

    /**
     * Returns a display label rather than the constant name, so code that needs the name for
     * valueOf must call name() instead.
     */
    @Override
    public String toString() {
      String ret;
      switch (this) {
        case BRANCH_REJECT:
          ret = "برگشت خورده";
          break;
        case CANCEL:
          ret = "لغو شده";
          break;
        case PROCESSED:
          ret = "انجام شده";
          break;
        case READY_TO_TRANSFER:
          ret = "آماده";
          break;
        case SUSPEND:
          ret = "معلق";
          break;
        case WAIT_FOR_BRANCH_ACCEPT:
          ret = "منتظر شعبه";
          break;
        case WAIT_FOR_CUSTOMER_ACCEPT:
          ret = "منتظر کاربر";
          break;
        default:
          ret = "";
          break;
      }
      return ret;
    }
    /**
     * Both waiting states share one drawable, and SUSPEND shares the drawable used by the default
     * branch.
     */
    public int getBackground() {
      int ret;
      switch (this) {
        case BRANCH_REJECT:
          ret = R.drawable.background_rec_red;
              break;
        case CANCEL:
          ret = R.drawable.backgroun_dark_grey;
              break;
        case PROCESSED:
          ret = R.drawable.background_rec_green;
              break;
        case READY_TO_TRANSFER:
          ret = R.drawable.background_rec_light_green;
              break;
        case SUSPEND:
          ret = R.drawable.background_rect10;
              break;
        case WAIT_FOR_BRANCH_ACCEPT:
          ret = R.drawable.background_rec_yellow;
              break;
        case WAIT_FOR_CUSTOMER_ACCEPT:
          ret = R.drawable.background_rec_yellow;
              break;
        default:
          ret = R.drawable.background_rect10;
              break;
      }
      return ret;
    }
    /**
     * The five states listed first get white text; CANCEL and SUSPEND get color14.
     */
    public int getTextColor() {
      int ret;
      switch (this) {
        case BRANCH_REJECT:
        case PROCESSED:
        case READY_TO_TRANSFER:
        case WAIT_FOR_BRANCH_ACCEPT:
        case WAIT_FOR_CUSTOMER_ACCEPT:
          ret = R.color.white;
              break;
        case CANCEL:
        case SUSPEND:
        default:
          ret = R.color.color14;
            break;
      }
      return ret;
    }
  }
}
