/*
 * Lists every stored loan as two lines, then starts LoanDetailTabActivity with the tapped loan and
 * a subtitle. The loans list and the rows are built in the same order, so a tapped position
 * indexes the loan directly.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.LoanDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored loans; a tap opens the loan's LoanDetailTabActivity.
 */
public final class LoansFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<LoanRoom> loans = HamrahBankAnsarApplication.getInstance().getDatabase().loanDao().select();
        List<String> rows = new ArrayList<>();
        for (LoanRoom loan : loans) {
            // The second line is the status, the Arabic comma "،", the remainder label, then the
            // formatted remainder.
            rows.add(loan.getType() + " " + loan.getLoanNumber() + "\n" + loan.getStatus() + "، " + getString(R.string.loan_remainder) + " " + AppUtils.formatAmount(loan.getLoanRemainder()));
        }
        // The loan goes into the intent as a Serializable under "loan"; the subtitle is its type
        // and number.
        return listView(inflater, container, rows, (parent, row, position, id) -> AppUtils.startActivity(getActivity(), new Intent(getContext(), LoanDetailTabActivity.class)
                .putExtra("loan", (Serializable) loans.get(position))
                .putExtra("subtitle", loans.get(position).getType() + " " + loans.get(position).getLoanNumber())));
    }
}
