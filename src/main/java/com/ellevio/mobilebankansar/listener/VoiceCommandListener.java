package com.ellevio.mobilebankansar.listener;

/**
 * A host of VoiceCommandDialog: it offers the commands and opens the one that was heard.
 */
public interface VoiceCommandListener {
    void startVoiceCommands();

    void openVoiceCommand(int id);

    void restoreVoiceButton();
}
