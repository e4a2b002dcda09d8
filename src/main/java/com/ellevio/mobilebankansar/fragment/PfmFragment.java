/*
 * Reads the PFM-enabled deposits from the database on the UI thread each time the view is made,
 * and lists each one as its type and number. Rows follow the order of deposits, so the tapped
 * position picks the deposit whose number builds the PFM passed as "pfm".
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.PFMDetailActivity;
import com.ellevio.mobilebankansar.model.PFM;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposits whose personal finance management (PFM) is on; a tap opens the deposit's PFM
 * screen.
 */
public final class PfmFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<DepositRoom> deposits = HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().selectPfmEnableds();
        List<String> rows = new ArrayList<>();
        for (DepositRoom deposit : deposits) {
            rows.add(deposit.getType() + " " + deposit.getNumber());
        }
        // The list is not refreshed while it is shown; changes appear the next time the view is
        // created.
        return listView(inflater, container, rows, (parent, view, position, id) -> AppUtils.startActivity(getActivity(),
                new Intent(getContext(), PFMDetailActivity.class).putExtra("pfm", new PFM(deposits.get(position).getNumber()))));
    }
}
