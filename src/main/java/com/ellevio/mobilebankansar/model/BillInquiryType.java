/*
 * Public numeric id paired with a type label string.
 */
package com.ellevio.mobilebankansar.model;

public final class BillInquiryType {
    public int id;
    public String type;

    public BillInquiryType(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
