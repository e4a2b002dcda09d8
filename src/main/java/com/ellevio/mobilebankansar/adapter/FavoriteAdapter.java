/*
 * Feeds a stored favourite's name and number into the shared drop-down rendering. The name is the
 * upper line, and the number is both the lower line and the text placed in the field when the row
 * is picked.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;

import com.ellevio.mobilebankansar.model.room.FavoriteRoom;

import java.util.List;

/**
 * The stored favourites of an AnsarFavoriteEditText's drop-down: name over number.
 */
public final class FavoriteAdapter extends DropDownAdapter<FavoriteRoom> {
    public FavoriteAdapter(Context context, int layout, List<FavoriteRoom> favorites) {
        super(context, layout, favorites);
    }

    @Override
    String label(FavoriteRoom favorite) {
        return favorite.getName();
    }

    @Override
    String value(FavoriteRoom favorite) {
        return favorite.getNumber();
    }
}
