package com.ellevio.mobilebankansar.activity;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.utils.AppUtils;

/**
 * Base of every screen: records the screen in front, and starts the session countdown
 * (HamrahBankAnsarApplication.closeAppSession) when the app goes to the background.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This screen; each subclass sets it before super.onCreate.
     */
    protected Activity activity;

    public void showDialog(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.setCurrentActivity(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HamrahBankAnsarApplication.getInstance().closeAppSession(this);
    }
}
