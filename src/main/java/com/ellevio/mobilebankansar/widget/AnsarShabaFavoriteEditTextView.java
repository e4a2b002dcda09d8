/*
 * An input for a shaba value built like the mobile view: inflation adds an icon, a label and an
 * AnsarFavoriteEditText limited to 26 characters. The watcher is attached during inflation and
 * keeps the text as "IR" followed by digits. It clears a bare "IR" and trims text that fails
 * pattern 5 from AppUtils. Picked favorites reach onFavoriteSelected and fill the field only when
 * their type equals this view's type, 2. getValue returns the raw text or flags an empty field.
 */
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

public final class AnsarShabaFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener
{
    private ImageView icon;
    private AnsarTextView hintView;
    private AnsarFavoriteEditText favoriteEditText;

    private Context context;
    /**
     * Only the field initializer assigns this. clearType changes just the inner field, so
     * restoreType puts 2 back.
     */
    private int type = 2;

    public AnsarShabaFavoriteEditTextView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarShabaFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AnsarShabaFavoriteEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    private void attachWatcher() {
        this.favoriteEditText.addTextChangedListener(watcher);
    }

    private void detachWatcher() {
        this.favoriteEditText.removeTextChangedListener(watcher);
    }

    public void clearType() {
        this.favoriteEditText.setType(-1);
    }

    public void loadIcon(Context context, int drawable) {
        AppUtils.loadImage(context, icon, drawable);
    }

    /**
     * Favorites of another type are ignored. A match replaces the field text and then passes
     * through the watcher.
     */
    @Override
    public void onFavoriteSelected(String number, int type)
    {
        if(this.type != type)
            return;
        setSelection(number);
    }

    public void restoreType() {
        this.favoriteEditText.setType(type);
    }

    private TextWatcher watcher = new TextWatcher() {
        private boolean matchesPattern(CharSequence sequence) {
            return AppUtils.getPattern(5).matcher(sequence).matches();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String iban = editable.toString();

            // Deleting back to a bare "IR" empties the field and puts the cursor at 0, so the "IR"
            // hint shows instead.
            if(iban.equals("IR")) {
                detachWatcher();
                favoriteEditText.setTextKeepState("");
                Selection.setSelection(favoriteEditText.getText(), 0);
                attachWatcher();
                return;
            } else if(iban.length() >= 27) {
                // Text of 27 or more characters loses its last character before the prefix and
                // pattern checks.
                iban = iban.substring(0, iban.length() - 1);
                detachWatcher();
                favoriteEditText.setText(iban);
                favoriteEditText.setTextKeepState(iban);
                Selection.setSelection(favoriteEditText.getText(), iban.length());
                attachWatcher();
            }

            // Example: "12ab3" becomes "IR123". An empty string also lands here and becomes "IR".
            if(!iban.startsWith("IR"))
            {
                //---- prefix "IR" and keep only the digits of the input
                String itemValue = "IR" + iban.replaceAll("[^\\d]", "");

                detachWatcher();
                favoriteEditText.setText(itemValue);

                favoriteEditText.setTextKeepState(itemValue);
                Selection.setSelection(favoriteEditText.getText(), itemValue.length());
                attachWatcher();
            }

            //---- drop the last char if the input does not match the shaba pattern
            if(!matchesPattern(editable) && favoriteEditText != null && favoriteEditText.getText().toString().length() > 0)
            {
                // The pattern test reads the editable passed to this call, while this trim reads
                // the field's current text. The trimming setText runs with the watcher attached,
                // so it calls this method again.
                favoriteEditText.setText(favoriteEditText.getText().toString().substring(0, favoriteEditText.getText().toString().length() - 1));
                favoriteEditText.setSelection(favoriteEditText.getText().toString().length());

                return;
            }
        }
    };

    /**
     * An empty field gives "" and shows the error_empty message on the field. Any other text is
     * returned as typed.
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

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.custom_shaba_favorite_edittext_view, null, true);

        icon = (ImageView) view.findViewById(R.id.icon);
        hintView = (AnsarTextView) view.findViewById(R.id.text);
        favoriteEditText = (AnsarFavoriteEditText) view.findViewById(R.id.edittext0);
        favoriteEditText.setTextColor(getResources().getColor(android.R.color.black));

        favoriteEditText.setFavoriteSelectionListener(this);
        favoriteEditText.setType(type);
        favoriteEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(26),
        });
        // Attached here, so the prefix and pattern rules apply from inflation on, unlike the
        // mobile view, which waits for enableWatcher.
        attachWatcher();

        favoriteEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shown while the field is empty, for example after a bare "IR" has been cleared.
        favoriteEditText.setHint("IR");
        addView(view);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        favoriteEditText.setEnabled(enabled);
    }

    public void setError(String error) {
        this.favoriteEditText.setError(error);
    }

    public void setIcon(int drawable) {
        this.icon.setImageResource(drawable);
    }

    /**
     * Sets the field text, which then passes through the watcher.
     */
    public void setSelection(String number) {
        favoriteEditText.setText(number);
    }

    /**
     * Writes to the label view hintView, not to the input; use setSelection(String) to fill the
     * input.
     */
    public void setText(String val) {
        hintView.setText(val);
    }
}
