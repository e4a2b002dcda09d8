package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

/**
 * The drop-down of an AnsarFavoriteEditText: a label over the value, one row of the given layout
 * (a TextView) each. Typing keeps every row, in order, since the field's click handlers read the
 * list by position; a picked row puts its value in the field.
 */
abstract class DropDownAdapter<T> extends ArrayAdapter<T> {
    private final int layout;

    DropDownAdapter(Context context, int layout, List<T> rows) {
        super(context, layout, rows);
        this.layout = layout;
    }

    abstract String label(T row);

    abstract String value(T row);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        view.setText(label(getItem(position)) + "\n" + value(getItem(position)));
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

            @SuppressWarnings("unchecked")
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return value((T) resultValue);
            }
        };
    }
}
