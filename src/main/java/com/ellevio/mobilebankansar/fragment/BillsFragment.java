/*
 * Builds the bill form when the view is created, and does its work in two callbacks: the pay
 * button's listener and onActivityResult. The scan button starts BarcodeScannerActivity with
 * request code SCAN, and onActivityResult splits the returned code into the two fields kept as
 * members. A pay tap cleans and checks both ids and shows the type and amount worked out locally
 * from them. It then sends the payment for the selected deposit on a background task and returns
 * to the UI thread to restore the button and show the receipt dialog. While loading, the button's
 * disabled state stops a second payment from starting.
 */
package com.ellevio.mobilebankansar.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.BarcodeScannerActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarBillFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.mehreqtesad.R;

import java.util.List;

/**
 * Bill payment from a stored deposit. The bill id and pay id are typed, picked from the stored
 * bills, scanned (BarcodeScannerActivity: 26 digits, the two ids of 13 each) or given by a bill
 * notification (the "bill" argument); their check digits must hold, and the bill's type and
 * amount, read from them, are shown with the server's receipt.
 */
public final class BillsFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult by the scan button; onActivityResult acts only
     * on results carrying this code.
     */
    private static final int SCAN = 1;
    /**
     * Kept as fields, not locals, because onActivityResult fills them after the scanner returns.
     */
    private AnsarBillFavoriteEditTextView billField;
    private AnsarEditTextView payField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills, container, false);
        final HamrahBankAnsarApplication app = HamrahBankAnsarApplication.getInstance();
        billField = view.findViewById(R.id.bill_id);
        billField.setIcon(R.drawable.menu_bill);
        billField.setHint(getString(R.string.bill_id));
        // 13 digits per field, the same length as each half of a 26-digit scanned code.
        billField.setMax(13);
        billField.setInputType(InputType.TYPE_CLASS_NUMBER);
        billField.setType(8);
        payField = view.findViewById(R.id.pay_id);
        payField.setIcon(R.drawable.amount);
        payField.setHint(getString(R.string.pay_id));
        payField.setMax(13);
        payField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A notification's ids are placed in the fields, but nothing is sent until the user taps
        // pay.
        if (getArguments() != null && getArguments().getParcelable("bill") != null) {
            BillNotification bill = getArguments().getParcelable("bill");
            billField.setText(bill.getBillId());
            payField.setText(bill.getPayId());
        }

        AnsarButton scan = view.findViewById(R.id.scan);
        scan.hideIconAndProgress();
        scan.setText(getString(R.string.scan_barcode));
        // The scanner's result comes back through onActivityResult with requestCode SCAN.
        scan.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), BarcodeScannerActivity.class), SCAN));

        final AnsarSpinnerView depositField = view.findViewById(R.id.deposit);
        depositField.setIcon(R.drawable.menu_deposit);
        depositField.setText(getString(R.string.deposit));
        depositField.setAdapter(depositNumbers());

        final TextView info = view.findViewById(R.id.bill_info);
        final AnsarButton pay = view.findViewById(R.id.pay);
        pay.setIcon(R.drawable.confirm);
        pay.setText(getString(R.string.pay));
        pay.setOnClickListener(v -> {
            // Taps are ignored while the button is disabled by showDisabledLoading or when no
            // deposit is selected, where the position is negative (for example -1).
            if (!pay.isEnabled() || depositField.getSelectedItemPosition() < 0) return;
            // Both ids go through cleanNumber before any check, so validation and the request see
            // the same strings.
            final String billId = AppUtils.cleanNumber(billField.getValue());
            final String payId = AppUtils.cleanNumber(payField.getText());
            // The bill id is checked first; the pay id check needs a bill id that has already
            // passed, so at most one field shows an error per tap.
            if (!AppUtils.isValidBillId(billId)) {
                billField.setError(getString(R.string.error_invalid_bill_id));
                return;
            }
            if (!AppUtils.isValidPayId(billId, payId)) {
                payField.setError(getString(R.string.error_invalid_pay_id));
                return;
            }
            // Type and amount come only from the ids and are shown before the server answers, so
            // they appear even if the payment then fails.
            info.setText(AppUtils.getBillType(billId, getContext()) + "\n" + getString(R.string.amount) + ": "
                    + AppUtils.formatAmount(String.valueOf(AppUtils.getAmountFromPayId(payId))) + " " + getString(R.string.rial));
            // The deposit and activity are read here on the UI thread because the background
            // lambda runs later.
            final String deposit = (String) depositField.getSelectedItem();
            final Activity activity = getActivity();
            // Disables the button; the guard above then drops further taps until showIcon runs on
            // success or failure.
            pay.showDisabledLoading();
            TaskRunner.runInBackground(() -> {
                try {
                    // Only receipt.second, the transaction log list, is used to fill the report
                    // dialog; the first value of the pair is ignored.
                    final Pair<String, List<TransactionLogBean>> receipt = BankApiClient.getInstance(app).payBill(deposit, billId, payId);
                    TaskRunner.runOnUiThread(app, () -> {
                        pay.showIcon();
                        AppUtils.fillReportDialog(activity, AppUtils.createDialog(activity, R.layout.dialog_report3, true), receipt.second);
                    });
                } catch (ServiceException e) {
                    // On failure the button is restored on the UI thread and the error goes to
                    // AppUtils.handleError from the background thread.
                    TaskRunner.runOnUiThread(app, pay::showIcon);
                    AppUtils.handleError(e);
                }
            });
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN && resultCode == Activity.RESULT_OK) {
            String code = AppUtils.cleanNumber(data.getStringExtra("SCAN_RESULT"));
            // Only a 26-character code is split; any other length leaves both fields unchanged and
            // marks the bill field with an error.
            if (code.length() == 26) {
                // Long.parseLong drops leading zeros, so a half such as "0000001234567" is shown
                // as "1234567".
                billField.setText(String.valueOf(Long.parseLong(code.substring(0, 13))));
                payField.setText(String.valueOf(Long.parseLong(code.substring(13))));
            } else {
                billField.setError(getString(R.string.error_invalid_bill_id));
            }
        }
    }
}
