package com.ellevio.mobilebankansar.exception;

/**
 * An operation of the bank server that failed; the message is the server's, shown to the user.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
