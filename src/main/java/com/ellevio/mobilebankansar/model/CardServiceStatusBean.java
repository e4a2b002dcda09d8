package com.ellevio.mobilebankansar.model;

/**
 * Enum Status, indicates state of the response (success or error)
 */
public enum CardServiceStatusBean {
    /**
     * Success code (every thing ok!)
     */
    SUCCESS,
    /**
     * Error code (error happened)
     */
    ERROR
}
