package com.ellevio.mobilebankansar.utils;

/**
 * Hears from the screens about the session. BaseActivity.onStop already starts the session
 * countdown (HamrahBankAnsarApplication.closeAppSession), so a stopped screen is only logged here.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void onActivityStopped() {
        AppUtils.log("activity stopped");
    }
}
