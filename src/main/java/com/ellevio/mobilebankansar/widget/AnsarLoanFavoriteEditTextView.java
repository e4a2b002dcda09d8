/*
 * Compound input for a loan number split into four AnsarFavoriteEditText parts of at most 4, 3, 8
 * and 3 characters, joined with "." by getValue. The parts come from a layout inflated in
 * onFinishInflate, which runs when this view is inflated from XML; until then every method that
 * touches a part throws NullPointerException. Each part offers loan contacts (type 6) and reports
 * a pick back to this view, which splits it on "." and fills all four parts. Text watchers move
 * focus forward when a part is full and back when it is emptied, and they fire on text set by code
 * too.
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

public final class AnsarLoanFavoriteEditTextView extends RelativeLayout implements FavoriteSelectionListener {

    /**
     * Joins the parts in getValue, but setSelection always splits on a literal dot, so the two
     * agree only while this stays ".".
     */
    private String separator = ".";
    // favorite type for loans
    private int favoriteType = 6;

    private ImageView icon;
    private AnsarTextView titleView;
    private AnsarFavoriteEditText firstEditText, secondEditText, thirdEditText, fourthEditText;
    /**
     * Used to inflate the layout and to look up the empty-field error string.
     */
    private Context context;

    public AnsarLoanFavoriteEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarLoanFavoriteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarLoanFavoriteEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Each emptied part fires its watcher: the second sends focus to the first, the third to the
     * second and the fourth to the third, so the last focus request targets the third part.
     */
    public void clearAll() {
        firstEditText.setText("");
        secondEditText.setText("");
        thirdEditText.setText("");
        fourthEditText.setText("");
    }

    public void applyIcon(Context context, int iconResId) {
        AppUtils.loadImage(context, icon, iconResId);
    }

    @Override
    public void onFavoriteSelected(String favorite, int type) {
        AppUtils.log("setselection1");
        // Every part reports picks with type 6, matching favoriteType; any other type is ignored.
        if (favoriteType != type) return;
        setSelection(favorite);
    }

    /**
     * Reloads each part's drop-down; every call starts its own background database read.
     */
    public void applyType() {
        firstEditText.setType(favoriteType);
        secondEditText.setType(favoriteType);
        thirdEditText.setType(favoriteType);
        fourthEditText.setType(favoriteType);
    }

    /**
     * Checks the parts in order and errors only on the first empty one, which also takes focus
     * through setError. It returns "" to signal failure. For example, "1234", "567", "12345678"
     * and "123" give "1234.567.12345678.123". Only emptiness is checked, not length.
     */
    public String getValue() {
        if (firstEditText.getText().toString().length() <= 0) {
            firstEditText.setError(context.getString(R.string.error_empty));
            return "";
        }
        else if (secondEditText.getText().toString().length() <= 0) {
            secondEditText.setError(context.getString(R.string.error_empty));
            return "";
        }
        else if (thirdEditText.getText().toString().length() <= 0) {
            thirdEditText.setError(context.getString(R.string.error_empty));
            return "";
        }
        else if (fourthEditText.getText().toString().length() <= 0) {
            fourthEditText.setError(context.getString(R.string.error_empty));
            return "";
        }
        return firstEditText.getText().toString() + separator + secondEditText.getText().toString() + separator + thirdEditText.getText().toString() + separator + fourthEditText.getText().toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With a null root, attachToRoot has no effect: the inflated view is returned and is
        // attached by addView at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_deposit_favorite_edittext_view, null, true);

        icon = (ImageView)view.findViewById(R.id.icon);
        titleView = (AnsarTextView)view.findViewById(R.id.text);

        firstEditText = (AnsarFavoriteEditText)view.findViewById(R.id.edittext0);
        secondEditText = (AnsarFavoriteEditText)view.findViewById(R.id.edittext1);
        thirdEditText = (AnsarFavoriteEditText)view.findViewById(R.id.edittext2);
        fourthEditText = (AnsarFavoriteEditText)view.findViewById(R.id.edittext3);

        // Set after the parts are built, so these limits replace the empty filter array that
        // initView installed; the watcher thresholds below use the same lengths.
        firstEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        secondEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        thirdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        fourthEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        firstEditText.setTextColor(getResources().getColor(android.R.color.black));
        secondEditText.setTextColor(getResources().getColor(android.R.color.black));
        thirdEditText.setTextColor(getResources().getColor(android.R.color.black));
        fourthEditText.setTextColor(getResources().getColor(android.R.color.black));

        // With this view as listener, a pick in any one part fills all four.
        firstEditText.setFavoriteSelectionListener(this);
        secondEditText.setFavoriteSelectionListener(this);
        thirdEditText.setFavoriteSelectionListener(this);
        fourthEditText.setFavoriteSelectionListener(this);

        // Initial drop-down load for each part; applyType repeats it.
        firstEditText.setType(favoriteType);
        secondEditText.setType(favoriteType);
        thirdEditText.setType(favoriteType);
        fourthEditText.setType(favoriteType);

        // move focus forward when a part is full and back when it is emptied
        firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first part has no emptied branch because there is no earlier part to go back
                // to.
                if (s.length()>=4) {
                    secondEditText.requestFocus();
                }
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
                if (s.length()>=3) {
                    thirdEditText.requestFocus();
                }
                // On emptying, focus goes back with the cursor at the end of the earlier part, so
                // further backspaces keep deleting there.
                if (s.length()<=0) {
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
                if (s.length()>=8) {
                    fourthEditText.requestFocus();
                }
                if (s.length()<=0) {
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
                if (s.length()<=0) {
                    thirdEditText.requestFocus();
                    thirdEditText.setSelection(thirdEditText.getText().length());
                }
            }
        });

        addView(view);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        firstEditText.setEnabled(isEnabled);
        secondEditText.setEnabled(isEnabled);
        thirdEditText.setEnabled(isEnabled);
        fourthEditText.setEnabled(isEnabled);
    }

    /**
     * Errors are shown on the fourth part, which also takes focus.
     */
    public void setError(String error) {
        fourthEditText.setError(error);
    }

    public void setIcon(int resID) {
        icon.setImageResource(resID);
    }

    public void setSelection(String value) {
        // For example, "1234.567.12345678.123" splits into four parts and fills the fields.
        // "1234.567", or "1.2.3." (split drops the trailing empty string), gives fewer than four,
        // and nothing changes.
        String[] values = value.split("\\.");
        AppUtils.log("setselection2");
        if (values.length==4) {
            AppUtils.log("setselection3");
            // Each setText fires that part's watcher, so filling a part to its limit requests
            // focus on the next one.
            firstEditText.setText(values[0]);
            secondEditText.setText(values[1]);
            thirdEditText.setText(values[2]);
            fourthEditText.setText(values[3]);
        }
    }

    /**
     * Sets the title label only, not the number parts.
     */
    public void setText(String text) {
        titleView.setText(text);
    }
}
