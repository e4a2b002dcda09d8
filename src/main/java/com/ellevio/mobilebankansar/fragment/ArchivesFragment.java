/*
 * Shows the device's operation log in a list filtered by a kind spinner. Each selection, and the
 * first call with kind 0, queries the matching TransactionLogDao method and sets a fresh list
 * adapter. Each log entry becomes one text row: its date, then the receipt lines parsed from the
 * JSON stored in its description.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.model.room.TransactionLogDao;
import com.ellevio.mobilebankansar.model.room.TransactionLogRoom;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The log of the operations done on this device, all of it or of one kind (archive_kinds: the
 * log's types 1 to 5), each with its receipt's rows.
 */
public final class ArchivesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archives, container, false);
        final ListView list = view.findViewById(R.id.list);
        list.setEmptyView(view.findViewById(R.id.empty));
        AnsarSpinnerView kinds = view.findViewById(R.id.kind);
        kinds.setIcon(R.drawable.menu_archive);
        kinds.setText(getString(R.string.archives));
        kinds.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spinner, getResources().getStringArray(R.array.archive_kinds)));
        kinds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                show(list, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills the list with every entry right away, rather than waiting for the spinner to
        // report a selection.
        show(list, 0);
        return view;
    }

    private void show(ListView list, int kind) {
        TransactionLogDao dao = HamrahBankAnsarApplication.getInstance().getDatabase().transactionLogDao();
        // Positions 1 to 5 each pick one kind's query. Position 0, or any other value, falls
        // through to select(), which returns every entry. For example, position 3 lists only bill
        // entries.
        List<TransactionLogRoom> logs = kind == 1 ? dao.selectTransfers() : kind == 2 ? dao.selectLoans() : kind == 3 ? dao.selectBills()
                : kind == 4 ? dao.selectCharges() : kind == 5 ? dao.selectCardServices() : dao.select();
        List<String> rows = new ArrayList<>();
        for (TransactionLogRoom log : logs) {
            StringBuilder row = new StringBuilder(log.getDate().trim());
            // The description must hold a JSON array of objects with type and value fields. A null
            // description gives a null list and the loop below throws; malformed JSON makes Gson
            // throw.
            List<TransactionLogBean> receipt = new Gson().fromJson(log.getDescription(), new TypeToken<List<TransactionLogBean>>() {
            }.getType());
            for (TransactionLogBean line : receipt) {
                row.append('\n').append(line.type).append(": ").append(line.value);
            }
            rows.add(row.toString());
        }
        // A new adapter replaces the old one each time, so the whole list is rebuilt on every kind
        // change.
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
    }
}
