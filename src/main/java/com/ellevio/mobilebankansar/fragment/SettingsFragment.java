/*
 * Shows the settings rows and redraws them all through show() after every change, so each row
 * reflects the preferences and database as they were just written. Toggles are written to the
 * secure preferences at once with apply. Permission requests are made alongside the toggle, and
 * the stored value changes whatever the user answers. The fingerprint row is the only one that
 * calls the server; it does so in the background and redraws only if the fragment is still added.
 */
package com.ellevio.mobilebankansar.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.room.DepositDao;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.ellevio.mobilebankansar.widget.AnsarSettingView;
import com.mehreqtesad.R;

import java.util.Collections;

/**
 * The settings the app reads from the secure preferences, one row each showing its state; a tap
 * changes it: PFM (and, while it is on, each stored deposit's PFM, counted from the day it is
 * switched on), the SMS bill reader, fingerprint login (the customer number it is on for) and the
 * session's idle time (SCREEN_TIMEOUT steps of 15 seconds over 60).
 */
public final class SettingsFragment extends BaseFragment {
    /**
     * SCREEN_TIMEOUT cycles through 0 to 4; 60 + value × 15 gives 60, 75, 90, 105 and 120 seconds.
     */
    private static final int TIMEOUT_STEPS = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        show(inflater, view);
        return view;
    }

    /**
     * Called again after each change to rebuild every row from the current state, so each click
     * lambda captures the values just read.
     */
    private void show(final LayoutInflater inflater, final View view) {
        final SharedPreferences preferences = HamrahBankAnsarApplication.getInstance().getSecurePreferences();
        final boolean pfm = preferences.getBoolean("PFM", false);
        row(view, R.id.setting_pfm, R.drawable.menu_pfm, getString(R.string.pfm) + ": " + onOff(pfm), v -> {
            if (!pfm) {
                // Asked only when turning PFM on, with request code 2; the SMS reader uses 1.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            }
            preferences.edit().putBoolean("PFM", !pfm).apply();
            show(inflater, view);
        });
        LinearLayout deposits = view.findViewById(R.id.pfm_deposits);
        // Cleared first because show() runs again after every change, which would otherwise stack
        // duplicate deposit rows.
        deposits.removeAllViews();
        final DepositDao depositDao = HamrahBankAnsarApplication.getInstance().getDatabase().depositDao();
        // Deposit rows are listed only while PFM is on; with it off the loop runs over an empty
        // list.
        for (final DepositRoom deposit : pfm ? depositDao.select() : Collections.<DepositRoom>emptyList()) {
            AnsarSettingView row = (AnsarSettingView) inflater.inflate(R.layout.row_setting, deposits, false);
            row.setImageResource(R.drawable.menu_deposit);
            row.setText(getString(R.string.setting_pfm_deposit, deposit.getNumber()) + ": " + onOff(deposit.isPfmEnabled() == 1));
            row.setOnClickListener(v -> {
                // isPfmEnabled is an int flag. A value of 1 becomes 0 and clears the start date;
                // any other value becomes 1 with today's date as the start. The row is saved
                // before redrawing.
                boolean enable = deposit.isPfmEnabled() != 1;
                deposit.setPfmEnabled(enable ? 1 : 0);
                deposit.setPfmStartDate(enable ? new DateConverter().getCurrentDate() : null);
                depositDao.update(deposit);
                show(inflater, view);
            });
            deposits.addView(row);
        }
        final boolean smsReader = preferences.getBoolean("SMS_READER", false);
        row(view, R.id.setting_sms_reader, R.drawable.menu_bill, getString(R.string.setting_sms_reader) + ": " + onOff(smsReader), v -> {
            if (!smsReader) {
                requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
            preferences.edit().putBoolean("SMS_READER", !smsReader).apply();
            show(inflater, view);
        });
        // Fingerprint login counts as on when FINGER_PRINT holds any non-empty string.
        final boolean fingerPrint = preferences.getString("FINGER_PRINT", "").length() > 0;
        row(view, R.id.setting_finger_print, R.drawable.menu_card, getString(R.string.setting_finger_print) + ": " + onOff(fingerPrint), v -> {
            final Context context = getContext();
            TaskRunner.runInBackground(() -> {
                try {
                    // Turning it off stores an empty string without a request. Turning it on
                    // stores the customer number from the server; on a ServiceException the stored
                    // value is left as it was.
                    String customerNumber = fingerPrint ? "" : BankApiClient.getInstance(context).getCustomerNumber();
                    preferences.edit().putString("FINGER_PRINT", customerNumber).apply();
                } catch (ServiceException e) {
                    AppUtils.handleError(e);
                }
                TaskRunner.runOnUiThread(context, () -> {
                    // The view may be gone by the time the request ends.
                    if (isAdded()) {
                        show(inflater, view);
                    }
                });
            });
        });
        final int timeout = preferences.getInt("SCREEN_TIMEOUT", 0);
        row(view, R.id.setting_screen_timeout, R.drawable.menu_tools, getString(R.string.setting_screen_timeout) + ": " + (60 + timeout * 15), v -> {
            // Example: a stored 4 shows 120, and a tap stores (4 + 1) % 5 = 0, which shows 60.
            preferences.edit().putInt("SCREEN_TIMEOUT", (timeout + 1) % TIMEOUT_STEPS).apply();
            show(inflater, view);
        });
    }

    /**
     * Sets up one of the fixed setting rows in the layout, found by its id.
     */
    private static void row(View view, int id, int icon, String text, View.OnClickListener onClick) {
        AnsarSettingView row = view.findViewById(id);
        row.setImageResource(icon);
        row.setText(text);
        row.setOnClickListener(onClick);
    }

    private String onOff(boolean on) {
        return getString(on ? R.string.on : R.string.off);
    }
}
