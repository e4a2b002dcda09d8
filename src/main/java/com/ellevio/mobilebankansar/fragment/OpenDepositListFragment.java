package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The kinds of deposit that can be opened.
 */
public final class OpenDepositListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, new ArrayList<String>(), null);
    }
}
