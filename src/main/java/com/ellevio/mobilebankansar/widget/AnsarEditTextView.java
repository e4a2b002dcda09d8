/*
 * Wraps a TextInputLayout, its TextInputEditText, an icon, an underline image and an info text
 * into one input field. The children are looked up in onFinishInflate, and every other member
 * relies on that having run. Callers pick an input mode (amount, card number, expiry or phone),
 * and each mode attaches a TextWatcher that reformats the text in afterTextChanged. Each such
 * watcher removes itself before writing the new text back and adds itself again afterwards, so its
 * own write does not call it again. The underline changes color on focus, on edits and on errors,
 * and hints and errors are spoken through a text-to-speech singleton.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quadatix.gatatts.CGataTTS;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.ErrorSpan;
import com.ellevio.mobilebankansar.utils.MaskTransformation;
import com.ellevio.mobilebankansar.utils.NumberFormatter;
import com.mehreqtesad.R;

public final class AnsarEditTextView extends RelativeLayout {

    /**
     * Kept from whichever constructor ran, and used later for inflation, typefaces, strings, icon
     * tinting and posting results back to the UI thread.
     */
    private Context              context;
    private TextInputLayout      inputLayout;
    private TextInputEditText    editText;
    private ImageView            icon, line;
    private AnsarTextView        info;
    /**
     * When true, the amount watcher also writes the amount in words into the info view; it is read
     * on every amount edit, so it can be switched at any time.
     */
    private boolean              humanReadable;

    public AnsarEditTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    public AnsarEditTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public AnsarEditTextView(Context context) {
        super(context);
        this.context = context;
    }

    public void showKeyboard() {
        // Focus is requested first because the input method manager shows the soft keyboard for
        // the view being passed, and that view should hold focus.
        editText.requestFocus();
        InputMethodManager imm = HamrahBankAnsarApplication.getInstance().getInputMethodManager();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setIconTint(Context context, int color) {
        // Tints with the context passed in here, not the one stored at construction.
        AppUtils.tintImage(context, icon, color);
    }

    public void setAmountMode() {
        attachAmountWatcher();
        // Replaces any existing input filters with this single limit, which counts the formatted
        // text, so any characters formatAmount adds count toward the 15 as well.
        setMax(15);
    }

    public void maskInput() {
        // Changes only how the text is displayed; getText still returns the characters actually
        // typed.
        editText.setTransformationMethod(MaskTransformation.getInstance());
    }

    public void enableCardNumberInput() {
        attachCardNumberWatcher();
    }

    public void enableExpiryInput() {
        attachExpiryWatcher();
    }

    public void setPickerMode() {

        // Unfocusable but clickable, so taps reach click listeners without giving the field focus
        // or bringing up the keyboard for typing.
        editText.setFocusable(false);
        editText.setClickable(true);
    }

    public void clearInputLayoutTypeface() {

        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode())
            inputLayout.setTypeface(null);
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public String getText() {
        Editable editable = editText.getText();
        // Callers get the normalized form from AppUtils.normalizeInput rather than the exact
        // displayed characters.
        return AppUtils.normalizeInput(editable.toString());
    }

    public void clearTypeface() {

        if (!isInEditMode())
            editText.setTypeface(null);
    }

    public void enablePhoneInput() {
        // The prefix is written before the watcher is attached, so this write is not processed by
        // it; from then on phoneWatcher keeps the prefix in place.
        editText.setText("09");
        attachPhoneWatcher();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflates with this view as the parent. Calling any other method of this class before
        // inflation finishes throws a NullPointerException, because the child fields are still
        // null.
        View view = mInflater.inflate(R.layout.custom_edittext_view, this, true);
        inputLayout = view.findViewById(R.id.text_input);
        editText = view.findViewById(R.id.edittext);
        editText.setTextColor(getResources().getColor(android.R.color.black));
        editText.setTypeface(AppUtils.getTypeface(context));
        // Left gravity is set here whatever the locale or layout direction.
        editText.setGravity(Gravity.LEFT);
        editText.setSoundEffectsEnabled(true);
        inputLayout.setTypeface(AppUtils.getTypeface(context));
        icon = view.findViewById(R.id.icon);
        line = view.findViewById(R.id.line);
        info = view.findViewById(R.id.info);
        // A field that already has focus right after inflation gets the focused line color and the
        // color watcher, matching what the focus listener does later.
        if (editText.hasFocus()) {
            attachColorWatcher();
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
        } else
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color14)));
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Read the field's hint aloud when it gains focus
                    CGataTTS.getInstance().speak(inputLayout.getHint().toString());
                    attachColorWatcher();
                    line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
                } else
                    line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color14)));

            }
        });
        // Autofill is turned off app-wide and for this field on API 26+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HamrahBankAnsarApplication.getInstance().getAutofillManager().disableAutofillServices();
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

        // Clicks on the container itself focus the inner field and request the keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
    }

    public void setError(String error) {
        // The message is wrapped in red font markup and then covered, over its whole length, by an
        // ErrorSpan.
        SpannableString ss = new SpannableString(Html.fromHtml("<font color='red'>" + error + "</font>"));
        ss.setSpan(new ErrorSpan(false), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setError(ss);
        // Focus is requested so the error popup of the EditText is shown; the line switches to the
        // error color until the next edit, when a watcher restores the focused color.
        editText.requestFocus();
        line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color3)));
        // The hint is spoken before the message, so the listener hears which field the error
        // belongs to.
        CGataTTS.getInstance().speak(inputLayout.getHint().toString() + " " + error);
    }

    public void setHint(String text) {
        inputLayout.setHint(text);
    }

    public void setHumanReadable(boolean humanReadable) {
        this.humanReadable = humanReadable;
    }

    public void setIcon(int drawable) {
        icon.setImageResource(drawable);
    }

    public void setInfo(String text) {
        info.setText(text);
    }

    public void setInfoVisible(boolean visible) {
        // GONE also frees the space the info text took in the layout.
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setInputType(int type) {

        // Only an exact match of each flag set is remapped. A plain number request, or number with
        // the password variation, gets the phone class plus a DigitsKeyListener that accepts
        // digits only, with no sign and no decimal point. Any other type is applied as given.
        if (type == InputType.TYPE_CLASS_NUMBER) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setKeyListener(DigitsKeyListener.getInstance(false, false));
        } else if (type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setKeyListener(DigitsKeyListener.getInstance(false, false));
        } else {
            editText.setInputType(type);
        }
    }

    public void setMax(int size) {
        // Replaces every existing InputFilter with a single length limit, and filters also apply
        // to text set through setText.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(size);
        editText.setFilters(FilterArray);
    }

    public void setSelection(int pos) {
        editText.setSelection(pos);
    }

    public void setSingleLine(Boolean singleLine) {
        editText.setSingleLine(singleLine);
    }

    public void setText(String text) {
        // Text set here passes through whichever watchers are attached, so it is formatted the
        // same way as typed text.
        editText.setText(text);
    }

    private void attachColorWatcher() {
        editText.addTextChangedListener(colorWatcher);
    }

    /**
     * Keeps the line in the focused color after any edit; the watcher is attached only on focus.
     */
    private TextWatcher colorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
        }
    };

    /**
     * The attach and detach pairs below let a watcher write reformatted text without being called
     * back by its own change.
     */
    private void attachAmountWatcher() {
        editText.addTextChangedListener(amountWatcher);
    }

    private void detachAmountWatcher() {
        editText.removeTextChangedListener(amountWatcher);
    }

    private void attachCardNumberWatcher() {
        editText.addTextChangedListener(cardNumberWatcher);
    }

    private void detachCardNumberWatcher() {
        editText.removeTextChangedListener(cardNumberWatcher);
    }

    private void attachExpiryWatcher() {
        editText.addTextChangedListener(expiryWatcher);
    }

    private void detachExpiryWatcher() {
        editText.removeTextChangedListener(expiryWatcher);
    }

    private void attachIbanWatcher() {
        editText.addTextChangedListener(ibanWatcher);
    }

    private void detachIbanWatcher() {
        editText.removeTextChangedListener(ibanWatcher);
    }

    private void attachPhoneWatcher() {
        editText.addTextChangedListener(phoneWatcher);
    }

    private void detachPhoneWatcher() {
        editText.removeTextChangedListener(phoneWatcher);
    }

    private TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each watcher first restores the focused line color, which also replaces the error
            // color set by setError.
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
            String input = editable.toString();
            // Empty text clears the words in info and skips formatting, so the field can be
            // emptied.
            if (input.length() == 0) {
                info.setText("");
                return;
            }
            // These digits are parsed as a long below, so any text that Long.parseLong rejects, or
            // a value above Long.MAX_VALUE, throws; the exception is only logged and info keeps
            // its old text.
            final String digits = AppUtils.cleanNumber(input);
            if (humanReadable) {
                // Build the readable amount off the UI thread, then show it in the info view
                TaskRunner.runInBackground(new BackgroundTask() {
                    @Override
                    public void run() {
                        try {
                            final String _amount = NumberFormatter.toReadableAmount(Long.valueOf(Long.parseLong(digits))) + " " + "ریال";
                            TaskRunner.runOnUiThread(context, new Runnable() {
                                @Override
                                public void run() {
                                    // The words of an earlier edit, finished after those of a
                                    // later one, are not shown.
                                    if (AppUtils.cleanNumber(editText.getText().toString()).equals(digits))
                                        info.setText(_amount);
                                }
                            });

                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                });
            }
            // The watcher is removed while the formatted text is written, since setText would
            // otherwise call afterTextChanged again and reformat the text it just wrote.
            String formatted = AppUtils.formatAmount(digits);
            detachAmountWatcher();
            setText(formatted);
            editText.setTextKeepState(formatted);
            // The cursor is moved to the end, so an edit in the middle of the number also leaves
            // the cursor at the end.
            Selection.setSelection(editText.getText(), editText.getText().length());
            attachAmountWatcher();
        }
    };

    private TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
            // Spaces and all other non-digits are removed before the length check, so the 16-digit
            // limit counts digits only; for example, 17 typed digits are cut to the first 16.
            String input = editable.toString().replaceAll(" ", "").replaceAll("[^\\d]", "");
            // Anything beyond 16 digits is dropped, so a longer paste is also cut down to 16.
            if (input.length() >= 17) {
                input = input.substring(0, 16);
            }
            // Only a full 16-digit number is checked. A failing number shows the error and clears
            // info, but its text is still formatted and kept.
            if (input.length() == 16 && !AppUtils.isValidCardNumber(input)) {
                setError(context.getString(R.string.error_invalid_card_number));
                setInfo("");
            }
            // The formatted text is written back with the watcher detached, and the cursor is
            // placed at the end of the formatted string.
            String formatted = AppUtils.formatCardNumber(input);
            detachCardNumberWatcher();
            setText(formatted);
            editText.setTextKeepState(formatted);
            Selection.setSelection(editText.getText(), formatted.length());
            attachCardNumberWatcher();
        }
    };

    private TextWatcher expiryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
            // Empty text is left as it is, so the field can be cleared; any other text is reformatted.
            if (editable.length() > 0) {
                String userInput = "" + editable.toString().replaceAll("[^\\d]", "");
                StringBuilder cleanString = new StringBuilder(userInput);
                // Leading zeros are dropped down to three digits and the text is then padded back
                // to four, so typed digits shift in from the right: typing 1, 2 and then 3 shows
                // 00/01, then 00/12, then 01/23. Non-empty text with no digits becomes 00/00.
                while ((cleanString.length() > 3 && (cleanString.charAt(0)) == '0'))
                    cleanString.deleteCharAt(0);
                while ((cleanString.length() < 4))
                    cleanString.insert(0, '0');
                // Put a slash before the last two digits
                cleanString.insert(cleanString.length() - 2, '/');

                // Anything longer than "MM/YY" keeps its first four digits, with the slash after two.
                if (cleanString.length() > 5) {
                    // Example: typing 6 after 12/25 gives the digits 12256, which would become
                    // 122/56 and is cut back to 12/25, so a full date ignores further digits.
                    cleanString = new StringBuilder(cleanString.toString().replace("/", "").substring(0, 4)).insert(2, '/');
                }
                detachExpiryWatcher();
                setText(cleanString.toString());
                editText.setTextKeepState(cleanString.toString());
                Selection.setSelection(editText.getText(), cleanString.toString().length());
                attachExpiryWatcher();
            }
        }
    };

    private TextWatcher ibanWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
            String input = editable.toString();
            if (input.equals("IR")) {
                detachIbanWatcher();
                setText("");
                editText.setTextKeepState("");
                editText.setText("IR");
                Selection.setSelection(editText.getText(), 0);
                attachIbanWatcher();
            } else {
                if (input.length() >= 27) {
                    input = input.substring(0, input.length() - 1);
                    detachIbanWatcher();
                    setText(input);
                    editText.setTextKeepState(input);
                    Selection.setSelection(editText.getText(), input.length());
                    attachIbanWatcher();
                }
                if (!input.startsWith("IR")) {
                    input = "IR" + input.replaceAll("[^\\d]", "");
                    detachIbanWatcher();
                    setText(input);
                    editText.setTextKeepState(input);
                    Selection.setSelection(editText.getText(), input.length());
                    attachIbanWatcher();
                }
            }
        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            line.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color17)));
            String input = editable.toString();
            // Keep the "09" prefix in place
            if (input.length() < 2) {
                // Text shorter than two characters, such as after a delete into the prefix, is
                // reset to just 09, with the cursor at the end.
                detachPhoneWatcher();
                editText.setTextKeepState("09");
                Selection.setSelection(editText.getText(), editText.getText().length());
                attachPhoneWatcher();
            } else if (!input.startsWith("09")) {
                detachPhoneWatcher();
                // A leading 0, 9 or 09 is dropped before the prefix is added: 912 becomes 0912,
                // and 123 becomes 09123.
                input = "09" + input.replaceFirst("^0?9?", "");
                editText.setTextKeepState(input);
                Selection.setSelection(editText.getText(), editText.getText().length());
                attachPhoneWatcher();
            }
        }
    };


}
