package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;

import java.util.List;

/**
 * The drop-down of an AnsarFavoriteEditText: contact details, title over value, one row of the
 * given layout (a TextView) each. Typing keeps every row, in order, since the field's click
 * handlers read the list by position; a picked row puts its value in the field.
 */
public final class ContactDetailAdapter extends ArrayAdapter<ContactDetailRoom> {
    private final int layout;

    public ContactDetailAdapter(Context context, int layout, List<ContactDetailRoom> details) {
        super(context, layout, details);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        ContactDetailRoom detail = getItem(position);
        view.setText(detail.getTitle() + "\n" + detail.getValue());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((ContactDetailRoom) resultValue).getValue();
            }
        };
    }
}
