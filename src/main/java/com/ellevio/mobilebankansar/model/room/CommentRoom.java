/*
 * Carries one comment's id, code, mobile, text and reply, and can be passed as a Parcel or through
 * Java serialization. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CommentRoom implements Parcelable, Serializable {

    /**
     * Lets Android rebuild single CommentRoom objects and arrays of them from a Parcel.
     */
    public static final Creator<CommentRoom> CREATOR = new Creator<CommentRoom>() {
        @Override
        public CommentRoom createFromParcel(Parcel in) {
            return new CommentRoom(in);
        }

        @Override
        public CommentRoom[] newArray(int size) {
            return new CommentRoom[size];
        }
    };

    public int id;

    public String code;
    public String mobile;
    public String text;
    public String reply;

    /**
     * Reads fields in the exact order writeToParcel wrote them: id, then code, mobile, text and
     * reply. Reordering either side shifts every value.
     */
    protected CommentRoom(Parcel in) {
        id = in.readInt();
        code = in.readString();
        mobile = in.readString();
        text = in.readString();
        reply = in.readString();
    }

    /**
     * Leaves id at 0, which the comment insert turns into NULL so the table can assign a fresh id.
     */
    public CommentRoom(String code, String mobile, String text, String reply) {
        this.code = code;
        this.mobile = mobile;
        this.text = text;
        this.reply = reply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(mobile);
        dest.writeString(text);
        dest.writeString(reply);
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReply() {
        return reply;
    }
}
