/*
 * Shows an icon, a label and four length-limited input segments whose texts form one value. The
 * segments are joined by a dash, or by a dot after useDotSeparator. Child views are found only in
 * onFinishInflate, so the view must be inflated from XML before any other method is used. Each
 * segment's watcher checks its text against AppUtils.getPattern(3) and trims failing text one
 * character at a time. Only text that passes moves focus forward when a segment fills or back when
 * it empties. getValue joins the segments and flags the first empty one, while setSelection splits
 * a stored value back into them.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

public final class AnsarDepositLoanEditTextView extends RelativeLayout {
    // Data members
    private Context context;
    private ImageView iconView;
    private AnsarTextView textView;
    private AnsarEditText firstEditText;
    private AnsarEditText secondEditText;
    private AnsarEditText thirdEditText;
    private AnsarEditText fourthEditText;
    /**
     * Tracks which separator is active so that setSelection can pick a regular expression that
     * splits on it literally.
     */
    private boolean useDash = true;

    private String separator = "-";

    public AnsarDepositLoanEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarDepositLoanEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarDepositLoanEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Runs on a segment's whole text after each change, not only on the new character, so the
     * pattern sees each partial input as it is typed.
     */
    private boolean isValidInput(CharSequence string) {
        return AppUtils.getPattern(3).matcher(string).matches();
    }

    /**
     * Clears all edit texts
     */
    public void clear() {
        // Each setText runs that segment's watcher. When empty text passes isValidInput, the
        // second to fourth segments each send focus back one step as they are cleared.
        firstEditText.setText("");
        secondEditText.setText("");
        thirdEditText.setText("");
        fourthEditText.setText("");
    }

    public void loadIcon(Context context, int drawable) {
        AppUtils.loadImage(context, iconView, drawable);
    }

    /**
     * Only the separator changes; text already in the segments stays as it is, and the next
     * getValue joins with a dot.
     */
    public void useDotSeparator() {
        useDash = false;
        separator = ".";
    }

    public void useDashSeparator() {
        useDash = true;
        separator = "-";
    }

    /**
     * Gets value existing in edit texts
     *
     * @return Value to be returned
     */
    public String getValue() {
        // Segments are checked first to fourth and the first empty one gets the error. Because
        // AnsarEditText.setError also requests focus, that segment takes focus and shows the error
        // background. For 1234, 567, 12345678 and 890 the result is 1234-567-12345678-890, or
        // 1234.567.12345678.890 after useDotSeparator.
        AnsarEditText selectedEditText = null;

        if (firstEditText.getText().toString().length() <= 0)
            selectedEditText = firstEditText;
        else if (secondEditText.getText().toString().length() <= 0)
            selectedEditText = secondEditText;
        else if (thirdEditText.getText().toString().length() <= 0)
            selectedEditText = thirdEditText;
        else if (fourthEditText.getText().toString().length() <= 0)
            selectedEditText = fourthEditText;
        else
            return firstEditText.getText().toString() +
                    separator +
                    secondEditText.getText().toString() +
                    separator +
                    thirdEditText.getText().toString() +
                    separator +
                    fourthEditText.getText().toString();

        selectedEditText.setError(context.getString(R.string.error_empty));

        return "";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With a null parent the attach flag has no effect, so the tree is attached only by the
        // addView at the end of this method.
        View rootView = LayoutInflater.from(context).inflate(R.layout.custom_deposit_loan_edittext_view, null, true);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        textView = (AnsarTextView) rootView.findViewById(R.id.text);
        firstEditText = (AnsarEditText) rootView.findViewById(R.id.edittext0);
        secondEditText = (AnsarEditText) rootView.findViewById(R.id.edittext1);
        thirdEditText = (AnsarEditText) rootView.findViewById(R.id.edittext2);
        fourthEditText = (AnsarEditText) rootView.findViewById(R.id.edittext3);

        // These limits of 4, 3, 8 and 3 replace any filters set in the layout and match the focus
        // thresholds in the watchers below, so the two must change together.
        firstEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        secondEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        thirdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        fourthEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        firstEditText.setTextColor(getResources().getColor(android.R.color.black));
        secondEditText.setTextColor(getResources().getColor(android.R.color.black));
        thirdEditText.setTextColor(getResources().getColor(android.R.color.black));
        fourthEditText.setTextColor(getResources().getColor(android.R.color.black));

        firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Failing text loses its last character. That setText re-enters this watcher with
                // the shorter text, so trimming repeats until the text passes or is empty. The
                // return skips the focus moves.
                if (!isValidInput(s)) {
                    if (firstEditText != null && firstEditText.getText().toString().length() > 0) {
                        firstEditText.setText(firstEditText.getText().toString()
                                .substring(0, firstEditText.getText().toString().length() - 1));
                        firstEditText.setSelection(firstEditText.getText().toString().length());
                    }

                    return;
                }

                // A full segment of 4 characters passes focus to the second segment.
                if (s.length() >= 4)
                    secondEditText.requestFocus();
            }
        });

        secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The empty-text branch below is reached only when an empty text passes
                // isValidInput, since failing text returns before it.
                if (!isValidInput(s)) {
                    if (secondEditText != null && secondEditText.getText().toString().length() > 0) {
                        secondEditText.setText(secondEditText.getText().toString()
                                .substring(0, secondEditText.getText().toString().length() - 1));
                        secondEditText.setSelection(secondEditText.getText().toString().length());
                    }

                    return;
                }

                if (s.length() >= 3)
                    thirdEditText.requestFocus();

                // Emptying this segment sends focus back to the first with the caret at its end,
                // so deletion continues there.
                if (s.length() <= 0) {
                    firstEditText.requestFocus();
                    firstEditText.setSelection(firstEditText.getText().length());
                }
            }
        });

        thirdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!isValidInput(s)) {
                    if (thirdEditText != null && thirdEditText.getText().toString().length() > 0) {
                        thirdEditText.setText(thirdEditText.getText().toString()
                                .substring(0, thirdEditText.getText().toString().length() - 1));
                        thirdEditText.setSelection(thirdEditText.getText().toString().length());
                    }

                    return;
                }

                // A full segment of 8 characters passes focus to the last segment.
                if (s.length() >= 8)
                    fourthEditText.requestFocus();

                if (s.length() <= 0) {
                    secondEditText.requestFocus();
                    secondEditText.setSelection(secondEditText.getText().length());
                }
            }
        });

        fourthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!isValidInput(s)) {
                    if (fourthEditText != null && fourthEditText.getText().toString().length() > 0) {
                        fourthEditText.setText(fourthEditText.getText().toString()
                                .substring(0, fourthEditText.getText().toString().length() - 1));
                        fourthEditText.setSelection(fourthEditText.getText().toString().length());
                    }

                    return;
                }

                // As the last segment it never moves focus forward, only back once emptied.
                if (s.length() <= 0) {
                    thirdEditText.requestFocus();
                    thirdEditText.setSelection(thirdEditText.getText().length());
                }
            }
        });

        addView(rootView);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The segments are separate views, so they follow the container's enabled state here.
        firstEditText.setEnabled(enabled);
        secondEditText.setEnabled(enabled);
        thirdEditText.setEnabled(enabled);
        fourthEditText.setEnabled(enabled);
    }

    /**
     * Sets error in fourth edit text of this layout
     */
    public void setError(String errorText) {
        // Only the fourth segment carries this error, whichever part is at fault.
        fourthEditText.setError(errorText);
    }

    /**
     * Sets icon of the imageview on the rootview
     *
     * @param resId ResourceId of image to be set as icon
     */
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Sets value on the edit texts
     *
     * @param value Text to be set
     */
    public void setSelection(String value) {
        // A dot matches any character in a regular expression, so splitting on an unescaped dot
        // would make every character a delimiter. Once trailing empty parts are dropped, that
        // would return no parts at all. The escaped form splits 1234.567.12345678.890 into four
        // parts. A dash needs no escape.
        String[] params = value.split(useDash ? separator : "\\.");

        // Anything other than exactly four parts leaves the segments as they were. Each setText
        // also runs that segment's watcher, so parts that fail isValidInput are trimmed.
        if (params.length == 4) {
            firstEditText.setText(params[0]);
            secondEditText.setText(params[1]);
            thirdEditText.setText(params[2]);
            fourthEditText.setText(params[3]);
        }
    }

    /**
     * Sets text on the textView located on this layout
     *
     * @param text Text to be set
     */
    public void setText(String text) {
        textView.setText(text);
    }
}
