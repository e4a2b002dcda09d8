package com.ellevio.mobilebankansar.model;

/**
 * Generic Bean for Card Service WebServices
 */
public final class CardServiceResponseBean {

    /**
     * Header that indicates status of the response
     */
    public CardServiceHeaderBean header;

    /**
     * Body that determine by service
     */
    public String body;
}
