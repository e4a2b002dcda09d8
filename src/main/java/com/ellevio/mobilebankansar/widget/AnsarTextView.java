/*
 * Text view that applies the app typeface from AppUtils in each of its constructors, so instances
 * built in code or inflated from XML render alike. The customFont flag is set by enableCustomFont
 * and is not read anywhere in this class.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ellevio.mobilebankansar.utils.AppUtils;

public final class AnsarTextView extends AppCompatTextView {

    private Context context;
    private boolean customFont = false;

    public AnsarTextView(Context context) {
        super(context);

        applyFont(context);
    }

    public AnsarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyFont(context);
    }

    public AnsarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyFont(context);
    }

    private void applyFont(Context context) {

        this.context = context;

        setTypeface(AppUtils.getTypeface(context));
        // Dropping the font's extra top and bottom padding keeps the line height close to the
        // glyphs.
        setIncludeFontPadding(false);
    }

    public void enableCustomFont() {

        customFont = true;
    }
}
