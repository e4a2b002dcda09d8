/*
 * Lists the currencies already held by the application, each as its name with the buy and sell
 * prices on the next line. Nothing is fetched here, so an empty currencies list gives an empty
 * screen.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.CurrencyBean;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tools: the bank's currency rates.
 */
public final class ToolsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (CurrencyBean currency : HamrahBankAnsarApplication.getInstance().currencies) {
            rows.add(currency.getName() + "\n" + getString(R.string.buy) + " " + currency.getBuy() + "، " + getString(R.string.sell) + " " + currency.getSell());
        }
        // Rows are read-only, with no tap listener.
        return listView(inflater, container, rows, null);
    }
}
