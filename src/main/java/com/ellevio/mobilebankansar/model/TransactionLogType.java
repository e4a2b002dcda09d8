/*
 * Names the kinds of fields a transaction log entry can show, and maps each one to a Persian
 * display label through toString.
 */
package com.ellevio.mobilebankansar.model;

public enum TransactionLogType {
    DATE, TIME, TRN_TYPE, BILL, BILL_ID, FRM, AMOUNT, REF, CARD_TRN, TO, CHARGE, OPERATOR, MOBILE, LOAN, LOAN_NUM, CHARGE_CODE, CHARGE_HELP, CHARITY, CHARITY_NAME, DATA, DATA_NAME, NORMAL_TRN, TO_NAME, SRC_NOTE, DEST_NOTE, LOAN_DOC, BILL_TYPE, SATNA, PAYA, INSTITUTIONAL_PAYMENT, INSTITUTION_ID, INSTITUTION_PAYMENT_ID, INSTITUTION_PAYER, BILL_FINE, BLOCK_CARD, AUTO_TRN, AUTO_FRM_DATE, AUTO_PERIOD, AUTO_COUNT, CREDIT_SCORE_NATIONAL_CODE, CREDIT_SCORE_NAME, CREDIT_SCORE_FAMILY, CREDIT_SCORE_FATHER, CREDIT_SCORE_BIRTHDATE, CREDIT_SCORE_GENDER, CREDIT_SCORE_SCORE, CREDIT_SCORE_RANGE, CREDIT_SCORE_RISK, TO_PLATE, PAY_WAY_CHARGE, TRANSACTION_REASON;

    /**
     * Because toString is overridden, string concatenation and String.valueOf yield the label
     * rather than the constant name. Use name() and valueOf(String) for storage and lookup, since
     * valueOf does not accept the labels.
     */
    @Override
    public String toString() {
        // The cases follow a different order from the declarations, which has no effect on the
        // result.
        switch (this) {
            case DATE:
                return "تاریخ";
            case TIME:
                return "ساعت";
            case TRN_TYPE:
                return "نوع تراکنش";
            case BILL:
                return "پرداخت قبض";
            case BILL_ID:
                return "شناسه قبض";
            case FRM:
                // FRM returns the single word for "from", and TO below returns the word for "to",
                // rather than a noun like most other labels.
                return "از";
            case AMOUNT:
                return "مبلغ";
            case REF:
                return "کد پیگیری";
            case CARD_TRN:
                return "انتقال وجه کارتی";
            case TO:
                return "به";
            case CHARGE:
                return "خرید شارژ";
            case OPERATOR:
                return "اپراتور";
            case MOBILE:
                return "برای شماره موبایل";
            case LOAN:
                return "پرداخت اقساط";
            case LOAN_NUM:
                return "شماره تسهیلات";
            case CHARGE_CODE:
                return "کد شارژ";
            case CHARGE_HELP:
                return "راهنمای شارژ";
            case CHARITY:
                return "کمک به خیریه";
            case CHARITY_NAME:
                return "نام خیریه";
            case DATA:
                return "خرید بسته اینترنتی";
            case DATA_NAME:
                // DATA_NAME returns the generic word for "type", not a label naming the data
                // package.
                return "نوع";
            case NORMAL_TRN:
                return "انتقال وجه عادی";
            case TO_NAME:
                return "به نام";
            case SRC_NOTE:
                return "یادداشت مبدأ";
            case DEST_NOTE:
                return "یادداشت مقصد";
            case LOAN_DOC:
                return "عنوان مستند";
            case BILL_TYPE:
                return "نوع قبض";
            case INSTITUTIONAL_PAYMENT:
                return "پرداخت با شناسه";
            case INSTITUTION_ID:
                return "پرداخت در وجه";
            case INSTITUTION_PAYMENT_ID:
                return "شناسه پرداخت";
            case INSTITUTION_PAYER:
                return "نام پرداخت کننده";
            case SATNA:
                return "انتقال وجه ساتنا";
            case PAYA:
                return "انتقال وجه پایا";
            case AUTO_TRN:
                return "انتقال وجه مستمر";
            case AUTO_FRM_DATE:
                return "از تاریخ";
            // AUTO_PERIOD returns the word for "every" and AUTO_COUNT the phrase for "for a count
            // of". These fragments read as a phrase only with the value placed after them.
            case AUTO_PERIOD:
                return "هر";
            case AUTO_COUNT:
                return "به تعداد";
            case BILL_FINE:
                return "جرائم رانندگی";
            case BLOCK_CARD:
                return "انسداد کارت";
            // The nine CREDIT_SCORE_ constants label the fields of a credit score result: national
            // code, name, family name, father's name, birth date, gender, score, score range and
            // risk score.
            case CREDIT_SCORE_NATIONAL_CODE:
                return "کد ملی";
            case CREDIT_SCORE_NAME:
                return "نام";
            case CREDIT_SCORE_FAMILY:
                return "نام خانوادگی";
            case CREDIT_SCORE_FATHER:
                return "نام پدر";
            case CREDIT_SCORE_BIRTHDATE:
                return "تاریخ تولد";
            case CREDIT_SCORE_GENDER:
                return "جنسیت";
            case CREDIT_SCORE_SCORE:
                return "امتیاز اعتباری";
            case CREDIT_SCORE_RANGE:
                return "بازه امتیاز";
            case CREDIT_SCORE_RISK:
                return "نمره ریسک";
            case PAY_WAY_CHARGE:
                return "پرداخت عوارض آزادراهی";
            case TO_PLATE:
                return "شماره پلاک";
            case TRANSACTION_REASON:
                return "پرداخت بابت";
            // Every current constant has a case above, so this returns an empty string only for a
            // constant added without one.
            default:
                return "";
        }
    }
}
