/*
 * Mutable pair of bill type and amount strings held in public fields.
 */
package com.ellevio.mobilebankansar.model;

public final class BillInfo {
    public String amount;
    public String type;

    public BillInfo(String type, String amount) {
        this.type = type;
        this.amount = amount;
    }
}
