/*
 * Text view that applies the separate traffic typeface from AppUtils in each of its constructors,
 * so every instance, from code or from XML, uses it. It is not final, unlike AnsarTextView, so it
 * can be subclassed.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ellevio.mobilebankansar.utils.AppUtils;

public class AnsarTextViewTraffic extends AppCompatTextView {

    private Context context;
    private boolean customFont = false;

    public AnsarTextViewTraffic(Context context) {
        super(context);

        applyFont(context);
    }

    public AnsarTextViewTraffic(Context context, AttributeSet attrs){
        super(context, attrs);

        applyFont(context);
    }

    public AnsarTextViewTraffic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyFont(context);
    }

    private void applyFont(Context context) {

        this.context = context;

        setTypeface(AppUtils.getTrafficTypeface(context));
        // Font padding is turned off here as well, keeping the spacing consistent with
        // AnsarTextView.
        setIncludeFontPadding(false);
    }
}
