package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.callbacks.FavoriteSelectionListener;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

/**
 * Custom view
 */
public final class AnsarBillFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener {

    private Context context;

    // UI elements
    private ImageView icon;
    private AnsarTextView hintView;
    private AnsarFavoriteEditText editText;
    private AnsarTextView infoView;

    /**
     * The default favorite type is 4; onFavoriteSelected ignores selections of any other type.
     */
    private int type = 4;

    public AnsarBillFavoriteEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarBillFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarBillFavoriteEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void applyIconColor(Context context, int color) {
        AppUtils.tintImage(context, icon, color);
    }

    @Override
    public void onFavoriteSelected(String value, int type) {
        // Selections are broadcast with a type; only ones matching this view's type fill the
        // field.
        if (this.type != type)
            return;

        setSelection(value);
    }

    /**
     * Get the value of the info view
     * @return          Info value
     */
    public String getInfo() {
        return infoView.getText().toString();
    }

    /**
     * Get the value of the text view
     * @return          Text value
     */
    public String getValue() {
        // Empty input marks the field with an error and returns "" rather than null, so callers
        // must check for an empty string.
        if (editText.getText().toString().length() > 0)
            return editText.getText().toString();
        else {
            editText.setError(context.getString(R.string.error_empty));
            return "";
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child is inflated without a parent and attached with addView. Every setter uses
        // fields assigned here, so none may be called before inflation finishes.
        View child = LayoutInflater.from(context).inflate(R.layout.custom_card_favorite_edittext_view, null, true);
        icon = (ImageView) child.findViewById(R.id.icon);
        hintView = (AnsarTextView) child.findViewById(R.id.text);
        editText = (AnsarFavoriteEditText) child.findViewById(R.id.edittext0);
        editText.setTextColor(getResources().getColor(android.R.color.black));
        editText.setFavoriteSelectionListener(this);
        editText.setType(type);
        infoView = (AnsarTextView) child.findViewById(R.id.info);
        // The info line starts hidden, and this class never makes it visible again.
        infoView.setVisibility(GONE);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(child);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // This is forwarded because the inner field has its own enabled state and would otherwise
        // stay editable.
        editText.setEnabled(enabled);
    }

    /**
     * Show an error on the input field
     * @param error             Error string
     */
    public void setError(String error) {
        editText.setError(error);
    }

    /**
     * Set the hint string
     * @param hint              Hint string
     */
    public void setHint(String hint) {
        hintView.setText(hint);
    }

    /**
     * Set the icon image resource
     * @param resource          Image resource ID
     */
    public void setIcon(int resource) {
        icon.setImageResource(resource);
    }

    /**
     * Set the info view
     * @param info              Info value
     */
    public void setInfo(String info) {
        infoView.setText(info);
    }

    public void setInputType(int inputType) {
        // Plain numeric requests become the phone class with a digits-only key listener (no sign,
        // no decimal point). The numeric password request keeps its password variation the same
        // way. Anything else passes through unchanged.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setKeyListener(DigitsKeyListener.getInstance(false, false));
        } else if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setKeyListener(DigitsKeyListener.getInstance(false, false));
        } else {
            editText.setInputType(inputType);
        }
    }

    /**
     * Set maximum allowed characters
     * @param max               Maximum length
     */
    public void setMax(int max) {
        // This replaces any existing filters with the single length limit.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(max);
        editText.setFilters(filterArray);
    }

    /**
     * Set the selected favorite value
     * @param value             Selected item value
     */
    public void setSelection(String value) {
        editText.setText(value);
    }

    /**
     * Set the text of the text view
     * @param text              Text value
     */
    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Sets the favorite type of the element
     * @param type              Favorite type
     */
    public void setType(int type) {
        this.type = type;
        editText.setType(type);
    }
}
