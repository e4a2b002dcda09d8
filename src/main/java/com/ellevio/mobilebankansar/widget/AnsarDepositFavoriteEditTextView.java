/*
 * Shows an icon, a label and four length-limited input segments whose texts together form one
 * dash-separated value, such as 1234-567-12345678-890. All child views are looked up in
 * onFinishInflate, so the view must be inflated from XML before any other method is used. Typing
 * moves focus forward when a segment fills and back when one is emptied. getValue joins the
 * segments and setSelection splits a value back into them. Each segment reports favorite picks to
 * onFavoriteSelected, which applies a pick only when its type matches this view's type.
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

import com.ellevio.mobilebankansar.callbacks.FavoriteSelectionListener;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

public final class AnsarDepositFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener {
    // Data members
    private Context context;
    private ImageView iconView;
    private AnsarTextView textView;
    private AnsarFavoriteEditText firstEditText;
    private AnsarFavoriteEditText secondEditText;
    private AnsarFavoriteEditText thirdEditText;
    private AnsarFavoriteEditText fourthEditText;
    /**
     * Matching key for favorite picks. It is handed to each segment in onFinishInflate and again
     * by applyType, and onFavoriteSelected compares against it.
     */
    private int type = 0;

    /**
     * Used both to join the segments in getValue and as the regular expression in setSelection; a
     * dash has no special meaning in a regular expression, so it splits literally.
     */
    private String separator = "-";

    public AnsarDepositFavoriteEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarDepositFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarDepositFavoriteEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Pushes the current type to all four segments again, since onFinishInflate handed them the
     * value it had at that moment.
     */
    public void applyType() {
        firstEditText.setType(type);
        secondEditText.setType(type);
        thirdEditText.setType(type);
        fourthEditText.setType(type);
    }

    public void loadIcon(Context context, int drawable) {
        AppUtils.loadImage(context, iconView, drawable);
    }

    @Override
    public void onFavoriteSelected(String item, int editableTextType) {
        // A pick whose type differs is dropped, so this view only takes values of its own kind.
        if (type != editableTextType)
            return;

        setSelection(item);
    }

    /**
     * Gets value existing in edit texts
     *
     * @return Value to be returned
     */
    public String getValue() {
        AnsarFavoriteEditText selectedEditText = null;

        // Segments are checked first to fourth and only the first empty one gets the error. With
        // 1234, 567, an empty third segment and 890, the third is flagged and an empty string
        // comes back. With all four filled the result is 1234-567-12345678-890.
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

        // The empty string is the only sign of incomplete input that the caller receives.
        return "";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With a null parent the attach flag has no effect, so the returned tree stays detached
        // until the addView at the end of this method.
        View rootView = LayoutInflater.from(context).inflate(R.layout.custom_deposit_favorite_edittext_view, null, true);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        textView = (AnsarTextView) rootView.findViewById(R.id.text);
        firstEditText = (AnsarFavoriteEditText) rootView.findViewById(R.id.edittext0);
        secondEditText = (AnsarFavoriteEditText) rootView.findViewById(R.id.edittext1);
        thirdEditText = (AnsarFavoriteEditText) rootView.findViewById(R.id.edittext2);
        fourthEditText = (AnsarFavoriteEditText) rootView.findViewById(R.id.edittext3);

        // These limits of 4, 3, 8 and 3 replace any filters set in the layout and match the
        // thresholds in the watchers below, so a change to one needs the same change to the other.
        firstEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        secondEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        thirdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        fourthEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        firstEditText.setTextColor(getResources().getColor(android.R.color.black));
        secondEditText.setTextColor(getResources().getColor(android.R.color.black));
        thirdEditText.setTextColor(getResources().getColor(android.R.color.black));
        fourthEditText.setTextColor(getResources().getColor(android.R.color.black));

        // Each segment gets this view as its listener, so a pick routed through onFavoriteSelected
        // fills all four segments through setSelection.
        firstEditText.setFavoriteSelectionListener(this);
        secondEditText.setFavoriteSelectionListener(this);
        thirdEditText.setFavoriteSelectionListener(this);
        fourthEditText.setFavoriteSelectionListener(this);

        firstEditText.setType(type);
        secondEditText.setType(type);
        thirdEditText.setType(type);
        fourthEditText.setType(type);

        firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching the limit of 4 moves focus on, so text set from code that fills the
                // segment advances focus just as typing does.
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
                if (s.length() >= 3)
                    thirdEditText.requestFocus();

                // An emptied segment sends focus back to the previous one with the caret at its
                // end, so deleting keeps flowing across segments.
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
                // As the last segment it never moves focus forward; it only steps back once
                // emptied.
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
        // The segments are separate views, so they are enabled or disabled here along with the
        // container.
        super.setEnabled(enabled);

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
        // Only a value that splits into exactly four parts is applied; otherwise the segments keep
        // their text. split drops trailing empty parts, so 1234-567-12345678- yields three parts
        // and is ignored. Each setText also runs that segment's watcher, so focus can move as the
        // parts are filled.
        String[] params = value.split(separator);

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
