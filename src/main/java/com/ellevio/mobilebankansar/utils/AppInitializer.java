package com.ellevio.mobilebankansar.utils;

import android.app.Activity;

import com.mehreqtesad.R;

import ly.count.android.sdk.Countly;

/**
 * Sets up the analytics (Countly) that the screens record their events with.
 */
public final class AppInitializer {
    private final Activity activity;

    public AppInitializer(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        Countly.sharedInstance().init(activity, activity.getString(R.string.countly_server_url), activity.getString(R.string.countly_app_key));
    }

    public void start() {
        Countly.sharedInstance().onStart(activity);
    }
}
