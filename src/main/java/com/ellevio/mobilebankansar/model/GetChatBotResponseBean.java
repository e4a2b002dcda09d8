/*
 * Holds one of two shapes. The two-argument constructor sets status and a ChatBotResponseBodyBean
 * body and leaves message null. The one-argument constructor sets only message and leaves status
 * and body null.
 */
package com.ellevio.mobilebankansar.model;

public class GetChatBotResponseBean {
    private String status;
    private String message;
    private ChatBotResponseBodyBean body;

    public GetChatBotResponseBean(String status,  ChatBotResponseBodyBean body) {
        this.status = status;
        this.body = body;
    }

    public GetChatBotResponseBean(String message) {
        this.message = message;
    }
    public ChatBotResponseBodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
