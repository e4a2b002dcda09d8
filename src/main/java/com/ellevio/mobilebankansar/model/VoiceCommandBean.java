package com.ellevio.mobilebankansar.model;

/**
 * A voice command: the id the host opens and the phrase that calls it.
 */
public final class VoiceCommandBean {
    private final int id;
    private final String command;

    public VoiceCommandBean(int id, String command) {
        this.id = id;
        this.command = command;
    }

    public int getId() {
        return id;
    }

    public String getCommand() {
        return command;
    }
}
