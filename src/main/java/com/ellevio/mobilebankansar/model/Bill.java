/*
 * Bill record holding bill id, pay id, type and amount as strings, all fixed at construction. The
 * constructor takes billId, payId, type, amount in that order, which differs from the field
 * declaration order.
 */
package com.ellevio.mobilebankansar.model;

public final class Bill {
    private String amount;
    private String billId;
    private String payId;
    private String type;

    public Bill(String billId, String payId, String type, String amount) {
        this.billId = billId;
        this.payId = payId;
        this.type = type;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getPayId() {
        return payId;
    }

    public String getType() {
        return type;
    }
}
