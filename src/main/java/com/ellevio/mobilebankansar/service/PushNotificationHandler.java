/*
 * Holds one push notification's title, message, optional link and arrival time, built from plain
 * strings or from a Countly Message. It can be stored as a PushMessageRoom row through the app
 * database's push message DAO, or passed to AppUtils.showPushNotification. It is Parcelable, but
 * the Context is not parceled, so an instance rebuilt from a Parcel has a null context and keeps
 * the sender's timestamp.
 */
package com.ellevio.mobilebankansar.service;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.PushMessageRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import ly.count.android.sdk.messaging.Message;

/**
 * Shows push notifications and saves them to the local storage
 */
public final class PushNotificationHandler implements Parcelable {

    /**
     * The raw Creator delegates to parseParcel and createArray, which return the typed instance
     * and array.
     */
    public static final Creator<PushNotificationHandler> CREATOR = new Creator() {
        public PushNotificationHandler parseParcel(Parcel in) {
            return new PushNotificationHandler(in);
        }

        public PushNotificationHandler[] createArray(int size) {
            return new PushNotificationHandler[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.parseParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };
    protected String title = "";
    protected String message = "";
    protected String link = "";
    protected boolean linkEnabled = false;
    protected String timestamp = "";
    protected Context context;

    public PushNotificationHandler(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
        // The timestamp is the epoch milliseconds as a decimal string, taken at construction
        // rather than when the message is saved.
        this.timestamp = "" + System.currentTimeMillis();
        this.linkEnabled = false;
        this.link = "";
    }

    public PushNotificationHandler(Context context, Message message) {
        this.context = context;
        this.title = message.getNotificationTitle(context);
        this.message = message.getNotificationMessage();
        this.timestamp = "" + System.currentTimeMillis();

        // Without a link, linkEnabled and link keep their field defaults of false and the empty
        // string.
        if (message.hasLink()) {
            this.linkEnabled = true;
            this.link = message.getLink();
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected PushNotificationHandler(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.link = in.readString();
        this.linkEnabled = in.readByte() != 0;
        this.timestamp = in.readString();
    }

    /**
     * Saves push notification to the local storage
     */
    public void saveMessage() {
        AppUtils.log("PushNotificationHandler5");
        // Nulls are replaced before the row is built. A missing title falls back to the app name,
        // which needs a non-null context, and a missing message or link becomes an empty string.
        if (title == null) {
            title = context.getString(R.string.app_name);
        }

        if (message == null) {
            message = "";
        }

        if (link == null) {
            link = "";
        }

        PushMessageRoom pushMessageRoom = new PushMessageRoom(title, message, link, linkEnabled, timestamp);

        HamrahBankAnsarApplication.getInstance().getDatabase().pushMessageDao().insert(pushMessageRoom);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Pushes the notification to the notification bar
     */
    public void showNotification() {
        AppUtils.showPushNotification(this);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.link);
        // The boolean travels as a single byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (this.linkEnabled ? 1 : 0));
        dest.writeString(this.timestamp);
    }
}
