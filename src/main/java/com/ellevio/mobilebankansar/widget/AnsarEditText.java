/*
 * Styles an AppCompat edit text with the app's typeface and text color, and swaps its background
 * between unfocused, focused and error drawables. Every constructor runs initialize, which sets
 * the starting background and a focus listener. Gaining focus also attaches a watcher that
 * restores the focused background on the next text change. setError shows a red message with the
 * error background, and passing null clears it.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.ErrorSpan;
import com.mehreqtesad.R;

public final class AnsarEditText extends AppCompatEditText {
    private Context context;

    public AnsarEditText(Context context) {
        super(context);
        initialize(context);
    }

    public AnsarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AnsarEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Any edit resets the background to focused, which is what removes the error background once
     * the user types after setError.
     */
    private TextWatcher focusWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setBackgroundResource(R.drawable.edittext_focused_background);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void addFocusWatcher() {
        addTextChangedListener(focusWatcher);
    }

    private void initialize(Context context) {
        this.context = context;
        setTextColor(getResources().getColor(R.color.color4));
        setTypeface(AppUtils.getTypeface(context));
        setSoundEffectsEnabled(true);

        int resId = R.drawable.edittext_unfocused_background;

        setBackgroundResource(R.drawable.edittext_unfocused_background);

        if (hasFocus()) {
            addFocusWatcher();
            resId = R.drawable.edittext_focused_background;
        }

        setBackgroundResource(resId);

        // Losing focus sets the unfocused background, which also replaces an error background.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int resId = R.drawable.edittext_unfocused_background;

                if (hasFocus) {
                    addFocusWatcher();
                    resId = R.drawable.edittext_focused_background;
                }

                setBackgroundResource(resId);
            }
        });
    }

    /**
     * This overload takes a String, so calls made with a String reach it instead of the
     * CharSequence version in TextView.
     */
    public void setError(String text) {
        // A null text clears the error and puts back the background that focus gives.
        if (text == null) {
            super.setError(null);
            setBackgroundResource(hasFocus() ? R.drawable.edittext_focused_background : R.drawable.edittext_unfocused_background);
            return;
        }
        SpannableString errorText = new SpannableString(Html.fromHtml("<font color='red'>" + text + "</font>"));
        errorText.setSpan(new ErrorSpan(false), 0, errorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        super.setError(errorText);

        // Focus is requested before the error background is set, because gaining focus runs the
        // listener above, which would otherwise replace the error background with the focused one.
        requestFocus();

        setBackgroundResource(R.drawable.edittext_error_background);
    }
}
