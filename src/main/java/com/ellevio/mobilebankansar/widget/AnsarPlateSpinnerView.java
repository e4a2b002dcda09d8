/*
 * A thin wrapper that inflates a layout containing a Spinner and forwards adapter, listener and
 * selection calls to it. The spinner is assigned only in onFinishInflate, so every other method
 * needs XML inflation to have finished first.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.ellevio.mobilebankansar.adapter.PlateSpinnerAdapter;
import com.mehreqtesad.R;

public class AnsarPlateSpinnerView extends RelativeLayout {
    private Spinner spinner;

    private Context context;

    public AnsarPlateSpinnerView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarPlateSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AnsarPlateSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    public Spinner getSpinner() {
        return this.spinner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Unlike the sibling views, this inflates straight into this view with attachToRoot true.
        // No addView call is needed, and the returned view is this one.
        View view = mInflater.inflate(R.layout.custom_ansar_plate_spinner_view, this, true);

        spinner = (Spinner) view.findViewById(R.id.spinner);
    }

    public void setAdapter(PlateSpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * id is a position in the adapter, as passed to Spinner.setSelection.
     */
    public void setSelection(int id) {
        spinner.setSelection(id);
    }
}
