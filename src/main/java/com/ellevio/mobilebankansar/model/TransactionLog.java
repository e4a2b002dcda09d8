/*
 * Records a log entry as an ORMLite row holding a text date, a description and a type string.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.utils.DateConverter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
@Deprecated
public final class TransactionLog {
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(canBeNull = false)
    String date;
    @DatabaseField
    String description;
    @DatabaseField
    String type;

    TransactionLog() {

    }

    public TransactionLog(String description, String type) {
        // The date is stamped at construction from DateConverter's current date with a trailing
        // space appended, which fills the non-null date column.
        this.date = new DateConverter().getCurrentDate() + " ";
        this.description = description;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
