/*
 * Renders each stored contact as one TextView row with its given name and family name.
 * ArrayAdapter keeps the list, and getView only fills rows, whether recycled or newly inflated.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.model.room.ContactRoom;

import java.util.List;

/**
 * Contacts by name, one row of the given layout (a TextView) each.
 */
public final class ContactAdapter extends ArrayAdapter<ContactRoom> {
    private final int layout;

    public ContactAdapter(Context context, int layout, List<ContactRoom> contacts) {
        super(context, layout, contacts);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        ContactRoom contact = getItem(position);
        // trim drops the joining space when either part is empty, so a contact with no family name
        // shows just its name, without a trailing space.
        view.setText((contact.getName() + " " + contact.getFamily()).trim());
        return view;
    }
}
