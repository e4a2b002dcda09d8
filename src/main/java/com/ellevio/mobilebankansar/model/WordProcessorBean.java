/*
 * Pairs a command with an array of similar words. The array is stored and returned by reference,
 * so a caller's edits change this bean.
 */
package com.ellevio.mobilebankansar.model;

public class WordProcessorBean {
    private String command;

    public WordProcessorBean(String command, String[] similarWords) {
        this.command = command;
        this.similarWords = similarWords;
    }

    public String getCommand() {
        return command;
    }

    public String[] getSimilarWords() {
        return similarWords;
    }

    private String [] similarWords;
}
