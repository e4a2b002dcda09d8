/*
 * Lists the deposit kinds. The list view is built at once over an empty rows list, and the kinds
 * are fetched in the background. On the UI thread each kind is added to both kinds and rows, and
 * then the adapter is told its data changed. kinds and rows are parallel, so a tapped position
 * picks the kind to pass on.
 */
package com.ellevio.mobilebankansar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.activity.OpenDepositActivity;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.OpenDepositBean;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of deposit that can be opened, as the server offers them; a tap opens
 * OpenDepositActivity with the kind as "deposit".
 */
public final class OpenDepositListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<OpenDepositBean> kinds = new ArrayList<>();
        final List<String> rows = new ArrayList<>();
        final View view = listView(inflater, container, rows, (parent, row, position, id) ->
                AppUtils.startActivity(getActivity(), new Intent(getContext(), OpenDepositActivity.class).putExtra("deposit", kinds.get(position))));
        // Taken before the background work so the task does not depend on the fragment still being
        // attached.
        final Context context = getContext();
        TaskRunner.runInBackground(() -> {
            try {
                final List<OpenDepositBean> fetched = BankApiClient.getInstance(context).getDepositKinds();
                TaskRunner.runOnUiThread(context, () -> {
                    // If the fragment was detached while the request ran, getString would throw,
                    // so the result is dropped.
                    if (getContext() == null) {
                        return;
                    }
                    for (OpenDepositBean kind : fetched) {
                        kinds.add(kind);
                        rows.add(getString(R.string.deposit_kind_row, kind.getTitle(), AppUtils.formatAmount(String.valueOf(kind.getMinimumAmount())), kind.getProfit()));
                    }
                    ((ArrayAdapter<?>) ((ListView) view.findViewById(R.id.list)).getAdapter()).notifyDataSetChanged();
                });
            } catch (ServiceException e) {
                // On failure the list simply stays empty.
                AppUtils.handleError(e);
            }
        });
        return view;
    }
}
