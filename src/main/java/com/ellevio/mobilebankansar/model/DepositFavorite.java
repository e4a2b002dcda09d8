package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Deprecated ORMLite table of the old database, read once by the migration into FavoriteRoom.
 */
@Deprecated
@DatabaseTable
public final class DepositFavorite {
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField(defaultValue = "")
    String number, name, description;

    DepositFavorite() {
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
}
