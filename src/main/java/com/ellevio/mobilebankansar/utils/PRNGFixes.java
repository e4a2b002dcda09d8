package com.ellevio.mobilebankansar.utils;

/**
 * The fixes for the default SecureRandom that Android 4.1 to 4.3 (API 16 to 18) need. The app
 * starts from API 19, where the platform's own generator is sound, so there is nothing to apply.
 */
public final class PRNGFixes {
    private PRNGFixes() {
    }

    public static void apply() {
    }
}
