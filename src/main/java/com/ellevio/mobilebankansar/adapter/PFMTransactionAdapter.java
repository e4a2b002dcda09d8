/*
 * Binds one PFM category summary per row: a colour strip, the category title and the formatted
 * total. Under these it adds one text row per transaction, inflated into the expandable container.
 * A tap on a transaction row goes to the PfmEditListener given at construction. The category's
 * type decides whether that opens the category picker or the change dialog.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevio.mobilebankansar.listener.PfmEditListener;
import com.ellevio.mobilebankansar.model.PFMTransaction;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.List;

/**
 * One row a PFM category: its colour, title and total, and under it (the part that slides open)
 * its transactions; a tap on one asks the edit listener to pick a category for it when it has
 * none yet (the unknown category), else to change its category.
 */
public final class PFMTransactionAdapter extends ArrayAdapter<PFMTransaction> {
    private final int layout;
    private final PfmEditListener listener;

    public PFMTransactionAdapter(Context context, int layout, List<PFMTransaction> transactions, PfmEditListener listener) {
        super(context, layout, transactions);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        PFMTransaction item = getItem(position);
        final PFMCategoryRoom category = item.getCategory();
        String rial = " " + getContext().getString(R.string.rial);
        // An empty colour string falls back to color17. Any non-empty value goes to
        // Color.parseColor, so it must be a form that method accepts, such as "#RRGGBB", or it
        // throws.
        view.findViewById(R.id.color).setBackgroundColor(category.getColor().length() == 0
                ? ContextCompat.getColor(getContext(), R.color.color17) : Color.parseColor(category.getColor()));
        ((TextView) view.findViewById(R.id.title)).setText(category.getTitle());
        ((TextView) view.findViewById(R.id.amount)).setText(AppUtils.formatAmount(item.getTotal_amount() + "") + rial);
        LinearLayout expandable = view.findViewById(R.id.expandable);
        // A recycled row still holds the previous category's transaction rows, so they are cleared
        // before refilling. Without this, a reused view would list both sets.
        expandable.removeAllViews();
        for (final TransactionRoom transaction : item.getTransactions()) {
            // Inflated with the container as parent but not attached, so its layout params suit
            // the LinearLayout before addView attaches it.
            TextView row = (TextView) inflater.inflate(R.layout.row_text, expandable, false);
            // Date and description go on the first line, the amount and the rial suffix on the
            // second. Unlike the total, the amount is not passed through formatAmount.
            row.setText(transaction.getDate() + "  " + transaction.getDescription() + "\n" + transaction.getAmount() + rial);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (category.getType() == PFMCategoryRoom.Type.UNKNOWN) {
                        listener.showCategoryPickerDialog(transaction);
                    } else {
                        listener.showChangeCategoryDialog(transaction, category);
                    }
                }
            });
            expandable.addView(row);
        }
        return view;
    }
}
