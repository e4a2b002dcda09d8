/*
 * Reports whether the device has a Wi-Fi or mobile-data network, and on each connectivity
 * broadcast calls AppUtils.onConnectionAvailable when one is present. The static check reads the
 * application-wide ConnectivityManager, so it works outside the receiver too.
 */
package com.ellevio.mobilebankansar.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.utils.AppUtils;

/**
 * Listens for changes in network connection
 */
public class ConnectionReceiver extends BroadcastReceiver {

    /**
     * Check if network is connected to wifi or mobile data
     * @return            Network status
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = HamrahBankAnsarApplication.getInstance().getConnectivityManager();

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Null means there is no active network. A network that is still connecting counts as
        // connected, while transport types other than Wi-Fi and mobile do not.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting() && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.log("ConnectionReceiver onReceive");
        if (isNetworkConnected()) {
            // The cast selects the overload that takes an Activity, passing no activity.
            AppUtils.onConnectionAvailable((Activity) null);
        }
    }
}
