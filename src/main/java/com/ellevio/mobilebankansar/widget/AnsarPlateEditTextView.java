/*
 * An editable plate made of three number fields, 2, 3 and 2 characters long, around a letter
 * spinner. onFinishInflate builds the parts and wires watchers that move focus forward when a
 * field is full and back when the next field is emptied. setPlateNumber fills all four parts from
 * a 9-character code. The getters return each field normalized through AppUtils.normalizeInput,
 * with the letter read through getSpinner. setAdapter must supply the spinner items before a
 * letter can be selected.
 */
package com.ellevio.mobilebankansar.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.ellevio.mobilebankansar.adapter.PlateSpinnerAdapter;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.Arrays;

public class AnsarPlateEditTextView extends RelativeLayout {

    private AnsarEditText editText1;

    private AnsarEditText editText2;

    private AnsarPlateSpinnerView plateSpinner;

    private AnsarEditText editText3;

    private Context context;

    /**
     * Stored only by the two-argument constructor, which inflates nothing. The child views exist
     * only after onFinishInflate runs during XML inflation.
     */
    private Activity activity;

    public AnsarPlateEditTextView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarPlateEditTextView(Context context, Activity activity) {
        super(context);

        this.context = context;
        this.activity = activity;
    }

    public AnsarPlateEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AnsarPlateEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    /**
     * Expects at least 9 characters. The length check guards only the first log line, and the
     * later substring calls throw StringIndexOutOfBoundsException on shorter input. For
     * "123456789" the fields get "12", "567" and "89", and the code "34" goes to the spinner
     * lookup.
     */
    public void setPlateNumber(String plateNumber, final String[] letters) {

        if(plateNumber.length() == 9)
        {
            String part1 = plateNumber.substring(0, 2);
            AppUtils.log("part 1 = " + part1);
        }
        String letterCode = plateNumber.substring(2, 4);
        AppUtils.log("part 2 = " + letterCode);

        String part3 = plateNumber.substring(4, 7);
        AppUtils.log("part 3 = " + part3);

        String part4 = plateNumber.substring(7, 9);
        AppUtils.log("part 4 = " + part4);

        // The letter code at [2,4) is mapped through AppUtils.getPlateLetter and looked up in letters.
        // If it is absent, indexOf gives -1 and that value goes to the spinner.
        editText1.setText(plateNumber.substring(0, 2));

        //---- select the plate letter in the spinner
        setSelection(Arrays.asList(letters).indexOf(AppUtils.getPlateLetter(plateNumber.substring(2, 4))));

        // Setting 2 characters in editText1 already moved focus here through its watcher. This
        // 3-character text moves focus on to editText3, so focus ends in the last field.
        editText2.setText(plateNumber.substring(4, 7));

        editText3.setText(plateNumber.substring(7, 9));
    }

    /**
     * Each field getter returns its text passed through AppUtils.normalizeInput. The letter comes
     * separately from getSpinner.
     */
    public String getEditText1() {
        return AppUtils.normalizeInput(this.editText1.getText().toString());
    }

    public String getEditText2() {
        return AppUtils.normalizeInput(this.editText2.getText().toString());
    }

    public String getEditText3() {
        return AppUtils.normalizeInput(this.editText3.getText().toString());
    }

    public Spinner getSpinner() {
        return plateSpinner.getSpinner();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the view is added explicitly at the end of this method.
        View view = mInflater.inflate(R.layout.custom_ansar_plate_edittext_view_new, null, true);

        editText1 = (AnsarEditText) view.findViewById(R.id.edittext0);
        editText2 = (AnsarEditText) view.findViewById(R.id.edittext2);
        editText3 = (AnsarEditText) view.findViewById(R.id.edittext3);
        plateSpinner = (AnsarPlateSpinnerView) view.findViewById(R.id.plate_letter);

        // Length filters of 2, 3 and 2 match the lengths that the focus watchers below test for.
        InputFilter[] FilterArray1 = new InputFilter[1];
        FilterArray1[0] = new InputFilter.LengthFilter(2);
        editText1.setFilters(FilterArray1);

        InputFilter[] FilterArray2 = new InputFilter[1];
        FilterArray2[0] = new InputFilter.LengthFilter(3);
        editText2.setFilters(FilterArray2);

        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(2);
        editText3.setFilters(FilterArray3);

        editText1.setTextColor(getResources().getColor(android.R.color.black));
        editText2.setTextColor(getResources().getColor(android.R.color.black));
        editText3.setTextColor(getResources().getColor(android.R.color.black));

        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching 2 characters, by typing or through setText, hands focus to the middle
                // field.
                if (s.length() >= 2) {
                    editText2.requestFocus();

                }
            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 3 characters focus moves forward. Emptying the field moves focus back to the
                // first field with the cursor at its end, so deleting carries on across fields.
                if (s.length() >= 3) {
                    editText3.requestFocus();

                }
                if(s.length() <= 0) {
                    editText1.requestFocus();
                    editText1.setSelection(editText1.getText().length());
                }
            }
        });

        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only backward movement applies here: emptying the last field returns focus to
                // the middle one with the cursor at its end.
                if(s.length() <= 0) {
                    editText2.requestFocus();
                    editText2.setSelection(editText2.getText().length());
                }
            }
        });

        addView(view);
    }
    
    /**
     * Items must be present before setSelection or setPlateNumber can pick a letter position.
     */
    public void setAdapter(PlateSpinnerAdapter adapter) {
        plateSpinner.setAdapter(adapter);
    }

    public void setEditText1(String val) {
        editText1.setText(val);
    }

    public void setEditText2(String val) {
        editText2.setText(val);
    }

    public void setEditText3(String val) {
        editText3.setText(val);
    }

    public void setError1(String error) {
        this.editText1.setError(error);
    }

    public void setError2(String error) {
        this.editText2.setError(error);
    }

    public void setError3(String error) {
        this.editText3.setError(error);
    }

    /**
     * Selects by adapter position. setPlateNumber passes the index found in its letters array, so
     * that array must be in the same order as the adapter items.
     */
    public void setSelection(int position) {
        plateSpinner.setSelection(position);
    }
}
