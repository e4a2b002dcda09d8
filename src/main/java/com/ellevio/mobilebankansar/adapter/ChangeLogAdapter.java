/*
 * Serves an expandable list with one group per entry of versions and, under it, the lines the map
 * holds for that entry. Group rows show the version word followed by the version name; child rows
 * show a line's text, bold when it is a title. Both kinds of row reuse a given view or inflate a
 * new one.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.model.ChangeLogBean;
import com.ellevio.mobilebankansar.model.ChangeLogNewBean;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The change log: one group a version, its lines (titles in bold) as children.
 */
public final class ChangeLogAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<ChangeLogNewBean> versions;
    /**
     * Keyed by the entries of versions; each version needs a list here, or getChildrenCount and
     * getChild throw a NullPointerException.
     */
    private final HashMap<ChangeLogNewBean, ArrayList<ChangeLogBean>> lines;

    public ChangeLogAdapter(Context context, ArrayList<ChangeLogNewBean> versions, HashMap<ChangeLogNewBean, ArrayList<ChangeLogBean>> lines) {
        this.context = context;
        this.versions = versions;
        this.lines = lines;
    }

    @Override
    public int getGroupCount() {
        return versions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return lines.get(versions.get(groupPosition)).size();
    }

    @Override
    public ChangeLogNewBean getGroup(int groupPosition) {
        return versions.get(groupPosition);
    }

    @Override
    public ChangeLogBean getChild(int groupPosition, int childPosition) {
        return lines.get(versions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change when the lists change, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast requires the group layout's root to be a TextView; the same holds for the item
        // layout below.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_changelog_group, parent, false));
        view.setText(context.getString(R.string.version) + " " + getGroup(groupPosition).getVersionName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_changelog_item, parent, false));
        ChangeLogBean line = getChild(groupPosition, childPosition);
        view.setText(line.getDesc());
        // The typeface is set both ways because a recycled view may still be bold from an earlier
        // title row.
        view.setTypeface(null, line.isTitle() ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lines are display-only, so tapping a child does nothing.
        return false;
    }
}
