package com.ellevio.mobilebankansar.listener;

/**
 * A screen that handles the host's back key itself.
 */
public interface BackPressListener {
    void onBackPressed();
}
