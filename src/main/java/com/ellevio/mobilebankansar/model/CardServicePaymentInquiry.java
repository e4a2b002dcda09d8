/*
 * Request for looking up a payment by its bill id and a reference string, both fixed when the
 * object is built.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServicePaymentInquiry {
    private String billId;
    private String reference;

    public CardServicePaymentInquiry(String billId, String reference) {
        this.billId = billId;
        this.reference = reference;
    }

    public String getBillId() {
        return billId;
    }

    public String getReference() {
        return reference;
    }
}
