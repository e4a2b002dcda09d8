package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored cheque books.
 */
public final class ChequesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (ChequeBookRoom book : HamrahBankAnsarApplication.getInstance().getDatabase().chequeBookDao().select()) {
            rows.add(getString(R.string.cheque_book) + " " + book.getNumber() + "\n" + getString(R.string.deposit) + " " + book.getDeposite_number());
        }
        return listView(inflater, container, rows, null);
    }
}
