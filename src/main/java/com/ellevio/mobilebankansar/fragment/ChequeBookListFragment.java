/*
 * Redraws from the local database each time: onCreateView and refresh both build rows from the
 * pages whose book serial is the host's cheque book number. reload fetches that book's pages from
 * the server and, when done, calls the listener rather than redrawing itself. This means the
 * redraw shows whatever the database then holds, and the fetched result is not used.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.ChequeDetailTabActivity;
import com.ellevio.mobilebankansar.callbacks.Refreshable;
import com.ellevio.mobilebankansar.model.room.ChequePageRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored pages (cheques) of the cheque book of ChequeDetailTabActivity. reload() fetches
 * them from the server and then has the listener redraw; refresh() redraws from the stored pages
 * and never calls the listener, whose refresh calls this one.
 */
public final class ChequeBookListFragment extends BaseFragment {
    /**
     * Must be set before a reload's fetch completes, since reload calls it without a null check.
     */
    private Refreshable refreshListener;

    public void setRefreshListener(Refreshable refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    /**
     * The number is read from the host's current cheque book on each call, so the host's book
     * decides which pages are fetched.
     */
    public void reload() {
        final String number = ((ChequeDetailTabActivity) getActivity()).getChequeBook().getNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getChequePages(number), pages -> refreshListener.refresh());
    }

    public void refresh() {
        // refresh can be called before onCreateView or after the view is destroyed; then it does
        // nothing.
        if (getView() != null) {
            showRows(rows());
        }
    }

    private List<String> rows() {
        String number = ((ChequeDetailTabActivity) getActivity()).getChequeBook().getNumber();
        List<String> rows = new ArrayList<>();
        // Pages are matched by book serial, using the cheque book's number as the serial.
        for (ChequePageRoom page : HamrahBankAnsarApplication.getInstance().getDatabase().chequePageDao().selectByBookSerial(number)) {
            // Each row is built from the cheque_page_row format with the page number, status text,
            // balance and change date.
            rows.add(getString(R.string.cheque_page_row, page.getNumber(), page.getStatus().toString(), page.getBalance(), AppUtils.orEmpty(page.getChange_status_date())));
        }
        return rows;
    }
}
