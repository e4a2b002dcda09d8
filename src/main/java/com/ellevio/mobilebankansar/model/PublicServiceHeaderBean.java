/*
 * Carries sk and token from the constructor, with clnt fixed to "AM" in every instance; there are
 * no getters.
 */
package com.ellevio.mobilebankansar.model;

public final class PublicServiceHeaderBean {

    private String clnt = "AM";
    private String sk;
    private String token;

    public PublicServiceHeaderBean(String sk, String token) {
        this.sk = sk;
        this.token = token;
    }
}
