package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored loans.
 */
public final class LoansFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (LoanRoom loan : HamrahBankAnsarApplication.getInstance().getDatabase().loanDao().select()) {
            rows.add(loan.getType() + " " + loan.getLoanNumber() + "\n" + loan.getStatus() + "، " + getString(R.string.loan_remainder) + " " + AppUtils.formatAmount(loan.getLoanRemainder()));
        }
        return listView(inflater, container, rows, null);
    }
}
