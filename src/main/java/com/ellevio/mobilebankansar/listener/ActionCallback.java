package com.ellevio.mobilebankansar.listener;

/**
 * Called when an action started by a screen is over.
 */
public interface ActionCallback {
    void onComplete();
}
