/*
 * Holds a response code and an array of ChatBotResponseDataBean messages; the array is stored and
 * returned as the same reference.
 */
package com.ellevio.mobilebankansar.model;

public class ChatBotResponseBodyBean {
    private String code;
    private ChatBotResponseDataBean[] msg;

    public ChatBotResponseBodyBean(String code, ChatBotResponseDataBean[] msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public ChatBotResponseDataBean[] getMsg() {
        return msg;
    }
}
