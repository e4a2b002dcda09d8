/*
 * Holder for an error reported by a bank service: a numeric error code, the id of the service that
 * raised it and a message text; it is a plain class, not a Throwable.
 */
package com.ellevio.mobilebankansar.model;

public final class BankException {
    int errorCode;
    int serviceId;
    String textMessage;

    public BankException(int errorCode, int serviceId, String textMessage) {
        this.errorCode = errorCode;
        this.serviceId = serviceId;
        this.textMessage = textMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getTextMessage() {
        return textMessage;
    }
}
