/*
 * Shows the host activity's deposit as labelled rows, read from the database by the deposit's
 * number each time rows() runs. reload() asks the server for the deposit; its callback ignores the
 * returned value and rebuilds the rows from the database.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.DepositDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.List;

/**
 * The fields of the deposit of DepositDetailTabActivity, as stored; reload() fetches it from the
 * server again.
 */
public final class DepositInfoFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    public void reload() {
        final String number = ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getDeposit(number), deposit -> {
            // getView is null before the view is made or after it is gone; then nothing is drawn,
            // and onCreateView reads the database when the view is made.
            if (getView() != null) {
                showRows(rows());
            }
        });
    }

    private List<String> rows() {
        String number = ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber();
        // Takes the first stored deposit with that number; if none is stored, get(0) throws
        // IndexOutOfBoundsException.
        DepositRoom deposit = HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().selectByNumber(number).get(0);
        // The values must stay in the order of R.array.deposit_info's labels, since labelled pairs
        // them by position.
        return labelled(R.array.deposit_info, deposit.getNumber(), deposit.getType().toString(), deposit.getOwner(),
                AppUtils.formatAmount(deposit.getBalance()), AppUtils.formatAmount(deposit.getAvailableBalance()), deposit.getCurrency().toString(),
                deposit.getGroup().toString(), deposit.getStatus().toString(), deposit.getOpenningBranch(), deposit.getOpenningDate(), deposit.getShaba());
    }
}
