package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.activity.ChequeDetailTabActivity;
import com.ellevio.mobilebankansar.callbacks.Refreshable;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.mehreqtesad.R;

import java.util.List;

/**
 * The stored cheque book of ChequeDetailTabActivity: its deposit, date and counts of cheques.
 * reload() fetches it from the server and then has the listener redraw; refresh() redraws from
 * the stored book and never calls the listener, whose refresh calls this one.
 */
public final class ChequeBookDetailFragment extends BaseFragment {
    private Refreshable refreshListener;

    public void setRefreshListener(Refreshable refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, rows(), null);
    }

    public void reload() {
        final String number = ((ChequeDetailTabActivity) getActivity()).getChequeBook().getNumber();
        fetch(() -> BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance()).getChequeBook(number), book -> refreshListener.refresh());
    }

    public void refresh() {
        if (getView() != null) {
            showRows(rows());
        }
    }

    private List<String> rows() {
        String number = ((ChequeDetailTabActivity) getActivity()).getChequeBook().getNumber();
        ChequeBookRoom book = HamrahBankAnsarApplication.getInstance().getDatabase().chequeBookDao().selectByNumber(number).get(0);
        return labelled(R.array.cheque_book_detail, book.getNumber(), book.getDeposite_number(), book.getIssue_date(), book.getPage_count(),
                book.getUnused(), book.getPass_cheque(), book.getReject_cheque(), book.getPartial_cash(), book.getTemporary_block(), book.getPermanent_blocked());
    }
}
