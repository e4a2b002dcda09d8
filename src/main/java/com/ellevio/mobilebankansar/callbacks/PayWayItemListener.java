package com.ellevio.mobilebankansar.callbacks;

import com.ellevio.mobilebankansar.model.PayWayDetailBean;

/**
 * Told when the pay control of a toll row is tapped.
 */
public interface PayWayItemListener {
    void onPayClicked(PayWayDetailBean payWayDetail, PayWayItemHolder holder);
}
