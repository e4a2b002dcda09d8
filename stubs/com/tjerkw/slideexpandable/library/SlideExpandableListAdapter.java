/*
 * Stand-in for SlideExpandableListAdapter (com.tjerkw.slideexpandable, not served), in the form
 * the app uses it, with the arrow's id: wraps a ListAdapter whose rows hold a toggle view, an
 * expandable view and an arrow; a click on a row's toggle opens its expandable view (closing the
 * one open before) or closes it again, and turns the arrow.
 */
package com.tjerkw.slideexpandable.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class SlideExpandableListAdapter extends BaseAdapter {
    private final ListAdapter wrapped;
    private final int toggleId;
    private final int expandableId;
    private final int arrowId;
    private int openPosition = -1;

    public SlideExpandableListAdapter(ListAdapter wrapped, int toggleId, int expandableId, int arrowId) {
        this.wrapped = wrapped;
        this.toggleId = toggleId;
        this.expandableId = expandableId;
        this.arrowId = arrowId;
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = wrapped.getView(position, convertView, parent);
        boolean open = position == openPosition;
        view.findViewById(expandableId).setVisibility(open ? View.VISIBLE : View.GONE);
        view.findViewById(arrowId).setRotation(open ? 180 : 0);
        view.findViewById(toggleId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggle) {
                openPosition = openPosition == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
