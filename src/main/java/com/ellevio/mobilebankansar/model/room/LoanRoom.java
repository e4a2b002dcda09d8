/*
 * Holds one loan's figures as text fields and turns them into display strings. Most amount getters
 * drop any part after a decimal point, and some also replace null with "0"; they store the cleaned
 * text back in the field and pass it to AppUtils.formatAmount. The combined getters
 * (getFixedGhest, getPayableAmount, getTasvie) run those results through AppUtils.stripSeparators,
 * add or subtract them as longs and format the total. Date getters parse the year-month-day part
 * of the text for DateConverter, while status and type text map to enums with a fixed fallback.
 * Parcel reading and writing share one field order.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.io.Serializable;

/**
 * Implements Parcelable, for passing between Android components through CREATOR and writeToParcel,
 * and also Serializable, which uses Java's default serialization of the public fields.
 */
public class LoanRoom implements Parcelable, Serializable {
    /**
     * Required by the Parcelable contract: createFromParcel rebuilds an instance through the
     * protected Parcel constructor, and newArray allocates a typed array of the given size with
     * null entries.
     */
    public static final Creator<LoanRoom> CREATOR = new Creator<LoanRoom>() {
        @Override
        public LoanRoom createFromParcel(Parcel in) {
            return new LoanRoom(in);
        }

        @Override
        public LoanRoom[] newArray(int size) {
            return new LoanRoom[size];
        }
    };
    /**
     * Set only by the Parcel constructor or by direct field access; the public constructor leaves
     * it at 0.
     */
    public int id;
    /**
     * Written to the Parcel as one byte, 1 for true and 0 for false, and read back as true for any
     * non-zero byte.
     */
    public boolean choosen;
    /**
     * Amount fields hold raw text that may carry a fractional part such as "1500.75"; their
     * getters rewrite the field in place when they clean it.
     */
    public String amount;
    public String autoPaymentDeposit;
    public String beginDate;
    public String cbLoanNumber;
    public String countOfMaturedUnpaid;
    public String countOfPaid;
    public String countOfUnpaid;
    public String discount;
    public String endDate;
    public String loanNumber;
    public String loanRemainder;
    public String payNumber;
    public String penalty;
    public String preAmount;
    public String status;
    public String totalMaturedUnpaidAmount;
    public String totalPaidAmount;
    public String totalUnpaidAmount;
    public String type;
    public String piece;
    public String unpaid_amount;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later value into the wrong field.
     */
    protected LoanRoom(Parcel in) {
        id = in.readInt();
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
     * Sets every field except id, which keeps its default 0.
     */
    public LoanRoom(boolean choosen, String amount, String autoPaymentDeposit, String beginDate, String cbLoanNumber, String countOfMaturedUnpaid, String countOfPaid, String countOfUnpaid, String discount, String endDate, String loanNumber, String loanRemainder, String payNumber, String penalty, String preAmount, String status, String totalMaturedUnpaidAmount, String totalPaidAmount, String totalUnpaidAmount, String type, String piece, String unpaid_amount) {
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

    public int getId() {
        return id;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    /**
     * Example: "1500.75" becomes "1500" before formatting, and null becomes "0". The truncated or
     * default value is stored back into amount, so later calls and writeToParcel see it.
     */
    public String getAmount() {
        if (amount == null) {
            amount = "0";
        }
        if (amount.contains(".")) {
            amount = amount.substring(0, amount.indexOf("."));
        }
        return AppUtils.formatAmount(amount);
    }

    /**
     * An empty deposit is shown as a fixed Persian label instead of blank text; any other value is
     * returned unchanged.
     */
    public String getAutoPaymentDeposit() {
        if (autoPaymentDeposit.length() == 0)
            return "تنظیم نشده";
        return autoPaymentDeposit;
    }

    public void setAutoPaymentDeposit(String autoPaymentDeposit) {
        this.autoPaymentDeposit = autoPaymentDeposit;
    }

    /**
     * Takes the text before any "T" and splits it on "-" into year, month and day, as in
     * "yyyy-mm-dd" or "yyyy-mm-ddThh:mm:ss"; the three numbers go to DateConverter.setDate and its
     * getFormattedDate is returned. Text shorter than five characters, non-numeric parts or fewer
     * than three parts all give an empty string.
     */
    public String getBeginDate() {
        if (beginDate.length() < 5)
            return "";
        try {
            DateConverter dateConverter = new DateConverter();
            String[] parts = beginDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return "";
        }
    }

    public String getCbLoanNumber() {
        return cbLoanNumber;
    }

    public String getCountOfMaturedUnpaid() {
        return countOfMaturedUnpaid;
    }

    public void setCountOfMaturedUnpaid(String countOfMaturedUnpaid) {
        this.countOfMaturedUnpaid = countOfMaturedUnpaid;
    }

    public String getCountOfPaid() {
        return countOfPaid;
    }

    public void setCountOfPaid(String countOfPaid) {
        this.countOfPaid = countOfPaid;
    }

    public String getCountOfUnpaid() {
        return countOfUnpaid;
    }

    public void setCountOfUnpaid(String countOfUnpaid) {
        this.countOfUnpaid = countOfUnpaid;
    }

    /**
     * Applies the same null and decimal handling as getAmount to unpaid_amount, storing the
     * cleaned value back into the field; getPayableAmount builds its sum on this result.
     */
    public String getCurrentGhest() {
        if (unpaid_amount == null)
            unpaid_amount = "0";
        if (unpaid_amount.contains(".")) {
            unpaid_amount = unpaid_amount.substring(0, unpaid_amount.indexOf("."));
        }
        return AppUtils.formatAmount(unpaid_amount);
    }

    /**
     * Unlike getAmount, there is no null step here; a value like "120.0" is stored back as "120"
     * before formatting.
     */
    public String getDiscount() {
        if (discount.contains(".")) {
            discount = discount.substring(0, discount.indexOf("."));
        }
        return AppUtils.formatAmount(discount);
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Uses the same parsing and fallbacks as getBeginDate, applied to endDate.
     */
    public String getEndDate() {
        if (endDate.length() < 5)
            return "";
        try {
            DateConverter dateConverter = new DateConverter();
            String[] parts = endDate.split("T")[0].split("-");
            dateConverter.setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return dateConverter.getFormattedDate();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Adds piece and unpaid_amount after cutting each at its decimal point. For example, piece
     * "200.5" and unpaid_amount "300" give 200 + 300 = 500, which is then formatted. If either
     * value cannot be parsed as a long, the exception is logged and only the truncated piece is
     * formatted and returned.
     */
    public String getFixedGhest() {
        if (piece == null)
            piece = "0";
        if (piece.contains(".")) {
            piece = piece.substring(0, piece.indexOf("."));
        }
        if (unpaid_amount == null)
            unpaid_amount = "0";
        if (unpaid_amount.contains(".")) {
            unpaid_amount = unpaid_amount.substring(0, unpaid_amount.indexOf("."));
        }
        try {
            // Digits go through stripSeparators before parseLong. Empty text counts as 0.
            String pieceStr = AppUtils.stripSeparators(piece);
            if (pieceStr.length() == 0)
                pieceStr = "0";
            // parseLong throws for text outside the long range or with non-digit characters. Either
            // case ends in the catch below.
            long pieceValue = Long.parseLong(pieceStr);
            String unpaidStr = AppUtils.stripSeparators(unpaid_amount);
            if (unpaidStr.length() == 0)
                unpaidStr = "0";
            long unpaidValue = Long.parseLong(unpaidStr);

            return AppUtils.formatAmount("" + (pieceValue + unpaidValue));
        } catch (Exception e) {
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

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    /**
     * Current instalment plus penalty. Both come from formatted getters, so they are passed
     * through stripSeparators before parsing. Any failure is logged and returns an empty string.
     */
    public String getPayableAmount() {
        // Example: getCurrentGhest giving 300 and getPenalty giving 50 yields 350, formatted.
        // Calling those getters also stores the cleaned values back into unpaid_amount and
        // penalty.
        try {
            String ghestStr = AppUtils.stripSeparators(getCurrentGhest());
            if (ghestStr.length() == 0)
                ghestStr = "0";
            long ghestValue = Long.parseLong(ghestStr);
            String penaltyStr = AppUtils.stripSeparators(getPenalty());
            if (penaltyStr.length() == 0)
                penaltyStr = "0";
            long penaltyValue = Long.parseLong(penaltyStr);
            return AppUtils.formatAmount("" + (ghestValue + penaltyValue));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return "";
    }

    /**
     * Null becomes "0" and any fractional part is dropped, and both changes are stored back into
     * penalty, so getPayableAmount and getTasvie parse the cleaned value.
     */
    public String getPenalty() {
        if (penalty == null)
            penalty = "0";
        if (penalty.contains(".")) {
            penalty = penalty.substring(0, penalty.indexOf("."));
        }
        return AppUtils.formatAmount(penalty);
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    /**
     * Passes preAmount to formatAmount as is, with no null or decimal handling.
     */
    public String getPreAmount() {
        return AppUtils.formatAmount(preAmount);
    }

    /**
     * Enum.valueOf throws for a null or unknown name, and either case falls back to ACTIVE.
     */
    public Status getStatus() {
        try {
            return Status.valueOf(status);
        } catch (Exception e) {
            return Status.ACTIVE;
        }
    }

    /**
     * Computes total unpaid minus discount plus penalty from the formatted getters after stripping
     * separators, e.g. 1000 - 100 + 50 = 950. If any getter or parse throws, the exception is
     * logged and tasvieh keeps its starting value 0, so a formatted "0" is returned.
     */
    public String getTasvie() {
        long tasvieh = 0;
        try {
            String totalUnpaid = AppUtils.stripSeparators(getTotalUnpaidAmount());
            String discount = AppUtils.stripSeparators(getDiscount());
            String penalty = AppUtils.stripSeparators(getPenalty());
            // Unlike getPayableAmount, empty text is not replaced by "0" here; Long.parseLong
            // throws on it and the result falls back to 0.
            tasvieh = Long.parseLong(totalUnpaid) - Long.parseLong(discount) + Long.parseLong(penalty);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return AppUtils.formatAmount(tasvieh + "");
    }

    /**
     * Uses the same truncate-and-store step as getTotalPaidAmount and getTotalUnpaidAmount, then
     * formats the result.
     */
    public String getTotalMaturedUnpaidAmount() {
        if (totalMaturedUnpaidAmount.contains(".")) {
            totalMaturedUnpaidAmount = totalMaturedUnpaidAmount.substring(0, totalMaturedUnpaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalMaturedUnpaidAmount);
    }

    public void setTotalMaturedUnpaidAmount(String totalMaturedUnpaidAmount) {
        this.totalMaturedUnpaidAmount = totalMaturedUnpaidAmount;
    }

    public String getTotalPaidAmount() {
        if (totalPaidAmount.contains(".")) {
            totalPaidAmount = totalPaidAmount.substring(0, totalPaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalPaidAmount);
    }

    public void setTotalPaidAmount(String totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public String getTotalUnpaidAmount() {
        if (totalUnpaidAmount.contains(".")) {
            totalUnpaidAmount = totalUnpaidAmount.substring(0, totalUnpaidAmount.indexOf("."));
        }
        return AppUtils.formatAmount(totalUnpaidAmount);
    }

    public void setTotalUnpaidAmount(String totalUnpaidAmount) {
        this.totalUnpaidAmount = totalUnpaidAmount;
    }

    /**
     * Unknown or null type text falls back to EJARE_BE_SHARTE_TAMLIK.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception e) {
            return Type.EJARE_BE_SHARTE_TAMLIK;
        }
    }

    public String getUnpaid_amount() {
        return unpaid_amount;
    }

    public void setUnpaid_amount(String unpaid_amount) {
        this.unpaid_amount = unpaid_amount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; amount fields go out in
     * whatever form earlier getter calls left them, truncated or defaulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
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

    /**
     * getType matches the type text exactly against these constant names, and toString gives each
     * constant a Persian display label.
     */
    public enum Type {
        MOZAREBE,
        MOSHAREKATE_HOGHOGHY,
        EJARE_BE_SHARTE_TAMLIK,
        SALAF,
        SARMAYEGOZARIE_MOSTAGHIM,
        GHARZOLHASANE,
        ZEMAN,
        KHARIDE_DEYN,
        MOZARE_EH,
        MOSAGHAT,
        KHADAMATE_ETEBARY,
        MOZAREBE_AAM,
        MOSHAREKAT_AAM,
        MORABEHE,
        FOROOSHE_AGHSATY,
        JOALE,
        MOSHAREKATE_MADANI;

        @Override
        public String toString() {
            // Every constant has a case, so the default branch is reached only if a constant is
            // added without one.
            switch (this) {
                case MOZAREBE:
                    return "مضاربه";
                case MOSHAREKATE_HOGHOGHY:
                    return "مشارکت حقوقی";
                case EJARE_BE_SHARTE_TAMLIK:
                    return "اجاره به شرط تملیک";
                case SALAF:
                    return "سلف";
                case SARMAYEGOZARIE_MOSTAGHIM:
                    return "سرمایه گذاری مستقیم";
                case GHARZOLHASANE:
                    return "قرض الحسنه";
                case ZEMAN:
                    return "ضمان";
                case KHARIDE_DEYN:
                    return "خرید دین";
                case MOZARE_EH:
                    return "مزارعه";
                case MOSAGHAT:
                    return "مساقات";
                case KHADAMATE_ETEBARY:
                    return "خدمات اعتباری";
                case MOZAREBE_AAM:
                    return "مضاربه عام";
                case MOSHAREKAT_AAM:
                    return "مشارکت عام";
                case MORABEHE:
                    return "مرابحه";
                case FOROOSHE_AGHSATY:
                    return "فروش اقساطی";
                case JOALE:
                    return "جعاله";
                case MOSHAREKATE_MADANI:
                    return "مشارکت مدنی";
                default:
                    return "";
            }
        }
    }

    /**
     * getStatus matches the status text exactly against these constant names; toString returns the
     * same Persian labels given in the trailing comments.
     */
    public enum Status {
        ACTIVE,//فعال
        UNPAID,//پرداخت نشده
        PAID_INCOMPLETE,//پرداخت ناقص
        DOUBTFUL_RECEIPT,//مشکوک الوصول
        SETTLEMENT_READY,//آماده تسویه
        FREE,//تسویه شده
        OTHER,//سایر
        SARRESID_GOZASHTE,//سررسید گذشته
        SUSPEND;//معوق

        @Override
        public String toString() {
            // Every constant has a case here too, so the empty default is reached only for a
            // constant added without one.
            switch (this) {
                case ACTIVE:
                    return "فعال";
                case UNPAID:
                    return "پرداخت نشده";
                case PAID_INCOMPLETE:
                    return "پرداخت ناقص";
                case DOUBTFUL_RECEIPT:
                    return "مشکوک الوصول";
                case SETTLEMENT_READY:
                    return "آماده تسویه";
                case FREE:
                    return "تسویه شده";
                case OTHER:
                    return "سایر";
                case SARRESID_GOZASHTE:
                    return "سررسید گذشته";
                case SUSPEND:
                    return "معوق";
                default:
                    return "";
            }
        }
    }
}
