/*
 * Stand-in for the Countly analytics SDK (ly.count.android.sdk), an outside service: it writes
 * the recorded events and the session start to the log (tag "Countly"); nothing is sent anywhere.
 * Its messaging hands each message that the messaging service delivers (onMessage) to the app's
 * handler, once initMessaging has started it.
 */
package ly.count.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ly.count.android.sdk.messaging.Message;

public class Countly {
    public enum CountlyMessagingMode {TEST, PRODUCTION}

    /**
     * The app's side of messaging: what a delivered message is handed to.
     */
    public interface MessageHandler {
        void onMessage(Message message);
    }

    private static final String TAG = "Countly";
    private static final Countly INSTANCE = new Countly();
    private String serverURL;
    private boolean messaging;
    private MessageHandler messageHandler;

    public static Countly sharedInstance() {
        return INSTANCE;
    }

    public synchronized Countly init(Context context, String serverURL, String appKey) {
        this.serverURL = serverURL;
        Log.i(TAG, "initialized for " + serverURL + " (" + appKey + ")");
        return this;
    }

    public synchronized boolean isInitialized() {
        return serverURL != null;
    }

    public synchronized void onStart(Activity activity) {
        Log.i(TAG, "session started in " + activity.getClass().getSimpleName());
    }

    public synchronized void recordEvent(String key) {
        Log.i(TAG, "event " + key);
    }

    public synchronized Countly initMessaging(Activity activity, Class<? extends Activity> activityClass, String projectID, CountlyMessagingMode mode) {
        Log.i(TAG, "messaging " + mode + " opens " + activityClass.getSimpleName());
        messaging = true;
        return this;
    }

    public synchronized void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /**
     * A message from the messaging service: handed to the app's handler, or dropped while
     * messaging is not started or no handler is set.
     */
    public void onMessage(Message message) {
        MessageHandler handler;
        synchronized (this) {
            handler = messaging ? messageHandler : null;
        }
        if (handler != null) {
            handler.onMessage(message);
        } else {
            Log.i(TAG, "message dropped: messaging not started");
        }
    }
}
