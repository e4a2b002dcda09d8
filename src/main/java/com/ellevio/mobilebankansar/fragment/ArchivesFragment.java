package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.TransactionLogRoom;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The log of the operations done on this device.
 */
public final class ArchivesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> rows = new ArrayList<>();
        for (TransactionLogRoom log : HamrahBankAnsarApplication.getInstance().getDatabase().transactionLogDao().select()) {
            rows.add(log.getDate() + "\n" + log.getDescription());
        }
        return listView(inflater, container, rows, null);
    }
}
