/*
 * Stores a card's number, name and source flag as an ORMLite table row with a generated id. The
 * flag lives in the string column is_src as "1" or "0": the constructor and setSrc encode a
 * boolean that way, and isSrc decodes it by comparing with "1".
 */
package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class CardServicesCard implements Serializable {
    /**
     * Package-private no-argument constructor that ORMLite needs in order to build rows when it
     * reads them.
     */
    CardServicesCard() {
    }

    public CardServicesCard(String number, String name, boolean isSrc) {
        this.number = number;
        this.name = name;
        this.is_src = isSrc ? "1" : "0";
    }

    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String number;

    @DatabaseField(defaultValue = "")
    String name;

    @DatabaseField(defaultValue = "1")
    String is_src;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSrc() {
        return is_src.equals("1");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSrc(boolean is_src) {
        this.is_src = is_src ? "1" : "0";
    }
}
