package com.ellevio.mobilebankansar.listener;

import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;

/**
 * The PFM screen's edits asked for from its lists: deleting a category, and giving a transaction
 * a category (an uncategorised one) or another one.
 */
public interface PfmEditListener {
    void deleteCategory(PFMCategoryRoom category);

    void showCategoryPickerDialog(TransactionRoom transaction);

    void showChangeCategoryDialog(TransactionRoom transaction, PFMCategoryRoom category);
}
