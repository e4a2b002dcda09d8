package com.ellevio.mobilebankansar.callbacks;

/**
 * A toll row whose payment was started: told whether it was paid or cancelled.
 */
public interface PayWayItemHolder {
    void onCompleted();

    void onCanceled();
}
