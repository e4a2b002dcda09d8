/*
 * Repeat periods for an automatic transfer; toString gives a display label per constant, and the
 * ordinal is what AutoTransferRequestBean puts in a Parcel.
 */
package com.ellevio.mobilebankansar.model;

public enum AutoTransferType {
    DAILY,
    WEEKLY,
    MONTHLY;

    @Override
    public String toString() {
        switch (this) {
            case DAILY:
                return "روز";
            case WEEKLY:
                return "هفته";
            case MONTHLY:
                return "ماه";
        }
        return "";
    }
}
