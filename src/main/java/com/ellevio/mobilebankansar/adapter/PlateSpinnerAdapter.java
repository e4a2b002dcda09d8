package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The letters of a licence plate, for AnsarPlateSpinnerView; one row of the given layout (a
 * TextView) each.
 */
public final class PlateSpinnerAdapter extends ArrayAdapter<String> {
    public PlateSpinnerAdapter(Context context, int layout, String[] letters) {
        super(context, layout, letters);
    }
}
