/*
 * Carries a user's rating as three strings: score, phone number and comment. The score stays text
 * rather than a number and is stored exactly as passed.
 */
package com.ellevio.mobilebankansar.model;

public class ChatBotRatingRequestBean {
    private String score;
    private String phoneNumber;
    private String comment;

    public ChatBotRatingRequestBean(String score, String phoneNumber, String comment) {
        this.score = score;
        this.phoneNumber = phoneNumber;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getScore() {
        return score;
    }
}
