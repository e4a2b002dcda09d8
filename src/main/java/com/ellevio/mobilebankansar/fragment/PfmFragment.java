package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposits whose personal finance management (PFM) is on.
 */
public final class PfmFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (DepositRoom deposit : HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().selectPfmEnableds()) {
            rows.add(deposit.getType() + " " + deposit.getNumber());
        }
        return listView(inflater, container, rows, null);
    }
}
