/*
 * Pages through a list of transactions, one fragment each. The adapter passes only the
 * transaction's id in the fragment arguments, and the page reloads the row from the Room database
 * when its view is created. The page's spinner lists the unknown category first, then the
 * categories matching the amount's sign. It preselects the transaction's current category and
 * writes every selection straight back to the database.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page a new transaction, to pick its PFM category (a withdrawal's among the OUT categories,
 * a deposit's among the IN ones); the choice is stored at once.
 */
public final class PfmPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<TransactionRoom> transactions;

    public PfmPagerAdapter(FragmentManager manager, Context context, ArrayList<TransactionRoom> transactions) {
        super(manager);
        this.transactions = transactions;
    }

    @Override
    public Fragment getItem(int position) {
        TransactionPage page = new TransactionPage();
        Bundle args = new Bundle();
        // Only the id goes in the arguments, so a page that FragmentStatePagerAdapter recreates
        // from saved state can rebuild itself without the adapter's list.
        args.putInt("id", transactions.get(position).getId());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return transactions.size();
    }

    public static final class TransactionPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.page_pfm_transaction, container, false);
            final HamrahBankAnsarDatabase db = HamrahBankAnsarApplication.getInstance().getDatabase();
            // get(0) requires the id to match a stored row; an empty result throws.
            final TransactionRoom transaction = db.transactionDao().selectById(getArguments().getInt("id")).get(0);
            ((TextView) view.findViewById(R.id.transaction)).setText(transaction.getDescription() + "\n"
                    + AppUtils.formatAmount(transaction.amount) + " " + getString(R.string.rial));
            final List<PFMCategoryRoom> categories = new ArrayList<>();
            // The unknown category sits at index 0. A transaction whose pfm_id matches none of the
            // listed categories still opens on it, because selected starts at 0.
            categories.add(db.pfmCategoryDao().selectUnknownCategory());
            // A leading minus marks a withdrawal: "-50000" lists the OUT categories, "50000" the
            // IN ones.
            String type = transaction.amount.startsWith("-") ? PFMCategoryRoom.Type.OUT.name() : PFMCategoryRoom.Type.IN.name();
            categories.addAll(db.pfmCategoryDao().selectByType(type));
            List<String> titles = new ArrayList<>();
            int selected = 0;
            for (PFMCategoryRoom category : categories) {
                if (category.getId() == transaction.getPfm_id()) {
                    // titles.size() before the add is this category's index in both lists. The two
                    // lists stay parallel, so a spinner position maps straight back through
                    // categories.
                    selected = titles.size();
                }
                titles.add(category.getTitle());
            }
            Spinner spinner = view.findViewById(R.id.category);
            spinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spinner, titles));
            spinner.setSelection(selected);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                    // The same index picks the category in categories, and its id is stored at
                    // once, with no confirmation step. A selection reported for the preselected
                    // entry just writes the existing id again.
                    db.transactionDao().updateTransactionPfmId(transaction.getId(), categories.get(position).getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return view;
        }
    }
}
