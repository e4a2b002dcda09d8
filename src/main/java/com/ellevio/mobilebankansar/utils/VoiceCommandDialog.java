/*
 * Shows a dialog that starts Android speech recognition for Persian as soon as its view is made,
 * asking for microphone permission first if needed. Each recognised alternative is checked against
 * every command phrase, and the longest phrase found anywhere wins; the dialog then closes and
 * passes that command's id to the listener. No match, a denied permission or a recogniser error
 * only changes the status text. The commands and listener must be set before showing, since
 * onResults and onDismiss call the listener directly.
 */
package com.ellevio.mobilebankansar.utils;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevio.mobilebankansar.listener.VoiceCommandListener;
import com.ellevio.mobilebankansar.model.VoiceCommandBean;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens with Android's SpeechRecognizer and hands the host the command whose phrase the heard
 * text holds (the longest such phrase, so "کارت به کارت" wins over "کارت").
 */
public final class VoiceCommandDialog extends DialogFragment implements RecognitionListener {
    /**
     * The list stays empty until setCommands is called, so with no commands set nothing ever
     * matches.
     */
    private List<VoiceCommandBean> commands = new ArrayList<>();
    private VoiceCommandListener listener;
    private SpeechRecognizer recognizer;
    private TextView status;

    public static VoiceCommandDialog newInstance() {
        return new VoiceCommandDialog();
    }

    public void setCommands(List<VoiceCommandBean> commands) {
        this.commands = commands;
    }

    public void setListener(VoiceCommandListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_command, container, false);
        status = view.findViewById(R.id.voice_status);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The recogniser is created here and destroyed in onDismiss, one per shown dialog.
        recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        recognizer.setRecognitionListener(this);
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is what onRequestPermissionsResult checks for; listening starts there
            // once permission is granted.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            listen();
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 0) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listen();
        } else {
            status.setText(R.string.voice_not_found);
        }
    }

    private void listen() {
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa-IR"));
    }

    @Override
    public void onResults(Bundle results) {
        VoiceCommandBean found = null;
        ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A null result list is treated as empty, which falls through to the not-found message.
        for (String text : heard == null ? new ArrayList<String>() : heard) {
            for (VoiceCommandBean command : commands) {
                // The strict comparison keeps the earlier command when two phrases have equal
                // length, whichever alternative they came from.
                if (text.contains(command.getCommand()) && (found == null || command.getCommand().length() > found.getCommand().length())) {
                    found = command;
                }
            }
        }
        if (found == null) {
            status.setText(R.string.voice_not_found);
            return;
        }
        dismiss();
        listener.openVoiceCommand(found.getId());
    }

    @Override
    public void onError(int error) {
        // Any recogniser error, including no speech heard, shows the same not-found text and
        // leaves the dialog open.
        status.setText(R.string.voice_not_found);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releasing the recogniser here covers every way the dialog closes: the close button, a
        // match, or the user backing out.
        recognizer.destroy();
        listener.restoreVoiceButton();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
