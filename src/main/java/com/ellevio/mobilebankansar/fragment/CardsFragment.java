package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored cards.
 */
public final class CardsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (CardRoom card : HamrahBankAnsarApplication.getInstance().getDatabase().cardDao().select()) {
            rows.add(card.getType() + " " + card.getPan() + "\n" + card.getBank());
        }
        return listView(inflater, container, rows, null);
    }
}
