/*
 * Lists every stored deposit as two lines: type and number, then the formatted balance and
 * currency. While its view exists, the host shows a deposit menu icon, and any menu tap opens the
 * list of deposit kinds. Tapping a row starts DepositDetailTabActivity with that deposit.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.DepositDetailTabActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored deposits; a tap opens the deposit's DepositDetailTabActivity, the menu
 * icon the kinds of deposit to open (MainActivity.showDepositList).
 */
public final class DepositsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept final so the click listener can index it; rows are built in the same order, so a
        // position maps to the same deposit.
        final List<DepositRoom> deposits = HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().select();
        List<String> rows = new ArrayList<>();
        for (DepositRoom deposit : deposits) {
            rows.add(deposit.getType() + " " + deposit.getNumber() + "\n" + AppUtils.formatAmount(deposit.getBalance()) + " " + deposit.getCurrency());
        }
        final MainActivity host = (MainActivity) getActivity();
        // The icon is set when the view is made and removed in onDestroyView; these two calls are
        // a pair.
        host.setMenuIcon1(R.drawable.menu_deposit);
        // The menu index is ignored, so any menu item calls showDepositList with two nulls.
        host.setMenuListener(index -> host.showDepositList(null, null));
        // The deposit goes into the intent as a Serializable under "deposit", and the subtitle is
        // the deposit label plus its number.
        return listView(inflater, container, rows, (parent, row, position, id) -> AppUtils.startActivity(getActivity(), new Intent(getContext(), DepositDetailTabActivity.class)
                .putExtra("deposit", (Serializable) deposits.get(position))
                .putExtra("subtitle", getString(R.string.deposit) + " " + deposits.get(position).getNumber())));
    }

    @Override
    public void onDestroyView() {
        // Removes the menu icon set in onCreateView, so screens shown after this one do not keep
        // it.
        super.onDestroyView();
        ((MainActivity) getActivity()).hideMenuIcons();
    }
}
