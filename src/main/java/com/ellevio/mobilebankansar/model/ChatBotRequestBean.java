/*
 * Pairs a user question with a phone number, both set once in the constructor.
 */
package com.ellevio.mobilebankansar.model;

public class ChatBotRequestBean {
    private String userQuestion;
    private String phoneNumber;

    public ChatBotRequestBean(String question, String phoneNumber) {
        this.userQuestion = question;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserQuestion() {
        return userQuestion;
    }
}
