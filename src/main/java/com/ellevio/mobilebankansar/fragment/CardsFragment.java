/*
 * Lists the cards stored in the local database and opens a detail screen for the tapped one.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.CardDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's stored cards; a tap opens the card's CardDetailTabActivity.
 */
public final class CardsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so the click listener can index it; row positions match list indexes because rows
        // are built in the same order.
        final List<CardRoom> cards = HamrahBankAnsarApplication.getInstance().getDatabase().cardDao().select();
        List<String> rows = new ArrayList<>();
        for (CardRoom card : cards) {
            rows.add(card.getType() + " " + card.getPan() + "\n" + card.getBank());
        }
        // The tapped card itself goes as a Serializable extra, along with a subtitle of type and
        // number.
        return listView(inflater, container, rows, (parent, row, position, id) -> AppUtils.startActivity(getActivity(), new Intent(getContext(), CardDetailTabActivity.class)
                .putExtra("card", (Serializable) cards.get(position))
                .putExtra("subtitle", cards.get(position).getType() + " " + cards.get(position).getPan())));
    }
}
