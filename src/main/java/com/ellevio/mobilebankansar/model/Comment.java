package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Deprecated ORMLite table of the old database, read once by the migration into CommentRoom.
 */
@Deprecated
@DatabaseTable
public final class Comment {
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String code, mobile, text, reply;

    Comment() {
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

    public String getReply() {
        return reply;
    }
}
