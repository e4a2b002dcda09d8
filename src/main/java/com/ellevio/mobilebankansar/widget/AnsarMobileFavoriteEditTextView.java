/*
 * A compound input for a mobile number. onFinishInflate inflates a layout holding an icon, a
 * label, an AnsarFavoriteEditText and a hidden info line, then adds it to this view. The inner
 * field reports picked favorites back through onFavoriteSelected, which fills the field only when
 * the reported type equals this view's type (7 unless changed). Once enableWatcher has been
 * called, a TextWatcher keeps the text starting with "09" and trims characters that break pattern
 * 3 from AppUtils. Callers read the value with getText (normalized) or getValue (raw, and it flags
 * an empty field).
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.callbacks.FavoriteSelectionListener;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

public final class AnsarMobileFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener
{
    private ImageView icon;
    private AnsarTextView hintView;
    private AnsarFavoriteEditText favoriteEditText;
    private AnsarTextView infoView;

    private Context context;
    /**
     * Favorite type this view answers to, and it is also pushed to the inner field. clearType sets
     * it to -1, and after that restoreType re-sends -1 rather than 7.
     */
    private int type = 7;

    public AnsarMobileFavoriteEditTextView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarMobileFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AnsarMobileFavoriteEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    /**
     * attachWatcher and detachWatcher bracket the watcher's own text changes, so that those
     * setText calls do not call afterTextChanged again.
     */
    private void attachWatcher() {
        this.favoriteEditText.addTextChangedListener(watcher);
    }

    private void detachWatcher() {
        this.favoriteEditText.removeTextChangedListener(watcher);
    }

    /**
     * Clears the type both here and on the inner field, so onFavoriteSelected ignores every
     * favorite until setType is called.
     */
    public void clearType() {
        this.type = -1;
        this.favoriteEditText.setType(-1);
    }

    public void loadIcon(Context context, int drawable) {
        AppUtils.loadImage(context, icon, drawable);
    }

    /**
     * Favorites of another type are ignored. A match replaces the whole field text through
     * setSelection(String), which passes through the watcher if it is attached.
     */
    @Override
    public void onFavoriteSelected(String number, int type)
    {
        if(this.type != type)
            return;
        setSelection(number);
    }

    /**
     * The watcher is not attached during inflation, so the "09" prefix and the pattern trimming
     * apply only after this call. Calling it twice adds the same watcher twice.
     */
    public void enableWatcher() {
        attachWatcher();
    }

    public void restoreType() {
        this.favoriteEditText.setType(type);
    }

    private TextWatcher watcher = new TextWatcher() {
        private boolean matchesPattern(CharSequence sequence) {
            return AppUtils.getPattern(3).matcher(sequence).matches();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Runs after every edit while attached. It first normalizes the prefix with the watcher
        // detached, then tests the resulting field text against the pattern.
        @Override
        public void afterTextChanged(Editable editable) {
            // Texts of 0 or 1 characters are written back unchanged with the watcher detached and
            // the cursor moved to the end, and the pattern check is skipped for them.
            String input = editable.toString();
            //---- is input shorter than 2 chars ?
            if(input.length() < 2)
            {
                detachWatcher();
                favoriteEditText.setTextKeepState(input);
                Selection.setSelection(favoriteEditText.getText(), favoriteEditText.getText().length());
                attachWatcher();
                return;
            }
            else if( ! input.startsWith("09"))
            {
                // Example: typing "9" returns early, then "91" becomes "0991" with the cursor at
                // the end. The method then goes on to test that new text against the pattern.
                detachWatcher();

                //---- append the leading char
                String itemValue = "09" + input;
                favoriteEditText.setTextKeepState(itemValue);

                Selection.setSelection(favoriteEditText.getText(), favoriteEditText.getText().length());
                attachWatcher();
            }

            //---- drop the last char if the input does not match the mobile pattern
            if(favoriteEditText != null && !matchesPattern(favoriteEditText.getText()) && favoriteEditText.getText().toString().length() > 0)
            {
                // This setText runs with the watcher still attached, so it calls this method again
                // on the shorter text. That repeats until the pattern matches or fewer than 2
                // characters remain.
                favoriteEditText.setText(favoriteEditText.getText().toString().substring(0, favoriteEditText.getText().toString().length() - 1));
                favoriteEditText.setSelection(favoriteEditText.getText().toString().length());

                return;
            }
        }
    };

    public String getInfo() {
        return infoView.getText().toString();
    }

    /**
     * Returns the field text passed through AppUtils.normalizeInput, unlike getValue, which
     * returns it as typed.
     */
    public String getText() {
        return AppUtils.normalizeInput(this.favoriteEditText.getText().toString());
    }

    /**
     * An empty field gives "" and, as a side effect, shows the error_empty message on the field.
     * Any other text is returned as typed.
     */
    public String getValue() {
        String str = "";
        if(this.favoriteEditText.getText().toString().length() > 0)
            str = this.favoriteEditText.getText().toString();
        else
            this.favoriteEditText.setError(context.getString(R.string.error_empty));
        return str;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child fields are set only here, so the other methods need the view to have come from
        // XML inflation. The layout is inflated without a parent and then added with addView.
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.custom_card_favorite_edittext_view, null, true);

        icon = (ImageView) view.findViewById(R.id.icon);
        hintView = (AnsarTextView) view.findViewById(R.id.text);
        favoriteEditText = (AnsarFavoriteEditText) view.findViewById(R.id.edittext0);
        favoriteEditText.setTextColor(getResources().getColor(android.R.color.black));

        favoriteEditText.setFavoriteSelectionListener(this);
        favoriteEditText.setType(type);
        // Caps input at 11 characters. setMax later replaces this whole filter array.
        favoriteEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
        });

        infoView = (AnsarTextView) view.findViewById(R.id.info);
        infoView.setVisibility(GONE);

        favoriteEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        addView(view);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // super only changes this container, so the inner field is toggled as well.
        super.setEnabled(enabled);
        favoriteEditText.setEnabled(enabled);
    }

    public void setError(String error) {
        this.favoriteEditText.setError(error);
    }

    public void setHint(String hint) {
        this.hintView.setText(hint);
    }

    public void setHint2(String hint) {
        this.favoriteEditText.setHint(hint);
    }

    public void setIcon(int drawable) {
        this.icon.setImageResource(drawable);
    }

    public void setInfo(String s) {
        infoView.setText(s);
    }

    /**
     * Number and number-password requests become phone-class types with a digits-only key listener
     * (no sign, no decimal point). Any other type is passed on unchanged.
     */
    public void setInputType(int type) {
        if(type == InputType.TYPE_CLASS_NUMBER + InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            this.favoriteEditText.setInputType(InputType.TYPE_CLASS_PHONE + InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.favoriteEditText.setKeyListener(DigitsKeyListener.getInstance( false , false ));
        }
        else if(type == InputType.TYPE_CLASS_NUMBER)
        {
            this.favoriteEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            this.favoriteEditText.setKeyListener(DigitsKeyListener.getInstance( false , false ));
        }
        else
            this.favoriteEditText.setInputType(type);
    }


    /**
     * Replaces every filter on the field, including the 11-character limit set at inflation.
     */
    public void setMax(int number) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(number);
        favoriteEditText.setFilters(FilterArray);
    }

    public void setSelection(int location) {
        favoriteEditText.setSelection(location);
    }

    /**
     * Sets the field text, not a cursor position; the int overload moves the cursor.
     */
    public void setSelection(String number) {
        favoriteEditText.setText(number);
    }

    public void setText(String val) {
        favoriteEditText.setText(val);
    }

    /**
     * Keeps this field and the inner widget on the same type, so onFavoriteSelected and the inner
     * field agree.
     */
    public void setType(int type) {
        this.type = type;
        this.favoriteEditText.setType(type);
    }
}
