/*
 * Draws each drawer item from the row_nav_drawer layout, filling its icon, title and background
 * from the item. The adapter holds the same list it was built on and returns it from getItems.
 * Changes made to those items therefore show once the adapter redraws.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.model.NavigationDrawerBean;
import com.mehreqtesad.R;

import java.util.ArrayList;

/**
 * The drawer's items, icon and title, the selected one highlighted.
 */
public final class NavigationDrawerAdapter extends ArrayAdapter<NavigationDrawerBean> {
    private final ArrayList<NavigationDrawerBean> items;

    public NavigationDrawerAdapter(Context context, ArrayList<NavigationDrawerBean> items) {
        super(context, R.layout.row_nav_drawer, items);
        // Kept alongside the list given to ArrayAdapter so getItems returns that same list object
        // rather than a copy.
        this.items = items;
    }

    public ArrayList<NavigationDrawerBean> getItems() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.row_nav_drawer, parent, false);
        NavigationDrawerBean item = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        // The background is set on every bind, both ways, because a recycled row may still carry
        // the previous item's highlight.
        view.setBackgroundResource(item.isSelected() ? R.color.selected : android.R.color.transparent);
        return view;
    }
}
