/*
 * Serializable record with an ORMLite-generated id plus date, description and five generic string
 * columns; it has no accessors.
 */
package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public final class LogRepo implements Serializable {

    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String date, description, field1, field2, field3, field4, field5;

    LogRepo() {
    }


}
