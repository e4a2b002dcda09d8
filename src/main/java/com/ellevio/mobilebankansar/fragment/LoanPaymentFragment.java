/*
 * Shows what is due on the host's loan in a single text view, with a deposit spinner and a
 * loan-number field for paying an installment. On pay, the fetch runs four server calls in order
 * and passes back the loan the host should hold; the callback then stores it, refreshes the host's
 * pages and shows a toast. reload() fetches only the host's loan, and refresh() redraws from
 * whatever loan the host holds.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoanDetailTabActivity;
import com.ellevio.mobilebankansar.callbacks.Reloadable;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarLoanFavoriteEditTextView;
import com.mehreqtesad.R;

/**
 * Pays the first unpaid installment, with its penalty, of the loan in the loan field (that of
 * LoanDetailTabActivity at first, or one typed or picked from the contacts' loans) from a stored
 * deposit; then the loan and its installments are fetched anew and the host's pages redraw
 * (refreshFragments). reload() fetches the loan, refresh() redraws what is due.
 */
public final class LoanPaymentFragment extends BaseFragment implements Reloadable {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_payment, container, false);
        final LoanDetailTabActivity host = (LoanDetailTabActivity) getActivity();
        final Spinner deposits = view.findViewById(R.id.deposit);
        // The spinner's items are read back as String when pay is tapped.
        deposits.setAdapter(depositNumbers());
        final AnsarLoanFavoriteEditTextView loanField = view.findViewById(R.id.loan);
        loanField.setIcon(R.drawable.menu_loans);
        loanField.setText(getString(R.string.loan_number));
        // The field starts on the host's loan number.
        loanField.setSelection(host.getLoanRoom().getLoanNumber());
        view.findViewById(R.id.pay).setOnClickListener(v -> {
            // Both values are read when pay is tapped, not when the view is made.
            final String number = loanField.getValue();
            final String deposit = (String) deposits.getSelectedItem();
            // An empty loan number does nothing, with no message.
            if (number.isEmpty()) return;
            // The order matters: pay first, then read back the deposit, the installments and the
            // loan, so the values shown afterwards reflect the payment.
            fetch(() -> {
                BankApiClient client = BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance());
                client.payInstallment(number, deposit);
                client.getDeposit(deposit);
                client.getInstallments(number);
                LoanRoom paid = client.getLoan(number);
                // The fetched loan replaces the host's only when it is the same loan. For example,
                // with the host on loan A and B typed in the field, B is paid but the host keeps
                // A.
                return number.equals(host.getLoanRoom().getLoanNumber()) ? paid : host.getLoanRoom();
            }, loan -> {
                // The host is updated before refreshFragments, so its pages redraw with the
                // returned loan.
                host.setLoanRoom(loan);
                host.refreshFragments();
                AppUtils.showToast(host, R.string.installment_paid, Toast.LENGTH_LONG);
            });
        });
        showLoan(view, host.getLoanRoom());
        return view;
    }

    @Override
    public void reload() {
        final LoanDetailTabActivity host = (LoanDetailTabActivity) getActivity();
        final String number = host.getLoanRoom().getLoanNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getLoan(number), loan -> {
            host.setLoanRoom(loan);
            refresh();
        });
    }

    public void refresh() {
        // With no view, nothing is drawn; onCreateView draws the host's loan when the view is
        // made.
        if (getView() != null) {
            showLoan(getView(), ((LoanDetailTabActivity) getActivity()).getLoanRoom());
        }
    }

    /**
     * Only the piece is formatted as an amount; the other values are shown as they are, in the
     * order of R.array.loan_payment, joined with newlines.
     */
    private void showLoan(View view, LoanRoom loan) {
        ((TextView) view.findViewById(R.id.payment_info)).setText(TextUtils.join("\n", labelled(R.array.loan_payment,
                loan.getLoanNumber(), AppUtils.formatAmount(loan.getPiece()), loan.getCurrentGhest(), loan.getPenalty(), loan.getPayableAmount())));
    }
}
