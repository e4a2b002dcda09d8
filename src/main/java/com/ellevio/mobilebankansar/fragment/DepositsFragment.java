package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored deposits; the menu icon opens the kinds of deposit to open
 * (MainActivity.showDepositList).
 */
public final class DepositsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (DepositRoom deposit : HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().select()) {
            rows.add(deposit.getType() + " " + deposit.getNumber() + "\n" + AppUtils.formatAmount(deposit.getBalance()) + " " + getString(R.string.rial));
        }
        final MainActivity host = (MainActivity) getActivity();
        host.setMenuIcon1(R.drawable.menu_deposit);
        host.setMenuListener(index -> host.showDepositList(null, null));
        return listView(inflater, container, rows, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).hideMenuIcons();
    }
}
