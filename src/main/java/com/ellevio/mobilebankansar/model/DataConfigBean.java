/*
 * Read-only holder for an operator entry, a prefix string and two arrays of name pairs. No
 * constructor or setter in this class assigns the fields.
 */
package com.ellevio.mobilebankansar.model;

public final class DataConfigBean {

    private InfoBean Operator;
    private String PreNumber;
    private InfoBean[] chargeTime;
    private InfoBean[] chargeType;

    public InfoBean[] getChargeTime() {
        return chargeTime;
    }

    public InfoBean[] getChargeType() {
        return chargeType;
    }

    public InfoBean getOperator() {
        return Operator;
    }

    public String getPreNumber() {
        return PreNumber;
    }

    /**
     * InfoBean is a non-static inner class, so each instance needs an enclosing DataConfigBean.
     */
    public final class InfoBean {

        public String nameEn;
        public String nameFa;
    }
}
