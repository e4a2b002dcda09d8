/*
 * Holds one loan record that ORMLite stores as a table row, that Android passes between components
 * as a Parcelable, and that is also Serializable. Every amount, count and date is kept as raw
 * text; display getters turn it into shown text by cutting off decimals, applying
 * AppUtils.formatAmount, converting dates through DateConverter or mapping status and type codes
 * to Persian labels, while the matching ...Name getters return the stored value. Several display
 * getters write their truncated value back into the field, so the stored text changes the first
 * time they run. Derived totals such as getFixedGhest, getPayableAmount and getTasvie strip
 * separators from formatted values, combine them as longs and format the result again.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mehreqtesad.R;

import java.io.Serializable;

/**
 * ORMLite maps each annotated field to a column; string columns default to an empty string, except
 * piece and unpaid_amount, which default to "0".
 */
@DatabaseTable

@Deprecated
public final class Loan implements Parcelable, Serializable {
    /**
     * Android requires this public static field for Parcelable; createFromParcel hands the Parcel
     * to the protected constructor, which reads fields in the order writeToParcel writes them.
     */
    public static final Creator<Loan> CREATOR = new Creator<Loan>() {
        @Override
        public Loan createFromParcel(Parcel in) {
            return new Loan(in);
        }

        @Override
        public Loan[] newArray(int size) {
            return new Loan[size];
        }
    };

    /**
     * Assigned by ORMLite as a generated key; it is also written to and read from the Parcel, so
     * it survives a round trip between components.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField
    boolean addedByUser;

    @DatabaseField
    boolean choosen;

    @DatabaseField(defaultValue = "")
    String amount; //مبلغ

    @DatabaseField(defaultValue = "")
    String autoPaymentDeposit; //سپرده تسهیلات

    @DatabaseField(defaultValue = "")
    String beginDate;

    @DatabaseField(defaultValue = "")
    String cbLoanNumber;

    @DatabaseField(defaultValue = "")
    String countOfMaturedUnpaid;

    @DatabaseField(defaultValue = "")
    String countOfPaid;

    @DatabaseField(defaultValue = "")
    String countOfUnpaid;

    @DatabaseField(defaultValue = "")
    String discount;

    @DatabaseField(defaultValue = "")
    String endDate;

    @DatabaseField(defaultValue = "")
    String loanNumber;

    @DatabaseField(defaultValue = "")
    String loanRemainder;

    @DatabaseField(defaultValue = "")
    String payNumber;

    @DatabaseField(defaultValue = "")
    String penalty;

    @DatabaseField(defaultValue = "")
    String preAmount;

    @DatabaseField(defaultValue = "")
    String status;

    @DatabaseField(defaultValue = "")
    String totalMaturedUnpaidAmount;

    @DatabaseField(defaultValue = "")
    String totalPaidAmount;

    @DatabaseField(defaultValue = "")
    String totalUnpaidAmount;

    @DatabaseField(defaultValue = "")
    String type;

    @DatabaseField(defaultValue = "0")
    String piece;

    @DatabaseField(defaultValue = "0")
    String unpaid_amount;


    /**
     * No-argument constructor that ORMLite uses to create an instance before filling its fields
     * from a row; until then strings are null and flags false.
     */
    Loan() {
    }

    /**
     * Reads id, then the two flags as bytes (any non-zero byte means true), then the 21 strings,
     * in exactly the order writeToParcel writes them. Adding or moving a field means changing both
     * methods in step, or every later value lands in the wrong field.
     */
    protected Loan(Parcel in) {
        id = in.readInt();
        addedByUser = in.readByte() != 0;
        choosen = in.readByte() != 0;
        amount = in.readString();
        autoPaymentDeposit = in.readString();
        beginDate = in.readString();
        cbLoanNumber = in.readString();
        countOfMaturedUnpaid = in.readString();
        countOfPaid = in.readString();
        countOfUnpaid = in.readString();
        discount = in.readString();
        endDate = in.readString();
        loanNumber = in.readString();
        loanRemainder = in.readString();
        payNumber = in.readString();
        penalty = in.readString();
        preAmount = in.readString();
        status = in.readString();
        totalMaturedUnpaidAmount = in.readString();
        totalPaidAmount = in.readString();
        totalUnpaidAmount = in.readString();
        type = in.readString();
        piece = in.readString();
        unpaid_amount = in.readString();
    }


    /**
     * Sets every column except id, which stays 0 here; arguments are stored unchecked.
     */
    public Loan(boolean addedByUser, boolean choosen, String amount, String autoPaymentDeposit, String beginDate, String cbLoanNumber, String countOfMaturedUnpaid, String countOfPaid, String countOfUnpaid, String discount, String endDate, String loanNumber, String loanRemainder, String payNumber, String penalty, String preAmount, String status, String totalMaturedUnpaidAmount, String totalPaidAmount, String totalUnpaidAmount, String type, String piece, String unpaid_amount) {
        this.addedByUser = addedByUser;
        this.choosen = choosen;
        this.amount = amount;
        this.autoPaymentDeposit = autoPaymentDeposit;
        this.beginDate = beginDate;
        this.cbLoanNumber = cbLoanNumber;
        this.countOfMaturedUnpaid = countOfMaturedUnpaid;
        this.countOfPaid = countOfPaid;
        this.countOfUnpaid = countOfUnpaid;
        this.discount = discount;
        this.endDate = endDate;
        this.loanNumber = loanNumber;
        this.loanRemainder = loanRemainder;
        this.payNumber = payNumber;
        this.penalty = penalty;
        this.preAmount = preAmount;
        this.status = status;
        this.totalMaturedUnpaidAmount = totalMaturedUnpaidAmount;
        this.totalPaidAmount = totalPaidAmount;
        this.totalUnpaidAmount = totalUnpaidAmount;
        this.type = type;
        this.piece = piece;
        this.unpaid_amount = unpaid_amount;
    }

    /**
     * No file descriptors are written to the Parcel, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * null becomes "0" and everything from the first dot on is dropped before formatting, e.g.
     * "1500.75" becomes "1500". Both changes are saved into amount, so getAmountName afterwards
     * returns the truncated text.
     */
    public String getAmount() {
        if (amount == null)
            amount = "0";
        if (amount.contains(".")) {
            amount = amount.substring(0,
                    amount.indexOf("."));
        }
        return AppUtils.formatAmount(amount);
    }

    /**
     * Returns the stored text without formatting, which is already truncated if getAmount has run.
     */
    public String getAmountName() {
        return amount;
    }

    /**
     * An empty deposit is shown as the application's not_set string resource rather than a blank.
     */
    public String getAutoPaymentDeposit() {
        if (autoPaymentDeposit.length() == 0)
            return HamrahBankAnsarApplication.getInstance()
                    .getString(R.string.not_set);
        return autoPaymentDeposit;
    }

    public String getAutoPaymentDepositName() {
        return autoPaymentDeposit;
    }

    /**
     * Expects text of the form yyyy-MM-ddThh:mm:ss. Everything after T is discarded, the date part
     * is split on "-" into year, month and day, and DateConverter's formatted date is returned.
     * Values shorter than 5 characters, or any that do not split into three integers, give an
     * empty string.
     */
    public String getBeginDate() {
        if (beginDate.length() < 5)
            return "";

        try {
            DateConverter dateConverter = new DateConverter();
            String tmp[] = beginDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(tmp[0]), Integer.parseInt
                            (tmp[1]),
                    Integer.parseInt(tmp[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return "";
        }
    }

    public String getBeginDateName() {
        return beginDate;
    }

    public String getCbLoanNumber() {
        return cbLoanNumber;
    }

    public String getCountOfMaturedUnpaid() {
        return countOfMaturedUnpaid;
    }

    public String getCountOfPaid() {
        return countOfPaid;
    }

    public String getCountOfUnpaid() {
        return countOfUnpaid;
    }

    /**
     * Derived from unpaid_amount: null becomes "0" and decimals are cut off and saved back before
     * formatting. getPayableAmount builds on this value.
     */
    public String getCurrentGhest() {
        if (unpaid_amount == null)
            unpaid_amount = "0";
        if (unpaid_amount.contains(".")) {
            unpaid_amount = unpaid_amount.substring(0,
                    unpaid_amount.indexOf("."));
        }
        return AppUtils.formatAmount(unpaid_amount);
    }

    /**
     * Cuts discount at the first dot, keeps the truncated text in the field and formats it;
     * getTasvie parses this output after stripping separators.
     */
    public String getDiscount() {
        if (discount.contains(".")) {
            discount = discount.substring(0, discount.indexOf("."));
        }
        return AppUtils.formatAmount(discount);
    }

    public String getDiscountName() {
        return discount;
    }

    /**
     * Same parsing and fallbacks as getBeginDate, applied to endDate.
     */
    public String getEndDate() {
        if (endDate.length() < 5)
            return "";

        try {
            DateConverter dateConverter = new DateConverter();
            String tmp[] = endDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(tmp[0]), Integer.parseInt
                            (tmp[1]),
                    Integer.parseInt(tmp[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return "";
        }
    }

    public String getEndDateName() {
        return endDate;
    }

    /**
     * Adds piece and unpaid_amount as whole numbers. Both are null-guarded and cut at the first
     * dot, with the changes saved back; separators are stripped and an empty remainder counts as
     * 0. E.g. piece "250000.0" and unpaid_amount "30000" give 250000 + 30000 = 280000, which is
     * then formatted.
     */
    public String getFixedGhest() {
        if (piece == null)
            piece = "0";
        if (piece.contains(".")) {
            piece = piece.substring(0,
                    piece.indexOf("."));
        }
        if (unpaid_amount == null)
            unpaid_amount = "0";
        if (unpaid_amount.contains(".")) {
            unpaid_amount = unpaid_amount.substring(0,
                    unpaid_amount.indexOf("."));
        }
        try {
            // Separators are removed before parsing so that values already in display format can
            // still be read as numbers.
            String pieceStr = AppUtils.stripSeparators(piece);
            long pieceValue = Long.parseLong(pieceStr.length() == 0 ? "0"
                    : pieceStr);
            String unpaid_amountStr =
                    AppUtils.stripSeparators(unpaid_amount);
            long unpaidAmountValue = Long.parseLong
                    (unpaid_amountStr.length()
                            == 0 ? "0" : unpaid_amountStr);
            return AppUtils.formatAmount("" + (pieceValue +
                    unpaidAmountValue));
        } catch (Exception e) {
            // If either value is still not a valid long, the error is logged and only the
            // formatted piece is returned.
            AppUtils.logException(e);
        }

        return AppUtils.formatAmount(piece);
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public String getLoanRemainder() {
        return loanRemainder;
    }

    public String getPayNumber() {
        return payNumber;
    }

    /**
     * Sums getCurrentGhest and getPenalty. Each formatted result has its separators stripped and
     * is parsed as a long, with empty text counting as 0; e.g. 120000 and 5000 give 125000, which
     * is formatted again. Calling it also truncates unpaid_amount and penalty through those
     * getters.
     */
    public String getPayableAmount() {
        try {
            String currentGhestStr = AppUtils.stripSeparators
                    (getCurrentGhest
                            ());
            long currentGhestValue =
                    Long.parseLong(currentGhestStr.length
                            () == 0 ?
                            "0" : currentGhestStr);

            String penaltyStr = AppUtils.stripSeparators(getPenalty());
            long penaltyValue =
                    Long.parseLong(penaltyStr.length() == 0 ? "0" :
                            penaltyStr);
            return AppUtils.formatAmount("" + (currentGhestValue +
                    penaltyValue));
        } catch (Exception e) {
            // A parse failure is logged and an empty string is returned instead of a number.
            AppUtils.logException(e);
        }
        return "";
    }

    /**
     * null becomes "0" and decimals are dropped and saved back before formatting; both
     * getPayableAmount and getTasvie read this value.
     */
    public String getPenalty() {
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

    public String getPiece() {
        return piece;
    }

    /**
     * Formats preAmount directly; unlike getAmount, it does not cut off decimals first.
     */
    public String getPreAmount() {
        return AppUtils.formatAmount(preAmount);
    }

    public String getPreAmountName() {
        return preAmount;
    }

    /**
     * Compares the code, ignoring case, with nine known codes and returns a fixed Persian label
     * for the one that matches; any other code is returned unchanged.
     */
    public String getStatus() {
        if (status.equalsIgnoreCase("ACTIVE"))
            return "فعال";
        else if (status.equalsIgnoreCase("UNPAID"))
            return "پرداخت نشده";
        else if (status.equalsIgnoreCase("PAID_INCOMPLETE"))
            return "پرداخت ناقص";
        else if (status.equalsIgnoreCase("DOUBTFUL_RECEIPT"))
            return "مشکوک الوصول";
        else if (status.equalsIgnoreCase("SETTLEMENT_READY"))
            return "آماده تسویه";
        else if (status.equalsIgnoreCase("FREE"))
            return "تسویه شده";
        else if (status.equalsIgnoreCase("OTHER"))
            return "سایر";
        else if (status.equalsIgnoreCase("SARRESID_GOZASHTE"))
            return "سررسید گذشته";
        else if (status.equalsIgnoreCase("SUSPEND"))
            return "معوق";
        else return status;
    }

    /**
     * Returns the stored code rather than its label, for comparisons that need the code itself.
     */
    public String getStatusName() {
        return status;
    }

    /**
     * Computes totalUnpaidAmount minus discount plus penalty from their formatted getters with
     * separators stripped, e.g. 1000000 - 50000 + 20000 = 970000. Unlike getFixedGhest, empty text
     * is not treated as 0: Long.parseLong throws, the error is logged and the result becomes 0,
     * which is formatted like any other amount.
     */
    public String getTasvie() {
        long tasvie;
        try {
            String totalUnpaidAmountStr = AppUtils.stripSeparators
                    (getTotalUnpaidAmount());
            String discountStr = AppUtils.stripSeparators(getDiscount());
            String penaltyStr = AppUtils.stripSeparators(getPenalty());
            long totalUnpaidAmountValue = Long.parseLong
                    (totalUnpaidAmountStr);
            long discountValue = Long.parseLong(discountStr);
            long penaltyValue = Long.parseLong(penaltyStr);
            tasvie = totalUnpaidAmountValue - discountValue + penaltyValue;
        } catch (Exception e) {
            AppUtils.logException(e);
            tasvie = 0;
        }
        return AppUtils.formatAmount("" + tasvie);
    }

    /**
     * Cuts the value at the first dot, keeps the truncated text in the field, then formats it.
     */
    public String getTotalMaturedUnpaidAmount() {
        if (totalMaturedUnpaidAmount.contains(".")) {
            totalMaturedUnpaidAmount = totalMaturedUnpaidAmount.substring
                    (0, totalMaturedUnpaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalMaturedUnpaidAmount);
    }

    public String getTotalMaturedUnpaidAmountName() {
        return totalMaturedUnpaidAmount;
    }

    /**
     * Same truncate, save and format steps as getTotalMaturedUnpaidAmount.
     */
    public String getTotalPaidAmount() {
        if (totalPaidAmount
                .contains(".")) {
            totalPaidAmount = totalPaidAmount.substring(0,
                    totalPaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalPaidAmount);
    }

    public String getTotalPaidAmountName() {
        return totalPaidAmount;
    }

    /**
     * Same steps again; getTasvie reads this result as the starting total.
     */
    public String getTotalUnpaidAmount() {
        if (totalUnpaidAmount
                .contains(".")) {
            totalUnpaidAmount = totalUnpaidAmount.substring(0,
                    totalUnpaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalUnpaidAmount);
    }

    public String getTotalUnpaidAmountName() {
        return totalUnpaidAmount;
    }

    /**
     * Tests substrings of the trimmed code in a fixed order and returns the Persian label of the
     * first match, or the code itself when none matches. Order matters because contains also
     * matches longer codes: the first branch skips values containing MOZAREBE_AAM so they reach
     * the later MOZAREBE_AAM branch, and a code containing an earlier pattern stops at that
     * earlier branch.
     */
    public String getType() {
        if (type.trim().contains("MOZAREBE") && !type.trim().contains("MOZAREBE_AAM"))
            return "مضاربه";
        else if (type.trim().contains("MOSHAREKATE_HOGHOGHY"))
            return "مشارکت حقوقی";
        else if (type.trim().contains("EJARE_BE_SHARTE_TAMLIK"))
            return "اجاره به شرط تملیک";
        else if (type.trim().contains("SALAF"))
            return "سلف";
        else if (type.trim().contains("SARMAYEGOZARIE_MOSTAGHIM"))
            return "سرمایه گذاری مستقیم";
        else if (type.trim().contains("GHARZOLHASANE"))
            return "قرض الحسنه";
        else if (type.trim().contains("ZEMAN"))
            return "ضمان";
        else if (type.trim().contains("KHARIDE_DEYN"))
            return "خرید دین";
        else if (type.trim().contains("MOZARE_EH"))
            return "مزارعه";
        else if (type.trim().contains("MOSAGHAT"))
            return "مساقات";
        else if (type.trim().contains("KHADAMATE_ETEBARY"))
            return "خدمات اعتباری";
        else if (type.trim().contains("MOZAREBE_AAM"))
            return "مضاربه عام";
        else if (type.trim().contains("MOSHAREKAT_AAM"))
            return "مشارکت عام";
        else if (type.trim().contains("MORABEHE"))
            return "مرابحه";
        else if (type.trim().contains("FOROOSHE_AGHSATY"))
            return "فروش اقساطی";
        else if (type.trim().contains("JOALE"))
            return "جعاله";
        else if (type.trim().contains("MOSHAREKATE_MADANI"))
            return "مشارکت مدنی";
        else return type;
    }

    public String getTypeName() {
        return type;
    }

    /**
     * Raw counterpart of getCurrentGhest, truncated only if a display getter has already run.
     */
    public String getUnpaid_amount() {
        return unpaid_amount;
    }

    public boolean isAddedByUser() {
        return addedByUser;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setAddedByUser(boolean addedByUser) {
        this.addedByUser = addedByUser;
    }

    /**
     * Setters store values unchanged; truncation and formatting happen only in the getters.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoPaymentDeposit(String autoPaymentDeposit) {
        this.autoPaymentDeposit = autoPaymentDeposit;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCbLoanNumber(String cbLoanNumber) {
        this.cbLoanNumber = cbLoanNumber;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setCountOfMaturedUnpaid(String countOfMaturedUnpaid) {
        this.countOfMaturedUnpaid = countOfMaturedUnpaid;
    }

    public void setCountOfPaid(String countOfPaid) {
        this.countOfPaid = countOfPaid;
    }

    public void setCountOfUnpaid(String countOfUnpaid) {
        this.countOfUnpaid = countOfUnpaid;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public void setLoanRemainder(String loanRemainder) {
        this.loanRemainder = loanRemainder;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMaturedUnpaidAmount(String totalMaturedUnpaidAmount) {
        this.totalMaturedUnpaidAmount = totalMaturedUnpaidAmount;
    }

    public void setTotalPaidAmount(String totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public void setTotalUnpaidAmount(String totalUnpaidAmount) {
        this.totalUnpaidAmount = totalUnpaidAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnpaid_amount(String unpaid_amount) {
        this.unpaid_amount = unpaid_amount;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them, with booleans sent as 1
     * or 0 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (addedByUser ? 1 : 0));
        dest.writeByte((byte) (choosen ? 1 : 0));
        dest.writeString(amount);
        dest.writeString(autoPaymentDeposit);
        dest.writeString(beginDate);
        dest.writeString(cbLoanNumber);
        dest.writeString(countOfMaturedUnpaid);
        dest.writeString(countOfPaid);
        dest.writeString(countOfUnpaid);
        dest.writeString(discount);
        dest.writeString(endDate);
        dest.writeString(loanNumber);
        dest.writeString(loanRemainder);
        dest.writeString(payNumber);
        dest.writeString(penalty);
        dest.writeString(preAmount);
        dest.writeString(status);
        dest.writeString(totalMaturedUnpaidAmount);
        dest.writeString(totalPaidAmount);
        dest.writeString(totalUnpaidAmount);
        dest.writeString(type);
        dest.writeString(piece);
        dest.writeString(unpaid_amount);
    }
}
