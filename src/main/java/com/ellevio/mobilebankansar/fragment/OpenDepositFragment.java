/*
 * Builds the open-deposit form and, as soon as the view is made, fetches the customer's addresses
 * in the background, filling the address spinner on the UI thread. The branch field is filled only
 * through the result of SelectBranchOldActivity, which onActivityResult writes back. A click
 * validates the fields in order, builds one OpenDepositRequestBean from the form and the deposit
 * kind, and sends it in the background. Success shows the new deposit number and finishes the
 * activity; a ServiceException restores the button and shows its message.
 */
package com.ellevio.mobilebankansar.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.activity.SelectBranchOldActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.CustomerAddressBean;
import com.ellevio.mobilebankansar.model.OpenDepositBean;
import com.ellevio.mobilebankansar.model.OpenDepositRequestBean;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The form of OpenDepositActivity that opens a deposit of the kind in the arguments ("deposit"):
 * the customer's address (from the server), the branch (picked in SelectBranchOldActivity), the
 * amount and the stored deposit it is paid from. Once the server has opened it, the deposits are
 * stored anew and the screen closes.
 */
public final class OpenDepositFragment extends BaseFragment {
    /**
     * Request code that ties the branch picker's result to onActivityResult.
     */
    private static final int PICK_BRANCH = 1;
    /**
     * Addresses in the order the spinner shows them, so a spinner position indexes this list to
     * find the address id. It stays empty until the fetch succeeds.
     */
    private final List<CustomerAddressBean> addresses = new ArrayList<>();
    /**
     * Kept as a field because onActivityResult writes the picked branch code into it.
     */
    private AnsarEditTextView branch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_deposit, container, false);
        final Activity activity = getActivity();
        // The deposit kind must be in the arguments; its minimum amount, id, currency, title and
        // stamp price go into the hint and the request.
        final OpenDepositBean kind = getArguments().getParcelable("deposit");

        final AnsarSpinnerView address = view.findViewById(R.id.address);
        address.setText(getString(R.string.address));

        branch = view.findViewById(R.id.branch);
        branch.setHint(getString(R.string.branch));
        branch.setPickerMode();
        // Tapping the branch field opens the picker instead of taking typed text.
        branch.getEditText().setOnClickListener(v -> startActivityForResult(new Intent(activity, SelectBranchOldActivity.class), PICK_BRANCH));

        final AnsarEditTextView amount = view.findViewById(R.id.amount);
        amount.setHint(getString(R.string.open_deposit_amount, AppUtils.formatAmount(String.valueOf(kind.getMinimumAmount()))));
        amount.setAmountMode();

        final AnsarSpinnerView source = view.findViewById(R.id.source_deposit);
        source.setText(getString(R.string.source_deposit));
        source.setAdapter(depositNumbers());

        final AnsarButton open = view.findViewById(R.id.open);
        open.setText(getString(R.string.open_deposit));
        open.setOnClickListener(v -> {
            if (!open.isEnabled()) {
                return;
            }
            if (branch.getText().isEmpty()) {
                branch.setError(getString(R.string.error_empty));
                return;
            }
            if (amount.getText().isEmpty()) {
                amount.setError(getString(R.string.error_empty));
                return;
            }
            // Guards the address lookup below: with no addresses fetched yet, addresses.get would
            // fail, and with no source deposit the request has nothing to pay from.
            if (addresses.isEmpty() || source.getSelectedItem() == null) {
                AppUtils.showToast(activity, R.string.error_empty, Toast.LENGTH_SHORT);
                return;
            }
            // The address id comes from the spinner's position in addresses. The amount goes
            // through stripSeparators, and the minimum amount and stamp price are sent as strings;
            // the null and false arguments are sent as they are.
            final OpenDepositRequestBean request = new OpenDepositRequestBean(addresses.get(address.getSelectedItemPosition()).getId(),
                    branch.getText(), String.valueOf(kind.getId()), AppUtils.stripSeparators(amount.getText()), (String) source.getSelectedItem(),
                    kind.getCurrency(), null, null, null, kind.getTitle(), String.valueOf(kind.getMinimumAmount()), false, null,
                    String.valueOf(kind.getStampPrice()));
            open.showLoading();
            TaskRunner.runInBackground(() -> {
                try {
                    final String number = BankApiClient.getInstance(activity).openDeposit(request);
                    TaskRunner.runOnUiThread(activity, () -> {
                        AppUtils.showToast(activity, activity.getString(R.string.deposit_opened, number), Toast.LENGTH_LONG);
                        activity.finish();
                    });
                } catch (ServiceException e) {
                    TaskRunner.runOnUiThread(activity, () -> {
                        open.showText();
                        AppUtils.showToast(activity, e.getMessage(), Toast.LENGTH_LONG);
                    });
                }
            });
        });

        // Runs once per created view. On a ServiceException the address spinner stays empty, and
        // the open button then refuses every request through the addresses check.
        TaskRunner.runInBackground(() -> {
            try {
                final List<CustomerAddressBean> fetched = BankApiClient.getInstance(activity).getCustomerAddresses();
                TaskRunner.runOnUiThread(activity, () -> {
                    List<String> rows = new ArrayList<>();
                    for (CustomerAddressBean customerAddress : fetched) {
                        addresses.add(customerAddress);
                        rows.add(customerAddress.getAddress());
                    }
                    address.setAdapter(new ArrayAdapter<>(activity, R.layout.row_spinner, rows));
                });
            } catch (ServiceException e) {
                AppUtils.handleError(e);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_BRANCH && resultCode == Activity.RESULT_OK) {
            // The picker returns the branch code in the "code" extra; clearing the error removes
            // any "empty" mark left by an earlier click.
            branch.setText(data.getStringExtra("code"));
            branch.getEditText().setError(null);
        }
    }
}
