package com.ellevio.mobilebankansar.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of the main host (MainActivity), or a page of a tab screen.
 */
public abstract class BaseFragment extends Fragment {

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
