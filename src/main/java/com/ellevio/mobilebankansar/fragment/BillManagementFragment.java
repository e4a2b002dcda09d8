package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored bill favourites.
 */
public final class BillManagementFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (FavoriteRoom bill : HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectBills()) {
            rows.add(bill.getName() + "\n" + bill.getNumber());
        }
        return listView(inflater, container, rows, null);
    }
}
