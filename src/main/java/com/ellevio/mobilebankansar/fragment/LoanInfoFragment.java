/*
 * Shows the host LoanDetailTabActivity's loan as labelled rows taken from the activity's loan
 * object. reload() fetches the loan, stores it in the host, asks the host to refresh its pages,
 * and redraws its own view if one exists. Subclasses such as LoanDetailsFragment override
 * rows(LoanRoom) and inherit both the view building and reload.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoanDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.mehreqtesad.R;

import java.util.List;

/**
 * The terms of the loan of LoanDetailTabActivity; reload() fetches the loan from the server and
 * hands it to the host, whose payment and schedule pages then redraw too.
 */
public class LoanInfoFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the loan the host holds, not the database.
        return listView(inflater, container, rows(((LoanDetailTabActivity) getActivity()).getLoanRoom()), null);
    }

    public void reload() {
        final LoanDetailTabActivity host = (LoanDetailTabActivity) getActivity();
        final String number = host.getLoanRoom().getLoanNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getLoan(number), loan -> {
            // The host must hold the new loan before refreshFragments, so the other pages read it
            // when they redraw.
            host.setLoanRoom(loan);
            host.refreshFragments();
            if (getView() != null) {
                showRows(rows(loan));
            }
        });
    }

    /**
     * The values must stay in the order of R.array.loan_info's labels.
     */
    protected List<String> rows(LoanRoom loan) {
        return labelled(R.array.loan_info, loan.getLoanNumber(), loan.getType().toString(), loan.getStatus().toString(), loan.getAmount(),
                loan.getBeginDate(), loan.getEndDate(), loan.getPayNumber(), loan.getAutoPaymentDeposit(), loan.getCbLoanNumber());
    }
}
