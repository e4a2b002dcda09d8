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
 * Card services (before login); the stored cards of the card services.
 */
public final class CardServicesFragment extends ServiceFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (FavoriteRoom card : HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCards()) {
            rows.add(card.getName() + "\n" + card.getNumber());
        }
        return listView(inflater, container, rows, null);
    }
}
