package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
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
public final class AnsarCardFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener {

    private Context context;

    // UI elements
    private ImageView icon;
    private AnsarTextView titleView;
    private AnsarFavoriteEditText editText;
    private AnsarTextView infoView;

    private int type = 1;
    private boolean bankLookupEnabled;

    public AnsarCardFavoriteEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarCardFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarCardFavoriteEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private void addWatcher() {
        editText.addTextChangedListener(textWatcher);
    }

    private void removeWatcher() {
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * Clear the favorite type of the element
     */
    public void setNoInputType() {
        // After this, onFavoriteSelected accepts only selections sent with type -1, and
        // restoreType reapplies -1.
        type = -1;
        editText.setType(-1);
    }

    public void applyIconColor(Context context, int color) {
        AppUtils.tintImage(context, icon, color);
    }

    @Override
    public void onFavoriteSelected(String value, int type) {
        if (this.type != type)
            return;

        setSelection(value);
    }

    /**
     * Clear the text of the text view
     */
    public void clearText() {
        editText.setText("");
    }

    /**
     * Enables the app to check the entered text if it is a valid bank credit card number
     */
    public void enableBankLookup() {
        bankLookupEnabled = true;
        infoView.setVisibility(VISIBLE);
    }

    /**
     * Reapply the favorite type to the input
     */
    public void restoreType() {
        // Pushes this view's stored type back onto the field.
        editText.setType(type);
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

        View child = LayoutInflater.from(context).inflate(R.layout.custom_card_favorite_edittext_view, null, true);
        // Lookup is reset on each inflation, so enableBankLookup must be called after it.
        bankLookupEnabled = false;
        icon = (ImageView) child.findViewById(R.id.icon);
        titleView = (AnsarTextView) child.findViewById(R.id.text);
        editText = (AnsarFavoriteEditText) child.findViewById(R.id.edittext0);
        editText.setTextColor(getResources().getColor(android.R.color.black));
        editText.setFavoriteSelectionListener(this);
        editText.setType(type);
        // The limit applies to the displayed text, including the spaces the watcher strips before
        // parsing. Sixteen digits plus three spaces fill exactly 19.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        infoView = (AnsarTextView) child.findViewById(R.id.info);
        infoView.setVisibility(GONE);
        // The watcher reformats every edit, including text set through setSelection or clearText.
        addWatcher();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(child);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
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
        // This sets the title label, not the input; setSelection and clearText change the input.
        titleView.setText(text);
    }

    /**
     * Sets the favorite type of the element
     * @param type              Favorite type
     */
    public void setType(int type) {
        this.type = type;
        editText.setType(type);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // Spaces and every other non-digit are dropped before any check.
            String text = editable.toString().replaceAll(" ", "").replaceAll("[^\\d]", "");

            // Anything beyond 16 digits is cut, so longer input keeps only its first 16 digits.
            if (text.length() >= 17)
                text = text.substring(0, 16);

            // Lookup runs only at exactly 16 digits with lookup enabled. An invalid number shows
            // an error and clears the info line.
            if (bankLookupEnabled && text.length() == 16) {
                if (AppUtils.isValidCardNumber(text)) {
                    String bankName = AppUtils.getBankName(text);
                    if (bankName != null) {
                        // The info line shows a fixed prefix followed by the bank name. An unknown
                        // bank clears it.
                        setInfo("\u0628\u0627\u0646\u06a9 " + bankName);
                    } else {
                        setInfo("");
                    }
                } else {
                    setError(context.getString(R.string.error_invalid_card_number));
                    setInfo("");
                }
            }

            // Reformat without retriggering this watcher
            String finalText = AppUtils.formatCardNumber(text);
            // Both setText and setTextKeepState fire text callbacks, so the watcher must stay
            // detached until addWatcher.
            removeWatcher();
            editText.setText(finalText);
            editText.setTextKeepState(finalText);
            // Replacing the text moves the cursor, so it is put back at the end of the formatted
            // text.
            Selection.setSelection(editText.getText(), finalText.length());
            addWatcher();
        }
    };
}
