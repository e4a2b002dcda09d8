package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.DepositDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.DepositSummaryRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary of the deposit of DepositDetailTabActivity: its balance, and the count and sum of
 * its deposits and of its withdrawals. refresh() fetches it from the server, export() writes it
 * to a file to send.
 */
public final class DepositStatementFragment extends BaseFragment {
    private DepositSummaryRoom summary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    /**
     * Called on every selection of the tab, also while the page has no view: then the summary is
     * only kept, and the view shows it when it is made.
     */
    public void refresh() {
        final String number = ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getDepositSummary(number), fetched -> {
            summary = fetched;
            if (getView() != null) {
                showRows(rows());
            }
        });
    }

    public void export() {
        AppUtils.exportRows(getActivity(), "statement-" + ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber() + ".txt", rows());
    }

    private List<String> rows() {
        if (summary == null) {
            return new ArrayList<>();
        }
        return labelled(R.array.deposit_statement, summary.getBalance(), summary.getVariz_count(), summary.getVariz_amount(),
                summary.getBardasht_count(), summary.getBardasht_amount(), summary.getTotal_count());
    }
}
