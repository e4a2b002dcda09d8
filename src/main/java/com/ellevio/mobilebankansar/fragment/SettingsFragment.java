package com.ellevio.mobilebankansar.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings as they stand.
 */
public final class SettingsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences preferences = HamrahBankAnsarApplication.getInstance().getSecurePreferences();
        List<String> rows = new ArrayList<>();
        rows.add(getString(R.string.setting_pfm) + ": " + onOff(preferences.getBoolean("PFM", false)));
        rows.add(getString(R.string.setting_sms_reader) + ": " + onOff(preferences.getBoolean("SMS_READER", false)));
        rows.add(getString(R.string.setting_finger_print) + ": " + onOff(preferences.getString("FINGER_PRINT", "").length() > 0));
        rows.add(getString(R.string.setting_screen_timeout) + ": " + (60 + preferences.getInt("SCREEN_TIMEOUT", 0) * 15));
        return listView(inflater, container, rows, null);
    }

    private String onOff(boolean on) {
        return getString(on ? R.string.on : R.string.off);
    }
}
