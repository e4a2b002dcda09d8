/*
 * Pairs a TransactionLogType with its value text in public, mutable fields.
 */
package com.ellevio.mobilebankansar.model;

public final class TransactionLogBean {
    public TransactionLogType type;
    public String value;

    public TransactionLogBean(TransactionLogType type, String value) {
        this.type = type;
        this.value = value;
    }
}
