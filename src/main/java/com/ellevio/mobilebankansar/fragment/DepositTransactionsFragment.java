/*
 * Lists the host deposit's transactions as read from the database, formatted with
 * R.string.transaction_row. reload() asks the server for the transactions from the deposit's
 * opening date to today, then redraws from the database if the view exists. export() writes the
 * same rows to a file named after the deposit number.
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
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The stored transactions of the deposit of DepositDetailTabActivity; reload() fetches those
 * since its opening from the server, export() writes them to a file to send.
 */
public final class DepositTransactionsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    public void reload() {
        final DepositRoom deposit = ((DepositDetailTabActivity) getActivity()).getDepositRoom();
        // Locale.US keeps the digits and pattern fixed whatever the device's locale, producing a
        // four-digit year, two-digit month and two-digit day.
        final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Splitting on "T" keeps only the date part of a value such as date"T"time; a value
        // without "T" passes through whole. The fetched list is ignored in the callback.
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).fetchTransactions(deposit.getNumber(), deposit.openningDate.split("T")[0], today, false), transactions -> {
            // With no view, nothing is drawn; the rows are read from the database when the view is
            // made.
            if (getView() != null) {
                showRows(rows());
            }
        });
    }

    public void export() {
        // The file name is "transactions-" followed by the deposit number and ".txt"; the rows are
        // those shown on screen.
        AppUtils.exportRows(getActivity(), "transactions-" + ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber() + ".txt", rows());
    }

    private List<String> rows() {
        String number = ((DepositDetailTabActivity) getActivity()).getDepositRoom().getNumber();
        List<String> rows = new ArrayList<>();
        // Rows follow the order in which selectByDeposit returns the transactions.
        for (TransactionRoom transaction : HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().selectByDeposit(number)) {
            // The argument order must match the placeholders of R.string.transaction_row.
            rows.add(getString(R.string.transaction_row, transaction.getDate(), transaction.getTime(), transaction.getAmount(), transaction.getDescription(), transaction.getRemainderBalance()));
        }
        return rows;
    }
}
