/*
 * Feeds a contact detail's title and value into the shared drop-down rendering. The title is the
 * upper line, and the value is both the lower line and the text put in the field when the row is
 * picked.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;

import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;

import java.util.List;

/**
 * The contact details of an AnsarFavoriteEditText's drop-down: title over value.
 */
public final class ContactDetailAdapter extends DropDownAdapter<ContactDetailRoom> {
    public ContactDetailAdapter(Context context, int layout, List<ContactDetailRoom> details) {
        super(context, layout, details);
    }

    @Override
    String label(ContactDetailRoom detail) {
        return detail.getTitle();
    }

    @Override
    String value(ContactDetailRoom detail) {
        return detail.getValue();
    }
}
