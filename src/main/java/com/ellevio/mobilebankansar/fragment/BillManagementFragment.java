/*
 * Manages the bill favourites stored through FavoriteDao. The add button validates the typed bill
 * id, rejects one already stored and inserts it with the typed name. The list shows every stored
 * bill with its name, number and bill type. A tap on a row re-queries the bills and, after
 * confirmation, deletes the one at that position; every change redraws the list through showBills.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.FavoriteDao;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarBillFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored bill favourites, which the bill payment's picker offers: a bill id whose check digit
 * holds is added under a title; a tap on a stored one deletes it.
 */
public final class BillManagementFragment extends BaseFragment {
    /**
     * Fetched when the fragment object is built, so the application and its database must already
     * exist by then.
     */
    private final FavoriteDao favorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao();
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_management, container, false);
        final AnsarBillFavoriteEditTextView billField = view.findViewById(R.id.bill_id);
        billField.setIcon(R.drawable.menu_bill);
        billField.setHint(getString(R.string.bill_id));
        billField.setMax(13);
        billField.setInputType(InputType.TYPE_CLASS_NUMBER);
        final AnsarEditTextView name = view.findViewById(R.id.bill_name);
        name.setIcon(R.drawable.pfm_name);
        name.setHint(getString(R.string.bill_name));
        list = view.findViewById(R.id.list);
        list.setEmptyView(view.findViewById(R.id.empty));
        showBills();
        list.setOnItemClickListener((parent, row, position, id) -> {
            // Re-queries instead of keeping the drawn list. This relies on selectBills returning
            // the same order as when showBills drew the rows, so that the position picks the
            // tapped bill.
            final FavoriteRoom bill = favorites.selectBills().get(position);
            new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.delete_bill, bill.getNumber()))
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        favorites.delete(bill);
                        showBills();
                    }).setNegativeButton(R.string.cancel, null).show();
        });

        final AnsarButton add = view.findViewById(R.id.add);
        add.setIcon(R.drawable.pfm_add);
        add.setText(getString(R.string.add_bill));
        add.setOnClickListener(v -> {
            // The validity check, the duplicate check and the insert all use the cleaned number,
            // not the raw field text.
            String number = AppUtils.cleanNumber(billField.getValue());
            if (!AppUtils.isValidBillId(number)) {
                billField.setError(getString(R.string.error_invalid_bill_id));
                return;
            }
            // Duplicates are refused by number, so the same bill cannot be stored twice under
            // different titles.
            if (!favorites.selectBillById(number).isEmpty()) {
                billField.setError(getString(R.string.error_bill_exists));
                return;
            }
            favorites.insert(new FavoriteRoom(number, name.getText(), "", FavoriteRoom.Type.BILL.name()));
            billField.setText("");
            name.setText("");
            billField.setType(4);
            showBills();
        });
        return view;
    }

    private void showBills() {
        List<String> rows = new ArrayList<>();
        for (FavoriteRoom bill : favorites.selectBills()) {
            // Each row shows the title, then the number and the bill type that AppUtils derives
            // from that number, joined by an Arabic comma.
            rows.add(bill.getName() + "\n" + bill.getNumber() + "، " + AppUtils.getBillType(bill.getNumber(), getContext()));
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
    }
}
