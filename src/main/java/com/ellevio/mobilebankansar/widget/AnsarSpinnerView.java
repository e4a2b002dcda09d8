/*
 * Composite row that inflates custom_spinner_view into itself and exposes the inner spinner, icon
 * and two text labels through thin delegating methods. The child references stay null until
 * onFinishInflate runs, which the framework calls after inflating this view from XML, so every
 * other method depends on that having happened first. Selection can either drive the info label
 * with a formatted amount through initItemSelectionListener or go to a caller's listener. The
 * spinner holds one listener, so whichever of the two is set last wins.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.NumberFormatter;
import com.mehreqtesad.R;

public final class AnsarSpinnerView extends RelativeLayout {

    private Context context;
    private ImageView line;
    private ImageView icon;
    private AnsarTextView text;
    private AnsarTextView info;
    private Spinner spinner;

    public AnsarSpinnerView(Context context) {

        super(context);
        this.context = context;
    }

    public AnsarSpinnerView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
    }

    public AnsarSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void initItemSelectionListener() {

        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // The cast requires the adapter to supply String items; any other item
                        // type throws here, outside the try block.
                        String item = (String) parent.getItemAtPosition(position);

                        // An empty item clears the info label and skips the parse entirely.
                        if (item.length() == 0)
                            info.setText("");
                        else {

                            // The stripped string, not the displayed one, is what gets parsed and
                            // formatted below.
                            item = AppUtils.stripSeparators(item);

                            // Values too large for a long also fail here and clear the info
                            // text.
                            try {

                                // Formatted amount followed by the rial currency suffix
                                item = NumberFormatter.toReadableAmount(Long.parseLong(item)) + " \u0631\u06cc\u0627\u0644";
                                info.setText(item);
                            } catch (Exception e) {
                                // Non-numeric items clear the info text
                                info.setText("");
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
    }

    /**
     * Loads through AppUtils with the caller's context rather than the one stored at construction,
     * unlike setIcon, which sets the resource directly.
     */
    public void setIconResource(Context context, int drawableNewId) {

        AppUtils.loadImage(context, icon, drawableNewId);
    }

    public Object getSelectedItem() {

        return spinner.getSelectedItem();
    }

    /**
     * Returns whatever the inner spinner reports, including its invalid-position value when
     * nothing is selected.
     */
    public int getSelectedItemPosition() {

        return spinner.getSelectedItemPosition();
    }

    public Spinner getSpinner() {

        return spinner;
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        // Attaching to this layout makes inflate return this view itself, so the lookups below
        // search the newly added children.
        View view = LayoutInflater.from(context).
                inflate(R.layout.custom_spinner_view, this, true);

        line = view.findViewById(R.id.line);
        icon = view.findViewById(R.id.icon);
        text = view.findViewById(R.id.text);
        info = view.findViewById(R.id.info);
        spinner = view.findViewById(R.id.spinner);
    }

    public void setAdapter(SpinnerAdapter adapter) {

        spinner.setAdapter(adapter);
    }

    public void setIcon(int resId) {

        icon.setImageResource(resId);
    }

    public void setInfo(String s) {

        info.setText(s);
    }

    /**
     * Replaces any listener installed by initItemSelectionListener, since the spinner keeps only
     * one.
     */
    public void setOnItemSelectedListener(
            AdapterView.OnItemSelectedListener onItemSelectedListener) {

        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    public void setSelection(int selection) {

        spinner.setSelection(selection);
    }

    public void setText(String s) {

        text.setText(s);
    }

    public void setTextVisible(boolean isVisible) {

        // GONE rather than INVISIBLE, so a hidden label gives up its space in the RelativeLayout.
        text.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
