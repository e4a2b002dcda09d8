/*
 * Wraps a single user question string, set once and read back by its getter.
 */
package com.ellevio.mobilebankansar.model;

public class ChatBotAutoCompleteRequestBean {
    private String userQuestion;

    public ChatBotAutoCompleteRequestBean(String userQuestion) {
        this.userQuestion = userQuestion;
    }

    public String getUserQuestion() {
        return userQuestion;
    }
}
