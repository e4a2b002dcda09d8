/*
 * Builds a read-only list from the database each time the view is made: every stored Paya transfer
 * first, formatted with paya_report, then every standing order, formatted with
 * standing_order_report.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.AutoTransferRoom;
import com.ellevio.mobilebankansar.model.room.PayaRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports of the stored Paya transfers and standing orders.
 */
public final class ReportsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (PayaRoom paya : HamrahBankAnsarApplication.getInstance().getDatabase().payaDao().select()) {
            rows.add(getString(R.string.paya_report, paya.getAmount(), paya.getIban_owner(), paya.getDest_iban(), paya.getRegisterDate(), paya.getStatus()));
        }
        // Standing orders show their requested amount, source and destination deposits, dates,
        // success and transaction counts, and status, in the argument order that
        // standing_order_report expects.
        for (AutoTransferRoom order : HamrahBankAnsarApplication.getInstance().getDatabase().autoTransferDao().select()) {
            rows.add(getString(R.string.standing_order_report, order.getRequested_amount(), order.getSrc_deposit(), order.getDest_deposit(),
                    order.getStart_date(), order.getEnd_date(), order.getSuccess_count(), order.getTransaction_count(), order.getStatus()));
        }
        // A null listener leaves the rows without tap handling.
        return listView(inflater, container, rows, null);
    }
}
