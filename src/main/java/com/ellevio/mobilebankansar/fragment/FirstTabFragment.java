/*
 * Shows the card held by the host CardDetailTabActivity as two labelled rows, balance then
 * available balance, taken from the activity's card object rather than the database. Nothing
 * reloads these values.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.activity.CardDetailTabActivity;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.mehreqtesad.R;

/**
 * The balance tab of CardDetailTabActivity: the card's balance and available balance.
 */
public final class FirstTabFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardRoom card = ((CardDetailTabActivity) getActivity()).getCard();
        // The values are passed unformatted, in the order of R.array.card_balance's labels.
        return listView(inflater, container, labelled(R.array.card_balance, card.getBalance(), card.getAvailableBalance()), null);
    }
}
