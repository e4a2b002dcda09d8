package com.ellevio.mobilebankansar.fragment;

import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarCardFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of the main host (MainActivity), or a page of a tab screen.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The stored deposits' numbers, for the spinner of the deposit to pay from.
     */
    protected ArrayAdapter<String> depositNumbers() {
        List<String> numbers = new ArrayList<>();
        for (DepositRoom deposit : HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().select()) {
            numbers.add(deposit.getNumber());
        }
        return new ArrayAdapter<>(getContext(), R.layout.row_spinner, numbers);
    }

    /**
     * Sets up a payment by card's fields in the view: card_spinner (the card services' cards),
     * expdate, cvv2 and pin.
     */
    protected void cardFields(View view) {
        AnsarCardFavoriteEditTextView card = view.findViewById(R.id.card_spinner);
        card.setIcon(R.drawable.card_detail);
        card.setText(getString(R.string.from_card));
        card.enableBankLookup();
        card.setType(3);
        AnsarEditTextView expDate = view.findViewById(R.id.expdate);
        expDate.setIcon(R.drawable.expdate);
        expDate.setHint(getString(R.string.expdate));
        expDate.setInputType(InputType.TYPE_CLASS_NUMBER);
        expDate.enableExpiryInput();
        AnsarEditTextView cvv2 = view.findViewById(R.id.cvv2);
        cvv2.setIcon(R.drawable.cvv2);
        cvv2.setHint(getString(R.string.cvv2));
        cvv2.maskInput();
        cvv2.setMax(4);
        AnsarEditTextView pin = view.findViewById(R.id.pin);
        pin.setIcon(R.drawable.pin);
        pin.setHint(getString(R.string.pin));
        pin.maskInput();
    }

    /**
     * The plain list screen: a text row an item, or a word that there is none; a tap hands the
     * row's position to onClick, which may be null.
     */
    protected View listView(LayoutInflater inflater, ViewGroup container, List<String> rows, AdapterView.OnItemClickListener onClick) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ListView list = view.findViewById(R.id.list);
        list.setEmptyView(view.findViewById(R.id.empty));
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
        list.setOnItemClickListener(onClick);
        return view;
    }

    /**
     * Shows the rows anew in the list that listView made.
     */
    protected void showRows(List<String> rows) {
        ListView list = getView().findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text, rows));
    }

    /**
     * Shows the rows anew, a tap now handing its position to onClick.
     */
    protected void showRows(List<String> rows, AdapterView.OnItemClickListener onClick) {
        showRows(rows);
        ((ListView) getView().findViewById(R.id.list)).setOnItemClickListener(onClick);
    }

    /**
     * "label: value" rows, the labels from the string array, the values in their order.
     */
    protected List<String> labelled(int labels, String... values) {
        String[] names = getResources().getStringArray(labels);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            rows.add(names[i] + ": " + values[i]);
        }
        return rows;
    }

    /**
     * Runs the server work off the main thread, then hands its result to show on the main
     * thread; a server error is shown instead.
     */
    protected <T> void fetch(final Fetch<T> fetch, final Show<T> show) {
        TaskRunner.runInBackground(() -> {
            try {
                final T result = fetch.run();
                TaskRunner.runOnUiThread(HamrahBankAnsarApplication.getInstance(), () -> show.show(result));
            } catch (ServiceException e) {
                AppUtils.handleError(e);
            }
        });
    }

    protected interface Fetch<T> {
        T run() throws ServiceException;
    }

    protected interface Show<T> {
        void show(T result);
    }
}
