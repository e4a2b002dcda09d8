/*
 * Wraps one data string from a chatbot response.
 */
package com.ellevio.mobilebankansar.model;

public class ChatBotResponseDataBean {
    private String data;

    public ChatBotResponseDataBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
