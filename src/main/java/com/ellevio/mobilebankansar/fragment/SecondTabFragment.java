/*
 * Reads the card from the hosting CardDetailTabActivity, so the cast requires that host. It passes
 * six card values with the card_info array to labelled and shows the result as a list without tap
 * handling.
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
 * The information tab of CardDetailTabActivity: the card's number, kind, bank, status and dates.
 */
public final class SecondTabFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardRoom card = ((CardDetailTabActivity) getActivity()).getCard();
        return listView(inflater, container, labelled(R.array.card_info, card.getPan(), card.getType().toString(), card.getBank(),
                card.getStatus(), card.getIssueDate(), card.getExpireDate()), null);
    }
}
