/*
 * Lets the user buy a mobile data package by card. The package details arrive as intent extras,
 * and the user enters card, CVV2, expiry, PIN and mobile number before a background call to
 * BankApiClient performs the purchase. A separate button requests a one-time payment password
 * through the dynamic-pass widget once the card and mobile number pass validation. The mobile
 * number can be typed or picked from contacts, and onActivityResult normalizes a picked number. On
 * success a report dialog is shown, the card is stored as a favorite if it is new, and the card
 * fields are cleared; service errors appear as toasts.
 */
package com.ellevio.mobilebankansar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.CardServiceBuyDataBean;
import com.ellevio.mobilebankansar.model.DataConfigBean;
import com.ellevio.mobilebankansar.model.OTPParameterType;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarMobileFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.dynamicPass.AnsarButtonDynamicPass;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassCallback;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassType;
import com.mehreqtesad.R;

import java.util.List;

public class CardServiceChargeDataActivity extends BaseActivity {
    private AnsarCardFavoriteEditTextView cardField;
    private AnsarEditTextView cvv2Field;
    private AnsarEditTextView pinField;
    private AnsarEditTextView expDateField;
    private AnsarMobileFavoriteEditTextView mobileField;
    private AnsarButton buyButton;
    private AnsarButton contactsButton;
    private AnsarButtonDynamicPass dynamicPassButton;

    /**
     * Package details copied from the launch extras and shown in the summary views; serviceName,
     * price and dataId are also sent with the purchase.
     */
    private String duration;
    private String symType;
    private String serviceName;
    private String price;
    private String operatorName;
    /**
     * Raw JSON from the dataConfigBean extra; it is parsed once into dataConfig, which supplies
     * the allowed mobile-number prefixes.
     */
    private String dataConfigJson;
    private long dataId;
    private DataConfigBean[] dataConfigs = new DataConfigBean[0];
    private DataConfigBean dataConfig;

    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private ImageView menuButton, menuButton2, menuButton3;
    private AnsarTextView subtitleView;

    private AnsarTextView  timeView , typeView, operatorView, nameView, amountView ;

    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);
    /**
     * Lenient mode makes Gson accept JSON that strict parsing would reject, such as unquoted
     * names.
     */
    private Gson gson = new GsonBuilder().setLenient().create();

    /**
     * Stores the card as a card-service favorite unless a favorite with the same number already
     * exists, so repeat purchases do not create duplicates. It runs on the purchase task's
     * background thread and is reached only after buyCardService returned without throwing.
     */
    private void saveFavorite(String card) {
        final List<FavoriteRoom> cardList = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCardsByNumber(card);

        if (cardList.size() > 0) return;

        final FavoriteRoom favoriteRoom = new FavoriteRoom(card, "", "", FavoriteRoom.Type.CARDSERVICE_CARD.name());
        favoriteRoom.setSrc(true);

        HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().insert(favoriteRoom);

        cardField.setType(3);
    }

    /**
     * Validates the mobile number the same way the buy button does, then asks the server for a
     * payment one-time password tied to the card, price and operator. It does nothing while
     * buyButton is not enabled.
     */
    private void requestDynamicPass() {
        if (!buyButton.isEnabled())
            return;

        final String mobileNumber = mobileField.getText();
        if (mobileNumber.length() < 11) {
            mobileField.setError(getString(R.string.error_mobile_num));
            return;
        }

        if (dataConfig != null) {
            // getPreNumber holds comma-separated prefixes. For example, with "0912,0935" the
            // number 09351234567 passes on the second prefix and 09121111111 passes on the first.
            // With a null dataConfig the prefix check is skipped entirely.
            final String[] prefixes = dataConfig.getPreNumber().split(",");
            boolean hasError = true;

            for (String prefix : prefixes) {
                if (mobileNumber.startsWith(prefix)) {
                    hasError = false;
                    break;
                }
            }

            if (hasError) {
                mobileField.setError(getString(R.string.error_mobile_num));
                return;
            }
        }

        // Spaces are removed from the displayed card number before it is sent.
        dynamicPassButton.requestPass(cardField.getValue().replaceAll(" ", ""), price, DynamicPassType.PAYMENT.toString(),
                OTPParameterType.TEXT.name(), operatorName, new DynamicPassCallback() {
                    @Override
                    public void onSuccess() {
                        AppUtils.showMessageWithTitle(activity, getString(R.string.success), getString(R.string.success_get_otp), 1);
                    }

                    @Override
                    public void onError(final ServiceException e) {
                        // The error callback posts its toast to the UI thread through TaskRunner
                        // rather than touching views directly.
                        TaskRunner.runOnUiThread(getBaseContext(), new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.showToast(activity, e.getMessage(), Toast.LENGTH_LONG);
                            }
                        });
                    }
                }, true);
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Hides all three action-bar menu icons; onCreate calls it once after the icons are looked up.
     */
    public void hideActionBarIcons() {
        assert menuButton != null;
        menuButton.setVisibility(View.GONE);
        assert menuButton2 != null;
        menuButton2.setVisibility(View.GONE);
        assert menuButton3 != null;
        menuButton3.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code the contacts button uses when it starts the picker.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    final Uri contactData = data.getData();
                    final String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                    final Cursor c = activity.getContentResolver().query(contactData, projection, null, null, null);
                    try {
                        if (c != null && c.moveToFirst()) {
                            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                            // Strips every non-digit, so "+98 912 345 6789" becomes
                            // "989123456789", which the branch below turns into the 11-digit
                            // "09123456789".
                            number = number.replaceAll("[^\\d]", "");

                            // Accept local (09...) or international (989...) numbers, normalized to 09...
                            if (number.startsWith("09") || number.startsWith("989")) {
                                if (number.startsWith("989"))
                                    number = "09" + number.substring(3);

                                // Anything that is not exactly 11 digits after normalization is
                                // rejected, and the field is reset to the "09" prefix it starts
                                // with.
                                if (number.length() == 11) {
                                    mobileField.setText(number);
                                } else {
                                    AppUtils.showToast(activity, R.string.error_mobile_num, Toast.LENGTH_LONG);
                                    mobileField.setText("09");
                                }
                            } else {
                                AppUtils.showToast(activity, R.string.error_mobile_num, Toast.LENGTH_LONG);
                                mobileField.setText("09");
                            }

                        }
                    } finally {
                        // The cursor is closed on every path, including when the query returned no
                        // rows.
                        if (c != null) c.close();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared activity field is assigned before super.onCreate, as the scanner and
        // card-detail screens also do.
        activity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_service_charge_data);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_child, null);
        final AnsarTextView titleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        titleView.setText(getString(R.string.app_name));
        titleView.setTypeface(AppUtils.getTypeface(this));


        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(getString(R.string.card_services_tab13));

        actionBar.setCustomView(actionBarView);

        final ImageView upButton = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        upButton.setImageResource(R.drawable.logo2);
        upButton.setPadding(8, 8, 8, 8);

        menuButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        menuButton2 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu2);
        menuButton3 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu3);

        hideActionBarIcons();

        // Every package detail comes from the extras; if there are none, these fields stay null.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            duration = extras.getString("durationInHour");
            symType = extras.getString("symTypeId");
            serviceName = extras.getString("name");
            price = extras.getString("price");
            operatorName = extras.getString("operatorName");
            dataConfigJson = extras.getString("dataConfigBean");

            // Gson returns null for a null JSON string, which leaves dataConfig null and turns off
            // the prefix checks.
            dataConfig = gson.fromJson(dataConfigJson, DataConfigBean.class);

            dataId = extras.getLong("id");
        }

        timeView =  (AnsarTextView) findViewById(R.id.time);
        typeView = (AnsarTextView) findViewById(R.id.type);
        operatorView = (AnsarTextView) findViewById(R.id.operator_name);
        nameView = (AnsarTextView) findViewById(R.id.name);
        amountView = (AnsarTextView) findViewById(R.id.amount);

        timeView.setText(duration);
        typeView.setText(symType);
        operatorView.setText(operatorName);
        // Only the text before the first slash is shown, so "A/B" shows "A". A name made only of
        // slashes splits to an empty array and is shown whole.
        String[] sn = serviceName.split("/");
        if (sn == null || sn.length==0)
            nameView.setText(serviceName);
        else
            nameView.setText(sn[0]);
        // The formatted price is followed by a fixed currency label string.
        amountView.setText( AppUtils.formatAmount(price)+ " \u0631\u06cc\u0627\u0644 ");

        cardField = (AnsarCardFavoriteEditTextView) findViewById(R.id.card_spinner);
        pinField = (AnsarEditTextView) findViewById(R.id.pin);
        buyButton = (AnsarButton) findViewById(R.id.button);
        cvv2Field = (AnsarEditTextView) findViewById(R.id.cvv2);
        expDateField = (AnsarEditTextView) findViewById(R.id.expdate);
        mobileField = (AnsarMobileFavoriteEditTextView) findViewById(R.id.mobile);
        contactsButton = (AnsarButton) findViewById(R.id.contacts);
        dynamicPassButton = (AnsarButtonDynamicPass) findViewById(R.id.dynamicPass);

        mobileField.setIcon(R.drawable.mobile);
        mobileField.setHint(getString(R.string.mobile_number));
        // Capped at 11 digits, the same length the validators require, and prefilled with "09"
        // with the cursor placed after it.
        mobileField.setMax(11);
        mobileField.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileField.setText("09");
        mobileField.enableWatcher();
        mobileField.setSelection(mobileField.getText().length());

        cardField.setIcon(R.drawable.card_detail);
        cardField.setText(getString(R.string.from_card));
        cardField.enableBankLookup();
        // Type 3 is the same value saveFavorite applies again after storing a new card.
        cardField.setType(3);

        cvv2Field.setIcon(R.drawable.cvv2);
        cvv2Field.setHint(getString(R.string.cvv2));
        cvv2Field.maskInput();
        cvv2Field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        cvv2Field.setInfo(getString(R.string.cvv2_info));
        cvv2Field.clearInputLayoutTypeface();
        // Masked numeric input of at most 4 digits; the buy check requires at least 3.
        cvv2Field.setMax(4);

        expDateField.setIcon(R.drawable.expdate);
        expDateField.setHint(getString(R.string.expdate));
        expDateField.setInputType(InputType.TYPE_CLASS_NUMBER);
        expDateField.setInfo(getString(R.string.expdate_info));
        expDateField.enableExpiryInput();
        // Prefilled with "0000", so the non-empty expiry check passes unless the user clears the
        // field.
        expDateField.setText("0000");

        pinField.setIcon(R.drawable.pin);
        pinField.setHint(getString(R.string.pin));
        pinField.maskInput();
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        buyButton.setIcon(R.drawable.card);
        buyButton.setText(getString(R.string.pay));

        contactsButton.hideIconAndProgress();
        contactsButton.setText(getString(R.string.contacts));
        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent contactIntent = new Intent(Intent.ACTION_PICK);
                contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

                // Starting the picker only when some app can handle it avoids an
                // ActivityNotFoundException on devices without a contacts picker. The result
                // arrives in onActivityResult under request code 1000.
                if (contactIntent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivityForResult(contactIntent, 1000);
                }
            }
        });

        dynamicPassButton.setText(getString(R.string.get_dynamic_pass));

        dynamicPassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dynamicPassButton.isEnabled())
                    return;

                // The card must be present and exactly 19 characters long, which is 16 digits in
                // four groups plus three spaces. Only then do the mobile-number checks in
                // requestDynamicPass run.
                if (cardField.getValue().length() <= 0) {
                    cardField.setError(getString(R.string.error_empty));
                    return;
                }

                if (cardField.getValue().length() != 19) {
                    cardField.setError(getString(R.string.error_invalid_card_number));
                    return;
                }



                requestDynamicPass();
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in a fixed order and stops at the first failure, marking only
                // that field: mobile length, operator prefix, card presence and length, a CVV2 of
                // at least 3, a non-empty expiry, and a PIN of at least 5 characters.
                if (!buyButton.isEnabled())
                    return;

                final String mobileNumber = mobileField.getText();

                if (mobileNumber.length() < 11) {
                    mobileField.setError(getString(R.string.error_mobile_num));
                    return;
                }

                if (dataConfig != null) {
                    final String[] prefixes = dataConfig.getPreNumber().split(",");
                    boolean hasError = true;

                    for (String prefix : prefixes) {
                        if (mobileNumber.startsWith(prefix)) {
                            hasError = false;
                            break;
                        }
                    }

                    if (hasError) {
                        mobileField.setError(getString(R.string.error_mobile_num));
                        return;
                    }
                }
                if (cardField.getValue().length() <= 0) {
                    cardField.setError(getString(R.string.error_empty));
                    return;
                }

                if (cardField.getValue().length() != 19) {
                    cardField.setError(getString(R.string.error_invalid_card_number));
                    return;
                }
                if (cvv2Field.getText().length() < 3) {
                    cvv2Field.setError(getString(R.string.error_cvv2));
                    return;
                }

                if (expDateField.getText().length() <= 0) {
                    expDateField.setError(getString(R.string.error_empty));
                    return;
                }

                if (pinField.getText().length() < 5) {
                    pinField.setError(getString(R.string.error_password_length));
                    return;
                }
                // The button is put into its disabled loading state before the background work
                // starts. The isEnabled checks at the top of this listener and of
                // requestDynamicPass are what ignore taps while it is not enabled.
                buyButton.showDisabledLoading();

                TaskRunner.runInBackground(new BackgroundTask() {
                    @Override
                    public void run() {
                        final String card = cardField.getValue().replaceAll(" ", "");

                        CardServiceBuyDataBean cardServiceBuyDataBean = null;
                        try {
                            // CVV2 and expiry keep only their digits, so an expiry of "12/05" is
                            // sent as "1205"; dataId is sent as its decimal string.
                            cardServiceBuyDataBean = new CardServiceBuyDataBean(card, pinField.getText(),
                                    cvv2Field.getText().replaceAll("[^\\d]",""), expDateField.getText().replaceAll("[^\\d]",""), mobileField.getText(),
                                    dataId+"", serviceName,
                                    price);


                            // The second element of the returned pair is the list rendered in the
                            // report dialog.
                            final Pair result = BankApiClient.getInstance(activity).buyCardService(cardServiceBuyDataBean);


                            // Reached only when buyCardService did not throw, so a failed purchase
                            // never adds a favorite.
                            saveFavorite(card);

                            TaskRunner.runOnUiThread(activity, new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.dismissDialog(activity);
                                    final Dialog dialog = AppUtils.createDialog(activity, R.layout.dialog_report3, true);
                                    AppUtils.fillReportDialog(activity, dialog, (List) result.second);

                                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                        @Override
                                        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                                            // Back dismisses the dialog and closes the whole
                                            // screen. Because true is returned for every key, all
                                            // other keys are consumed and do nothing.
                                            if (i == android.view.KeyEvent.KEYCODE_BACK ){
                                                dialog.dismiss();
                                                finish();
                                            }
                                            return true;
                                        }
                                    });

                                    // Card, PIN, CVV2 and expiry are cleared and the
                                    // one-time-password button is reset, while the mobile number
                                    // is kept.
                                    pinField.setText("");
                                    cardField.clearText();
                                    cvv2Field.setText("");
                                    expDateField.setText("");

                                    dynamicPassButton.reset();

                                    buyButton.showIcon();
                                }
                            });
                        } catch (final ServiceException e) {
                            // A ServiceException is shown as a toast and the button is restored on
                            // the UI thread, then the exception is logged from the background
                            // thread.
                            TaskRunner.runOnUiThread(activity, new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.showToast(activity, e.getMessage(), Toast.LENGTH_LONG);
                                    buyButton.showIcon();
                                }
                            });

                            AppUtils.logException(e);
                        }
                    }
                });
            }
        });


    }
}
