package com.ellevio.mobilebankansar.callbacks;

/**
 * Told the value of the contact or favorite picked in an AnsarFavoriteEditText drop-down, with
 * the field's favorite type.
 */
public interface FavoriteSelectionListener {
    void onFavoriteSelected(String value, int type);
}
