/*
 * Models one saved favorite: a number, name, description, and type kept as a raw string, plus the
 * isSrc and isUpdated flags and a retryCount. getType turns the raw string into the Type enum,
 * whose toString gives a fixed display label per constant, while the object's own toString is its
 * Gson JSON form. The Parcel constructor reads the fields in the order writeToParcel writes them,
 * with the booleans sent as bytes.
 */
package com.ellevio.mobilebankansar.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

public class FavoriteRoom implements Parcelable, Serializable {
    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    // Falls back to DEPOSIT when the stored type is unknown
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception ex) {
            return Type.DEPOSIT;
        }
    }

    public boolean getIsUpdated() {
        return isUpdated;
    }

    public void setSrc(boolean isSrc) {
        this.isSrc = isSrc;
    }

    public boolean isSrc() {
        return isSrc;
    }

    public void setName(String s_name) {
        this.name = s_name;
    }

    public void setNumber(String s_number) {
        this.number = s_number;
    }

    public void setDescription(String s_description) {
        this.description = s_description;
    }

    /**
     * Takes the raw string that getType parses; store a constant's name(), such as
     * Type.CARD.name(), and not its toString label, which getType would not recognise.
     */
    public void setType(String s_type) {
        this.type = s_type;
    }

    public void setIsUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * There is no setter for id, and the public constructor leaves it at 0.
     */
    public int id;
    public String number;
    public String name;
    public String description;
    public String type;
    public boolean isSrc;
    public boolean isUpdated;
    public int retryCount;

    /**
     * Reads an int, four strings, two booleans as bytes, then an int, matching writeToParcel.
     */
    protected FavoriteRoom(Parcel in) {
        id = in.readInt();
        number = in.readString();
        name = in.readString();
        description = in.readString();
        type = in.readString();
        // Any nonzero byte reads back as true.
        isSrc = in.readByte() != 0;
        isUpdated = in.readByte() != 0;
        retryCount = in.readInt();
    }

    public static final Creator<FavoriteRoom> CREATOR = new Creator<FavoriteRoom>() {
        @Override
        public FavoriteRoom createFromParcel(Parcel in) {
            return new FavoriteRoom(in);
        }

        @Override
        public FavoriteRoom[] newArray(int size) {
            return new FavoriteRoom[size];
        }
    };

    /**
     * isSrc is set to false explicitly; isUpdated and retryCount keep their defaults of false and
     * 0.
     */
    public FavoriteRoom(String number, String name, String description, String type) {
        this.number = number;
        this.name = name;
        this.description = description;
        this.type = type;
        this.isSrc = false;
    }

    public enum Type {
        DEPOSIT,
        CARD,
        CARDSERVICE_CARD,
        IBAN,
        LOAN,
        BILL,
        PLATE,
        MOBILE;

        @Override
        public String toString() {
            switch (this) {
                case CARD:
                    return "\u06a9\u0627\u0631\u062a";
                case CARDSERVICE_CARD:
                    return "\u062e\u062f\u0645\u0627\u062a \u06a9\u0627\u0631\u062a";
                case DEPOSIT:
                    return "\u0633\u067e\u0631\u062f\u0647";
                case IBAN:
                    return "\u0634\u0628\u0627";
                case LOAN:
                    return "\u062a\u0633\u0647\u06cc\u0644\u0627\u062a";
                case MOBILE:
                    return "\u0645\u0648\u0628\u0627\u06cc\u0644";
                case BILL:
                    return "\u0642\u0628\u0636";
                case PLATE:
                    return "\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648";
            }
            return "";
        }
    }

    @Override
    public String toString() {
        // A new Gson is built on each call and serializes the fields into a JSON object.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(type);
        // Booleans are written as 1 or 0.
        dest.writeByte((byte) (isSrc ? 1 : 0));
        dest.writeByte((byte) (isUpdated ? 1 : 0));
        dest.writeInt(retryCount);
    }
}
