/*
 * Stand-in for Countly's push message (ly.count.android.sdk.messaging.Message): the data of one
 * message as the messaging service delivers it ("title", "message", "link").
 */
package ly.count.android.sdk.messaging;

import android.content.Context;
import android.os.Bundle;

public class Message {
    private final Bundle data;

    public Message(Bundle data) {
        this.data = data;
    }

    /**
     * The message's title, or the app's name when it has none.
     */
    public String getNotificationTitle(Context context) {
        String title = data.getString("title");
        return title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getNotificationMessage() {
        return data.getString("message");
    }

    public boolean hasLink() {
        return getLink() != null;
    }

    public String getLink() {
        return data.getString("link");
    }
}
