package com.ellevio.mobilebankansar.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mehreqtesad.R;

import java.util.List;

/**
 * A screen of the main host (MainActivity).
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
}
