package com.ellevio.mobilebankansar.model;

/**
 * Header that indicates the status of response
 */
public final class CardServiceHeaderBean {

    /**
     * Status code (error or success)
     */
    public int code;

    /**
     * Status message (about error or success)
     */
    public String message;

    /**
     * Enum for status (success or error)
     */
    public CardServiceStatusBean status;
}
