/*
 * A read-only display of a plate split into four text views. onFinishInflate inflates the layout
 * and adds it. setData then fills the parts from a 9-character code, mapping the two-character
 * letter code through AppUtils.getPlateLetter.
 */
package com.ellevio.mobilebankansar.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

public class AnsarPlateTextView extends RelativeLayout {

    private AnsarTextViewTraffic part1Text;

    private AnsarTextViewTraffic letterText;

    private AnsarTextViewTraffic part3Text;

    private AnsarTextViewTraffic part4Text;

    private Context context;

    /**
     * Stored only by the two-argument constructor, which inflates nothing.
     */
    private Activity activity;

    public AnsarPlateTextView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarPlateTextView(Context context, Activity activity) {
        super(context);

        this.context = context;
        this.activity = activity;
    }

    public AnsarPlateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent and then attached with addView below.
        View view = mInflater.inflate(R.layout.custom_ansar_plate_text_view_new, null, true);

        part1Text = (AnsarTextViewTraffic) view.findViewById(R.id.edittext0);
        letterText = (AnsarTextViewTraffic) view.findViewById(R.id.plate_letter);
        part3Text = (AnsarTextViewTraffic) view.findViewById(R.id.edittext2);
        part4Text = (AnsarTextViewTraffic) view.findViewById(R.id.edittext3);

        addView(view);
    }

    /**
     * Any length other than 9 leaves all four views as they were, with no log and no error. For
     * "123456789" the views show "12", the letter for "34", "567" and "89".
     */
    public void setData(String plateNumber) {

        if(plateNumber.length() == 9)
        {
            String part1 = plateNumber.substring(0, 2);
            AppUtils.log("part 1 = " + part1);

            String letterCode = plateNumber.substring(2, 4);
            AppUtils.log("part 2 = " + letterCode);

            String part3 = plateNumber.substring(4, 7);
            AppUtils.log("part 3 = " + part3);

            String part4 = plateNumber.substring(7, 9);
            AppUtils.log("part 4 = " + part4);

            part1Text.setText(plateNumber.substring(0, 2));

            letterText.setText(AppUtils.getPlateLetter(plateNumber.substring(2, 4)));

            part3Text.setText(plateNumber.substring(4, 7));

            part4Text.setText(plateNumber.substring(7, 9));
        }
    }
}
