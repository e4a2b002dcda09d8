/*
 * One chat message, with an int isQuestion marker, that Android can parcel. writeToParcel writes
 * id, message and isQuestion in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatBot implements Parcelable {
    String message;
    int isQuestion;

    int id;

    protected ChatBot(Parcel in) {
        id = in.readInt();
        message = in.readString();
        isQuestion = in.readInt();
    }

    public static final Creator<ChatBot> CREATOR = new Creator<ChatBot>() {
        @Override
        public ChatBot createFromParcel(Parcel in) {
            return new ChatBot(in);
        }

        @Override
        public ChatBot[] newArray(int size) {
            return new ChatBot[size];
        }
    };

    public String getMessage() {
        return message;
    }

    /**
     * Returns the raw int stored at construction or read from a parcel.
     */
    public int isQuestion() {
        return isQuestion;
    }

    /**
     * id is not assigned here, so it keeps Java's default of 0 and is parceled as 0.
     */
    public ChatBot(String message, int isQuestion) {
        this.message = message;
        this.isQuestion = isQuestion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(message);
        parcel.writeInt(isQuestion);
    }
}
