/*
 * Lists the cheque books stored in the local database, one row each with its book and deposit
 * number, and opens ChequeDetailTabActivity for the tapped one.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.ChequeDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored cheque books; a tap opens the book's ChequeDetailTabActivity.
 */
public final class ChequesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so the click listener can pick the tapped book by position; rows are added in the
        // same order.
        final List<ChequeBookRoom> books = HamrahBankAnsarApplication.getInstance().getDatabase().chequeBookDao().select();
        List<String> rows = new ArrayList<>();
        for (ChequeBookRoom book : books) {
            rows.add(getString(R.string.cheque_book) + " " + book.getNumber() + "\n" + getString(R.string.deposit) + " " + book.getDeposite_number());
        }
        // The tapped book goes as the "chequebooklist" Serializable extra, along with a subtitle
        // built from its number.
        return listView(inflater, container, rows, (parent, row, position, id) -> AppUtils.startActivity(getActivity(), new Intent(getContext(), ChequeDetailTabActivity.class)
                .putExtra("chequebooklist", (Serializable) books.get(position))
                .putExtra("subtitle", getString(R.string.cheque_book) + " " + books.get(position).getNumber())));
    }
}
