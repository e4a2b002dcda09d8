package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Texts for a spinner, one row of the given layout (a TextView) each.
 */
public final class SpinnerStringAdapter extends ArrayAdapter<String> {
    public SpinnerStringAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }
}
