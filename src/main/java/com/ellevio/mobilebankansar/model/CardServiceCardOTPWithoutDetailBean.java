/*
 * Carries the same amount, card and process type as CardServiceCardOTPBean but has no
 * process-detail field at all. This class therefore has no place to hold a detail.
 */
package com.ellevio.mobilebankansar.model;

public class CardServiceCardOTPWithoutDetailBean {
    private String amount;
    private CardServiceCardInfoBean cardInfoBean;
    private String processType;

    public CardServiceCardOTPWithoutDetailBean(String amount, CardServiceCardInfoBean cardInfoBean, String processType) {
        this.amount = amount;
        this.cardInfoBean = cardInfoBean;
        this.processType = processType;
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
