/*
 * Shows the payment items found for a plate number and lets the user pay one of them by card.
 * onCreate reads a serialized detail list and the plate number from the intent extras, builds the
 * custom action bar, and fills the list through initDetailList only when details arrived. A row's
 * pay click opens a dialog where the user can request a one-time password and submit the payment.
 * The charge runs on a background thread, and the result returns to the UI thread as a report
 * dialog, while the row holder is told of completion or cancellation. The card of each charge that
 * returns without an exception is stored as a favorite.
 */
package com.ellevio.mobilebankansar.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.PayWayAdapter;
import com.ellevio.mobilebankansar.callbacks.PayWayItemHolder;
import com.ellevio.mobilebankansar.callbacks.PayWayItemListener;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.CardServicePayWayChargeWithIdBean;
import com.ellevio.mobilebankansar.model.OTPParameterType;
import com.ellevio.mobilebankansar.model.PayWayDetailBean;
import com.ellevio.mobilebankansar.model.PayWayDetailListBean;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarPlateTextView;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.dynamicPass.AnsarButtonDynamicPass;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassCallback;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassType;
import com.mehreqtesad.R;

import java.util.List;

public class PlateInquityDetailActivity extends BaseActivity {
    private Toolbar toolbar;
    private ViewGroup actionBarView;
    private ImageView menuButton, menuButton2, menuButton3;
    private AnsarTextView subtitleView;
    private AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
    /**
     * Stays null when the intent carries no extras, and onCreate then skips initDetailList.
     */
    private PayWayDetailListBean payWayDetails;
    private String plateNumber;
    private ListView detailList;
    /**
     * Reassigned each time a pay dialog is built, so saveCardToFavorites and every click handler
     * act on the card field of the most recent dialog.
     */
    private AnsarCardFavoriteEditTextView cardInput;
    /**
     * Also rebound per dialog, like cardInput.
     */
    private AnsarButtonDynamicPass dynamicPassButton;


    // Adds the card to the favorites unless it is already stored
    private void saveCardToFavorites(String cardNumber) {
        // Any row returned for this number counts as already stored, so paying twice with one card
        // inserts a single favorite.
        List<FavoriteRoom> cards = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCardsByNumber(cardNumber);
        if (cards.size() > 0) return;
        // The two middle fields are left as empty strings and the type is stored by its enum name.
        FavoriteRoom favorite = new FavoriteRoom(cardNumber, "", "", FavoriteRoom.Type.CARDSERVICE_CARD.name());
        favorite.setSrc(true);
        HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().insert(favorite);
        // Reapplies the same type value the pay dialog sets on this field when it is built.
        cardInput.setType(3);
    }

    private void initDetailList() {
        // Each row uses the row_toll_selection layout over the beans of the detail list, and the
        // listener gets the row's bean plus its holder for reporting the outcome.
        PayWayAdapter adapter = new PayWayAdapter(this, R.layout.row_toll_selection, payWayDetails.getPayWayDetailBeans(), new PayWayItemListener() {
            @Override
            public void onPayClicked(final PayWayDetailBean payWayDetail, final PayWayItemHolder holder) {
                // The dialog is built inside a UI-thread runnable, since everything below creates
                // and configures views.
                TaskRunner.runOnUiThread(getBaseContext(), new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing first means that opening another row's payment replaces the
                        // previous dialog rather than stacking on it.
                        AppUtils.dismissDialog(PlateInquityDetailActivity.this);
                        final Dialog infoDialog = AppUtils.createDialog(PlateInquityDetailActivity.this, R.layout.dialog_pay_plate_toll, false);
                        cardInput = (AnsarCardFavoriteEditTextView) infoDialog.findViewById(R.id.card_spinner);
                        final AnsarEditTextView amountInput = (AnsarEditTextView) infoDialog.findViewById(R.id.amount);
                        final AnsarEditTextView pinInput = (AnsarEditTextView) infoDialog.findViewById(R.id.pin);
                        final AnsarEditTextView cvvInput = (AnsarEditTextView) infoDialog.findViewById(R.id.cvv2);
                        final AnsarEditTextView expDateInput = (AnsarEditTextView) infoDialog.findViewById(R.id.expdate);
                        dynamicPassButton = (AnsarButtonDynamicPass) infoDialog.findViewById(R.id.dynamicPass);
                        LinearLayout saveCardLayout = (LinearLayout) infoDialog.findViewById(R.id.saveCardLayout);
                        // The save-card option is hidden because the card is saved after the
                        // charge without asking.
                        saveCardLayout.setVisibility(View.GONE);
                        cardInput.setIcon(R.drawable.card_detail);
                        cardInput.setText(getString(R.string.from_card));
                        cardInput.enableBankLookup();
                        cardInput.setType(3);
                        amountInput.setIcon(R.drawable.amount);
                        amountInput.setHint(getString(R.string.amount));
                        amountInput.setAmountMode();
                        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        amountInput.setHumanReadable(true);
                        amountInput.setPickerMode();
                        // The amount starts as the item's own amount, which is also what the
                        // charge request sends.
                        amountInput.setText(payWayDetail.getAmount());
                        pinInput.setIcon(R.drawable.pin);
                        pinInput.setHint(getString(R.string.pin));
                        pinInput.maskInput();
                        // Combining the number class with the password variation keeps a digit
                        // keypad while the typed value stays hidden.
                        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        cvvInput.setIcon(R.drawable.cvv2);
                        cvvInput.setHint(getString(R.string.cvv2));
                        cvvInput.maskInput();
                        cvvInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        cvvInput.setInfo(getString(R.string.cvv2_info));
                        cvvInput.clearInputLayoutTypeface();
                        // With the minimum of 3 checked on submit, a CVV2 of 3 or 4 digits is
                        // accepted.
                        cvvInput.setMax(4);
                        expDateInput.setIcon(R.drawable.expdate);
                        expDateInput.setHint(getString(R.string.expdate));
                        expDateInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        expDateInput.setInfo(getString(R.string.expdate_info));
                        expDateInput.enableExpiryInput();
                        // Prefilled with "0000", so the empty check on submit only fails if the
                        // user clears the field.
                        expDateInput.setText("0000");
                        dynamicPassButton.setText(getString(R.string.get_dynamic_pass));
                        dynamicPassButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!dynamicPassButton.isEnabled()) return;

                                // The card checks come in the same order as on submit: empty
                                // first, then exact length.
                                if (cardInput.getValue().length() <= 0) {
                                    cardInput.setError(getString(R.string.error_empty));
                                    return;
                                }

                                // The length is measured before spaces are removed; for example
                                // "1234 5678 9012 3456" is 19 characters and becomes 16 digits on
                                // the next line.
                                if (cardInput.getValue().length() != 19) {
                                    cardInput.setError(getString(R.string.error_invalid_card_number));
                                    return;
                                }

                                final String cardNumber = cardInput.getValue().replaceAll(" ", "");

                                // The amount loses its thousands separators, for example
                                // "1,250,000" becomes "1250000". The request is typed as a payment
                                // with a text parameter and labelled with the trafic_office
                                // string.
                                dynamicPassButton.requestPass(cardNumber, amountInput.getText().replaceAll(",", ""), DynamicPassType.PAYMENT.toString(), OTPParameterType.TEXT.name(), getString(R.string.trafic_office), new DynamicPassCallback() {
                                    @Override
                                    public void onSuccess() {
                                        AppUtils.showMessageWithTitle(PlateInquityDetailActivity.this, getString(R.string.success),
                                                getString(R.string.success_get_otp), 1);
                                    }

                                    @Override
                                    public void onError(final ServiceException e) {
                                        // The error toast is posted to the UI thread before it is
                                        // shown.
                                        TaskRunner.runOnUiThread(getBaseContext(), new Runnable() {
                                            @Override
                                            public void run() {
                                                AppUtils.showToast(PlateInquityDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG);
                                            }
                                        });
                                    }
                                }, true);
                            }
                        });
                        final AnsarButton button = (AnsarButton) infoDialog.findViewById(R.id.submitButton);
                        button.setIcon(R.drawable.confirm);
                        button.setText(getString(R.string.pay));
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Taps are ignored while the button is in the disabled loading
                                // state set further down, which keeps a second charge from
                                // starting during the first.
                                if (!button.isEnabled()) return;

                                if (cardInput.getValue().length() <= 0) {
                                    cardInput.setError(getString(R.string.error_empty));
                                    return;
                                }

                                if (cardInput.getValue().length() != 19) {
                                    cardInput.setError(getString(R.string.error_invalid_card_number));
                                    return;
                                }

                                // Fields are checked in order: card, CVV2 of at least 3
                                // characters, non-empty expiry, then a PIN of at least 5. The
                                // first failure marks its field and stops.
                                if (cvvInput.getText().length() < 3) {
                                    cvvInput.setError(getString(R.string.error_cvv2));
                                    return;
                                }

                                if (expDateInput.getText().length() <= 0) {
                                    expDateInput.setError(getString(R.string.error_empty));
                                    return;
                                }

                                if (pinInput.getText().length() < 5) {
                                    pinInput.setError(getString(R.string.error_password_length));
                                    return;
                                }

                                // The button switches to its disabled loading state before the
                                // network call starts.
                                button.showDisabledLoading();

                                // The charge is a blocking network call, so it runs off the UI
                                // thread, and every UI update below is posted back.
                                TaskRunner.runInBackground(new BackgroundTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            final String cardNumber = cardInput.getValue().replaceAll(" ", "");

                                            // CVV2 and expiry keep only their digits, for example
                                            // "12/34" becomes "1234". The PIN is sent as typed,
                                            // and the bill id and amount come from the clicked
                                            // item.
                                            CardServicePayWayChargeWithIdBean requestData = new CardServicePayWayChargeWithIdBean(cardNumber, pinInput.getText(), cvvInput.getText().replaceAll("[^\\d]", ""), expDateInput.getText().replaceAll("[^\\d]", "")
                                                    , payWayDetail.getBillId(), payWayDetail.getAmount());


                                            // The plate number read from the intent goes with the
                                            // request, and the second element of the returned pair
                                            // is later read as the list of report rows.
                                            final Pair report = BankApiClient.getInstance(getBaseContext()).chargePayWayWithId(requestData, plateNumber);

                                            // Reached only when the charge returned without a
                                            // ServiceException, so failed payments never add a
                                            // favorite.
                                            saveCardToFavorites(cardNumber);

                                            TaskRunner.runOnUiThread(getBaseContext(), new Runnable() {
                                                @Override
                                                public void run() {
                                                    AppUtils.dismissDialog(PlateInquityDetailActivity.this);
                                                    // The payment dialog is swapped for a report dialog
                                                    // filled from the rows returned by the charge.
                                                    final Dialog dialog = AppUtils.createDialog(PlateInquityDetailActivity.this, R.layout.dialog_report3, true);
                                                    AppUtils.fillReportDialog(PlateInquityDetailActivity.this, dialog, (List) report.second);
                                                    // The listener returns true for every key, so it
                                                    // consumes them all and only Back closes the report.
                                                    // The repeated save on Back returns early because
                                                    // the card was already stored after the charge.
                                                    dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                                                        @Override
                                                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                                AppUtils.dismissDialog(PlateInquityDetailActivity.this);
                                                                saveCardToFavorites(cardNumber);
                                                            }
                                                            return true;
                                                        }
                                                    });
                                                    // Tells the row that its payment finished.
                                                    holder.onCompleted();
                                                }
                                            });
                                        } catch (final ServiceException e) {
                                            // On failure the button leaves its loading state and
                                            // the payment dialog stays open, so the user can
                                            // correct the input and submit again.
                                            TaskRunner.runOnUiThread(getBaseContext(), new Runnable() {
                                                @Override
                                                public void run() {
                                                    button.showIcon();
                                                    AppUtils.showToast(PlateInquityDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                        // Cancel closes the dialog and reports the cancellation to the row through
                        // its holder.
                        AnsarButton cancelButton = (AnsarButton) infoDialog.findViewById(R.id.returnButton);
                        cancelButton.setBackground(R.drawable.background_rect11);
                        cancelButton.setText(getString(R.string.cancel));
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.dismissDialog(PlateInquityDetailActivity.this);
                                holder.onCanceled();
                            }
                        });
                    }
                });

            }
        });
        detailList.setAdapter(adapter);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the enter/exit transition on every finish of this screen.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Depends on onCreate having looked up the three menu images first.
     */
    public void hideMenuButtons() {
        assert menuButton != null;
        menuButton.setVisibility(View.GONE);
        assert menuButton2 != null;
        menuButton2.setVisibility(View.GONE);
        assert menuButton3 != null;
        menuButton3.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The inherited activity field is set before the base onCreate runs.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_inquity_detail);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Without extras both the detail list and the plate number stay null, and their views are
        // left unfilled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payWayDetails = (PayWayDetailListBean) bundle.getSerializable("payWayDetails");
            plateNumber = bundle.getString("plateNumber");
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        // The custom action bar is inflated without a parent and then attached through
        // setCustomView.
        actionBarView = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_actionbar_child, null);
        AnsarTextView mTitleTextView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_title);
        mTitleTextView.setText(getString(R.string.app_name));
        mTitleTextView.setTypeface(AppUtils.getTitleTypeface(this));

        subtitleView = (AnsarTextView) actionBarView.findViewById(R.id.actionbar_subtitle);
        subtitleView.setText(getString(R.string.inquiry_result));

        actionBar.setCustomView(actionBarView);

        ImageView imageView = (ImageView) actionBarView.findViewById(R.id.actionbar_up);
        imageView.setImageResource(R.drawable.logo2);
        imageView.setPadding(8, 8, 8, 8);

        menuButton = (ImageView) actionBarView.findViewById(R.id.actionbar_menu);
        menuButton2 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu2);
        menuButton3 = (ImageView) actionBarView.findViewById(R.id.actionbar_menu3);

        AnsarPlateTextView plate = (AnsarPlateTextView) findViewById(R.id.plate_number);
        if(plateNumber != null) plate.setData(plateNumber);

        detailList = (ListView) findViewById(R.id.detailList);
        if(payWayDetails != null) initDetailList();

        // Called last, after the menu images have been looked up from the custom action bar.
        hideMenuButtons();

    }
}
