package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.model.room.FavoriteRoom;

import java.util.List;

/**
 * The drop-down of an AnsarFavoriteEditText: stored favorites, name over number, one row of the
 * given layout (a TextView) each. Typing keeps every row, in order, since the field's click
 * handlers read the list by position; a picked row puts its number in the field.
 */
public final class FavoriteAdapter extends ArrayAdapter<FavoriteRoom> {
    private final int layout;

    public FavoriteAdapter(Context context, int layout, List<FavoriteRoom> favorites) {
        super(context, layout, favorites);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        FavoriteRoom favorite = getItem(position);
        view.setText(favorite.getName() + "\n" + favorite.getNumber());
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
                return ((FavoriteRoom) resultValue).getNumber();
            }
        };
    }
}
