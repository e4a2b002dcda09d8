/*
 * Chooses one of two screens in onCreateView. With a BillNotification argument it builds a card
 * payment form for that bill. Otherwise it lists three services whose row positions pick a
 * handler. The data-plan path chains two server fetches, operators and then the operator's plans,
 * and shows each result as rows. A tapped plan opens the purchase activity with its details as
 * extras. The plate path validates a dialog, builds a nine-character plate code and opens the toll
 * details on success. Both the plate inquiry and the bill payment run the server call on a
 * background task, restore their button on failure, and return to the UI thread for results.
 */
package com.ellevio.mobilebankansar.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.CardServiceChargeDataActivity;
import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.PlateInquityDetailActivity;
import com.ellevio.mobilebankansar.adapter.PlateSpinnerAdapter;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.CardServiceBillPayBean;
import com.ellevio.mobilebankansar.model.CardServicePlateBean;
import com.ellevio.mobilebankansar.model.ChargeInfoBean;
import com.ellevio.mobilebankansar.model.DataConfigBean;
import com.ellevio.mobilebankansar.model.DataEstelamBean;
import com.ellevio.mobilebankansar.model.OTPParameterType;
import com.ellevio.mobilebankansar.model.PayWayDetailListBean;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarPlateEditTextView;
import com.ellevio.mobilebankansar.widget.dynamicPass.AnsarButtonDynamicPass;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassCallback;
import com.ellevio.mobilebankansar.widget.dynamicPass.DynamicPassType;
import com.google.gson.Gson;
import com.mehreqtesad.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Card services (before login): a data plan, chosen by operator from the server's plans and
 * bought in CardServiceChargeDataActivity, a plate's freeway tolls, asked of the server and paid
 * in PlateInquityDetailActivity ("isPayToll" opens the plate at once), and the smart answerer
 * (CardServicesTabFragment). With the "bill" argument (a BillNotification) it pays that bill by
 * card instead.
 */
public final class CardServicesFragment extends ServiceFragment {
    /**
     * Taken once when the fragment is constructed and used as the context for API clients and
     * UI-thread posts.
     */
    private final HamrahBankAnsarApplication app = HamrahBankAnsarApplication.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty Bundle stands in for missing arguments so the lookups below need no null
        // checks.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        BillNotification bill = arguments.getParcelable("bill");
        // A bill switches to its own layout and skips the service list entirely.
        if (bill != null) {
            return billView(inflater.inflate(R.layout.fragment_card_bill, container, false), bill);
        }
        // Row order matters: positions 0, 1 and 2 are mapped to the handlers below, so reordering
        // this list means changing that mapping.
        List<String> services = Arrays.asList(getString(R.string.card_services_tab13), getString(R.string.trafic_office),
                getString(R.string.card_services_tab20));
        View view = listView(inflater, container, services, (parent, row, position, id) -> {
            if (position == 0) {
                showOperators();
            } else if (position == 1) {
                showPlateInquiry();
            } else {
                ((LoginActivity) getActivity()).showFragment(new CardServicesTabFragment(), getString(R.string.card_services_tab20));
            }
        });
        // Opens the plate dialog at once, on top of the list that is still returned.
        if (arguments.getBoolean("isPayToll")) {
            showPlateInquiry();
        }
        return view;
    }

    private void showOperators() {
        // fetch gets the operator configs from the server and hands them to the lambda, which
        // shows one row per config.
        fetch(() -> BankApiClient.getInstance(app).getDataConfigs(), configs -> {
            List<String> rows = new ArrayList<>();
            for (DataConfigBean config : configs) {
                rows.add(config.getOperator().nameFa);
            }
            // Row position equals the index in configs, because rows were added in the same order.
            showRows(rows, (parent, row, position, id) -> showPlans(configs.get(position)));
        });
    }

    /**
     * The operator's plans; a tap opens the purchase of one with the extras the purchase screen reads.
     */
    private void showPlans(final DataConfigBean config) {
        // The plan request carries two empty strings and the operator's English name.
        fetch(() -> BankApiClient.getInstance(app).getDataPlans(new DataEstelamBean("", "", config.getOperator().nameEn)), plans -> {
            List<String> rows = new ArrayList<>();
            for (ChargeInfoBean plan : plans) {
                rows.add(plan.getName() + "\n" + AppUtils.formatAmount(plan.getPrice()) + " " + app.getString(R.string.rial));
            }
            showRows(rows, (parent, row, position, id) -> {
                ChargeInfoBean plan = plans.get(position);
                // A tapped plan's fields go out as extras; the duration is sent as a String and
                // the whole config as Gson JSON under "dataConfigBean".
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), CardServiceChargeDataActivity.class)
                        .putExtra("durationInHour", String.valueOf(plan.getDurationInHours()))
                        .putExtra("symTypeId", plan.getSymTypeId())
                        .putExtra("name", plan.getName())
                        .putExtra("price", plan.getPrice())
                        .putExtra("operatorName", config.getOperator().nameFa)
                        .putExtra("dataConfigBean", new Gson().toJson(config))
                        .putExtra("id", plan.getId()));
            });
        });
    }

    /**
     * The plate: two digits, the letter (its code "01" for the first of plate_letters), three
     * digits and the province's two, nine characters sent as one.
     */
    private void showPlateInquiry() {
        // Captured before the background task, whose UI-thread callback uses it to dismiss the
        // dialog and start the detail activity.
        final Activity activity = getActivity();
        final Dialog dialog = AppUtils.createDialog(activity, R.layout.dialog_plate_inquiry, true);
        final AnsarPlateEditTextView plate = dialog.findViewById(R.id.plate);
        // Spinner positions follow plate_letters, and position + 1 becomes the letter code used
        // below.
        plate.setAdapter(new PlateSpinnerAdapter(activity, R.layout.row_spinner, getResources().getStringArray(R.array.plate_letters)));
        final AnsarButton inquiry = dialog.findViewById(R.id.inquiry);
        inquiry.setText(getString(R.string.inquiry));
        inquiry.setOnClickListener(v -> {
            // Ignores taps while showLoading has the button disabled during a request.
            if (!inquiry.isEnabled()) return;
            // Each part must have its exact length (2, 3, then 2), and only the first one that
            // fails is marked.
            if (plate.getEditText1().length() != 2) {
                plate.setError1(getString(R.string.error_empty));
                return;
            }
            if (plate.getEditText2().length() != 3) {
                plate.setError2(getString(R.string.error_empty));
                return;
            }
            if (plate.getEditText3().length() != 2) {
                plate.setError3(getString(R.string.error_empty));
                return;
            }
            // For example "12", the third letter (position 2 gives "03"), "345" and "67" make
            // "120334567". Locale.US keeps the padded code in ASCII digits whatever the device
            // locale.
            final String number = plate.getEditText1() + String.format(Locale.US, "%02d", plate.getSpinner().getSelectedItemPosition() + 1)
                    + plate.getEditText2() + plate.getEditText3();
            inquiry.showLoading();
            TaskRunner.runInBackground(() -> {
                try {
                    final PayWayDetailListBean details = BankApiClient.getInstance(app).getPayWayDetails(new CardServicePlateBean(number));
                    TaskRunner.runOnUiThread(app, () -> {
                        AppUtils.dismissDialog(activity);
                        AppUtils.startActivity(activity, new Intent(activity, PlateInquityDetailActivity.class)
                                .putExtra("payWayDetails", (Serializable) details).putExtra("plateNumber", number));
                    });
                } catch (ServiceException e) {
                    // Only failure restores the button; on success the dialog is dismissed
                    // instead.
                    TaskRunner.runOnUiThread(app, inquiry::showText);
                    AppUtils.handleError(e);
                }
            });
        });
    }

    /**
     * The bill paid by card as a data plan is: card, expiry, CVV2, a one-time password, PIN.
     */
    private View billView(View view, final BillNotification bill) {
        ((TextView) view.findViewById(R.id.bill_info)).setText(bill.getType() + "\n" + getString(R.string.bill_id) + ": " + bill.getBillId()
                + "\n" + getString(R.string.pay_id) + ": " + bill.getPayId() + "\n" + AppUtils.formatAmount(bill.getAmount()) + " " + getString(R.string.rial));
        cardFields(view);
        // The card, expiry, CVV2, PIN and one-time-password views are looked up after
        // cardFields(view) has run on the same layout.
        final AnsarCardFavoriteEditTextView card = view.findViewById(R.id.card_spinner);
        final AnsarEditTextView expDate = view.findViewById(R.id.expdate);
        final AnsarEditTextView cvv2 = view.findViewById(R.id.cvv2);
        final AnsarEditTextView pin = view.findViewById(R.id.pin);
        final AnsarButtonDynamicPass dynamicPass = view.findViewById(R.id.dynamicPass);
        dynamicPass.setText(getString(R.string.get_dynamic_pass));
        dynamicPass.setOnClickListener(v -> {
            if (!dynamicPass.isEnabled()) return;
            // 19 characters is the card value with its spaces, for example "1234 5678 9012 3456";
            // the spaces are stripped before it is sent.
            if (card.getValue().length() != 19) {
                card.setError(getString(R.string.error_invalid_card_number));
                return;
            }
            // The one-time password is requested for this bill's amount and type, as a PAYMENT
            // with TEXT delivery.
            dynamicPass.requestPass(card.getValue().replaceAll(" ", ""), bill.getAmount(), DynamicPassType.PAYMENT.toString(),
                    OTPParameterType.TEXT.name(), bill.getType(), new DynamicPassCallback() {
                        @Override
                        public void onSuccess() {
                            AppUtils.showMessageWithTitle(getActivity(), getString(R.string.success), getString(R.string.success_get_otp), 1);
                        }

                        @Override
                        public void onError(ServiceException e) {
                            AppUtils.showToast(app, e.getMessage(), Toast.LENGTH_LONG);
                        }
                    }, true);
        });
        final AnsarButton pay = view.findViewById(R.id.pay);
        pay.setIcon(R.drawable.card);
        pay.setText(getString(R.string.pay));
        pay.setOnClickListener(v -> {
            if (!pay.isEnabled()) return;
            if (card.getValue().length() != 19) {
                card.setError(getString(R.string.error_invalid_card_number));
                return;
            }
            // The expiry only needs to be non-empty; its non-digits are removed when the request
            // is built.
            if (expDate.getText().length() <= 0) {
                expDate.setError(getString(R.string.error_empty));
                return;
            }
            // CVV2 needs at least 3 characters and the PIN at least 5; longer values are not
            // rejected here.
            if (cvv2.getText().length() < 3) {
                cvv2.setError(getString(R.string.error_cvv2));
                return;
            }
            if (pin.getText().length() < 5) {
                pin.setError(getString(R.string.error_password_length));
                return;
            }
            // The request is built on the UI thread from the current field values, before the
            // background task starts.
            final CardServiceBillPayBean request = new CardServiceBillPayBean(card.getValue().replaceAll(" ", ""), pin.getText(),
                    cvv2.getText(), expDate.getText().replaceAll("[^\\d]", ""), bill.getBillId(), bill.getPayId());
            pay.showDisabledLoading();
            TaskRunner.runInBackground(() -> {
                try {
                    final Pair<String, List<TransactionLogBean>> receipt = BankApiClient.getInstance(app).payBillByCard(request);
                    TaskRunner.runOnUiThread(app, () -> {
                        pay.showIcon();
                        // After a successful payment the PIN is cleared and the one-time password
                        // button is reset, so the next payment needs both again.
                        pin.setText("");
                        dynamicPass.reset();
                        AppUtils.fillReportDialog(getActivity(), AppUtils.createDialog(getActivity(), R.layout.dialog_report3, true), receipt.second);
                    });
                } catch (ServiceException e) {
                    // On failure the button is restored but the PIN and one-time password are kept
                    // for a retry.
                    TaskRunner.runOnUiThread(app, pay::showIcon);
                    AppUtils.handleError(e);
                }
            });
        });
        return view;
    }
}
