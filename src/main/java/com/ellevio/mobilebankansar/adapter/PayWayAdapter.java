/*
 * Binds each toll bill to a row and runs its pay flow. A tap on the pay button shows a loading
 * state and hands the bill, with a callback, to the PayWayItemListener. The callback records the
 * outcome in the adapter's set of paid bill ids and redraws through notifyDataSetChanged, and the
 * next bind reads that set to show either the status or the button.
 */
package com.ellevio.mobilebankansar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.callbacks.PayWayItemHolder;
import com.ellevio.mobilebankansar.callbacks.PayWayItemListener;
import com.ellevio.mobilebankansar.model.PayWayDetailBean;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.mehreqtesad.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A plate's toll bills: bill id, date, freeway and amount, with a pay button that hands the bill
 * to the listener. The row waits while its payment runs; once paid it says so and loses the
 * button, cancelled it gets the button back.
 */
public final class PayWayAdapter extends ArrayAdapter<PayWayDetailBean> {
    private final int layout;
    private final PayWayItemListener listener;
    /**
     * Bill ids reported paid. The set lives only as long as the adapter, and rows are matched by
     * id rather than position, so two rows with the same bill id would both show paid.
     */
    private final Set<String> paid = new HashSet<>();

    public PayWayAdapter(Context context, int layout, List<PayWayDetailBean> details, PayWayItemListener listener) {
        super(context, layout, details);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final PayWayDetailBean detail = getItem(position);
        ((TextView) row.findViewById(R.id.bill_id)).setText(detail.getBillId());
        ((TextView) row.findViewById(R.id.traverse_date)).setText(detail.getTraverseDate());
        ((TextView) row.findViewById(R.id.freeway)).setText(detail.getFreeway());
        ((TextView) row.findViewById(R.id.amount)).setText(AppUtils.formatAmount(detail.getAmount()) + " " + getContext().getString(R.string.rial));
        final boolean isPaid = paid.contains(detail.getBillId());
        row.findViewById(R.id.status).setVisibility(isPaid ? View.VISIBLE : View.GONE);
        final AnsarButton pay = row.findViewById(R.id.pay);
        pay.setVisibility(isPaid ? View.GONE : View.VISIBLE);
        // Every bind resets the button to its text state, which is how a cancelled payment loses
        // its loading look: onCanceled only triggers a redraw.
        pay.setText(getContext().getString(R.string.pay));
        pay.showText();
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while the button reports itself disabled.
                if (!pay.isEnabled()) return;
                pay.showDisabledLoading();
                listener.onPayClicked(detail, new PayWayItemHolder() {
                    @Override
                    public void onCompleted() {
                        // Recorded before redrawing, so the rebind hides this bill's button and
                        // shows its status.
                        paid.add(detail.getBillId());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCanceled() {
                        notifyDataSetChanged();
                    }
                });
            }
        });
        return row;
    }
}
