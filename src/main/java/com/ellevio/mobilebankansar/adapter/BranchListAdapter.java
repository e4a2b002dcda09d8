package com.ellevio.mobilebankansar.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.listener.BranchSelectListener;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;

/**
 * The rows of a branch list: each branch's name and code, and its address. The rows take no
 * clicks of their own, so a tap reaches the list's item click listener; the listener is for
 * screens whose rows offer more, and these rows call it for nothing.
 */
public final class BranchListAdapter extends ArrayAdapter<BranchRoom> {

    public BranchListAdapter(Activity activity, ArrayList<BranchRoom> branches, BranchSelectListener listener) {
        super(activity, R.layout.row_text, branches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        BranchRoom branch = getItem(position);
        row.setText(branch.getName() + " (" + branch.getCode() + ")\n" + branch.getAddress());
        return row;
    }
}
