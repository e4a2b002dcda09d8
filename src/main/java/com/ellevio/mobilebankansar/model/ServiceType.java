package com.ellevio.mobilebankansar.model;

/**
 * Constants have no explicit values. Any stored ordinal depends on this order, so new constants
 * belong at the end.
 */
public enum ServiceType {
    CHARGE_DIRECT_YAGHUT,/*خرید شارژ همراه*/
    BILL_PAYMENT_YAGHUT, /*پرداخت قبوض*/
    CHARGE_DIRECT, /*خرید شارژ همراه*/
    CHARGE_PIN,
    BILL_PAYMENT, /*پرداخت قبوض*/
    PENALTY_BILL_PAYMENT, /* جرائم رانندگی*/
    PARKING_RESERVE, /*پرداخت عوارض پارکینگ*/
    LOAN_PAYMENT, /*پرداخت اقساط*/
    CARD_TRANSFER, /*انتقال وجه کارت به کارت*/
    ISEEMA_PAYMENT, /*پرداخت الکترونیک*/
    CARD_OWNER, /* نمایش مشخصات صاحب کارت مقصد*/
    LOAN_OWNER /* نمایش مشخصات صاحب وام*/
}
