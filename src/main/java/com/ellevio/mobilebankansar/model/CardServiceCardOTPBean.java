/*
 * Holds a card OTP request: an amount, the card in a CardServiceCardInfoBean, a process type and
 * an optional process detail. The three-argument constructor leaves processDetail null. No getter
 * exposes processDetail; it can only be read through direct field access.
 */
package com.ellevio.mobilebankansar.model;

public class CardServiceCardOTPBean {
    private String amount;
    private CardServiceCardInfoBean cardInfoBean;
    private String processType;
    private CardServiceOTPProcessDetail processDetail;

    public CardServiceCardOTPBean(String amount, CardServiceCardInfoBean cardInfoBean, String processType) {
        this.amount = amount;
        this.cardInfoBean = cardInfoBean;
        this.processType = processType;
    }

    /**
     * Use this form when the process needs a CardServiceOTPProcessDetail; the other constructor
     * leaves that field null.
     */
    public CardServiceCardOTPBean(String amount, CardServiceCardInfoBean cardInfoBean,
                                  String processType, CardServiceOTPProcessDetail processDetail) {
        this.amount = amount;
        this.cardInfoBean = cardInfoBean;
        this.processType = processType;
        this.processDetail = processDetail;
    }

    public String getAmount() {
        return amount;
    }

    public CardServiceCardInfoBean getCardInfoBean() {
        return cardInfoBean;
    }

    public String getProcessType() {
        return processType;
    }
}
