/*
 * Lists the installments stored for the host's loan number, formatted with
 * R.string.installment_row. reload() fetches the installments from the server and ignores the
 * result, then redraws from the database through refresh(). Because rows() looks up the loan
 * number each time, a redraw follows whichever loan the host holds.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoanDetailTabActivity;
import com.ellevio.mobilebankansar.callbacks.Reloadable;
import com.ellevio.mobilebankansar.model.room.LoanInstallmentRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored installments of the loan of LoanDetailTabActivity; reload() fetches them from the
 * server, refresh() redraws from the stored ones.
 */
public final class LoanScheduleFragment extends BaseFragment implements Reloadable {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    @Override
    public void reload() {
        final String number = ((LoanDetailTabActivity) getActivity()).getLoanRoom().getLoanNumber();
        // The callback ignores the returned installments; refresh re-reads them from the database.
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getInstallments(number), installments -> refresh());
    }

    public void refresh() {
        // With no view, nothing is drawn; onCreateView reads the database when the view is made.
        if (getView() != null) {
            showRows(rows());
        }
    }

    private List<String> rows() {
        String number = ((LoanDetailTabActivity) getActivity()).getLoanRoom().getLoanNumber();
        List<String> rows = new ArrayList<>();
        // Rows follow the order in which selectByLoanNumber returns the installments.
        for (LoanInstallmentRoom installment : HamrahBankAnsarApplication.getInstance().getDatabase().loanInstallmentDao().selectByLoanNumber(number)) {
            // The argument order must match the placeholders of R.string.installment_row.
            rows.add(getString(R.string.installment_row, installment.getPay_date(), installment.getPay_status().toString(), installment.getPaid_amount(),
                    installment.getUnpaid_amount(), installment.getPenalty(), installment.getDelay_day()));
        }
        return rows;
    }
}
