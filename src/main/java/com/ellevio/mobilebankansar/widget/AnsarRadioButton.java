/*
 * A radio button that applies the typeface from AppUtils.getTypeface in each of its three
 * constructors.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.ellevio.mobilebankansar.utils.AppUtils;

public final class AnsarRadioButton extends AppCompatRadioButton {

    public AnsarRadioButton(Context context) {
        super(context);

        applyFont(context);
    }

    public AnsarRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyFont(context);
    }

    public AnsarRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface myTypeface = AppUtils.getTypeface(context);
        setTypeface(myTypeface);
        // Re-assigns the current text as a plain String, which drops any spans the text had.
        setText(getText().toString());
    }
}
