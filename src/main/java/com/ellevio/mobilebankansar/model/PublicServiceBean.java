/*
 * Pairs a PublicServiceHeaderBean with a string body; both are set only by the constructor and
 * have no getters.
 */
package com.ellevio.mobilebankansar.model;

public final class PublicServiceBean {


    private PublicServiceHeaderBean header;

    private String body;

    public PublicServiceBean(PublicServiceHeaderBean header, String body) {
        this.header = header;
        this.body = body;
    }

}
