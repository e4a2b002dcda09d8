/*
 * Tests the splash screen's start-up paths. The preferences and old-database rows set before each
 * launch choose the path: migration from the old database, the change log for a returning user, or
 * a forced update. Most tests go through launch. It builds the splash and waits until the splash
 * starts an activity, finishes, or shows a dialog with a delete_title view, and then takes the
 * next started intent, or null if there is none.
 */
package com.ellevio.mobilebankansar;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.SplashScreenActivity;
import com.ellevio.mobilebankansar.fragment.MainFragment;
import com.ellevio.mobilebankansar.model.Card;
import com.ellevio.mobilebankansar.model.Deposit;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    /**
     * The array hands the built activity back beside the returned intent, for a caller that
     * asserts on the activity itself, as the forced-update test does.
     */
    private Intent launch(SplashScreenActivity[] splash) throws InterruptedException {
        splash[0] = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The dialog branch ends the wait at the forced-update dialog, so launch returns null
        // there because nothing has been started.
        waitFor(() -> shadowOf(splash[0]).peekNextStartedActivity() != null || splash[0].isFinishing()
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.delete_title) != null);
        return shadowOf(splash[0]).getNextStartedActivity();
    }

    @Test
    public void freshInstallMigratesTheEmptyOldDatabaseAndOpensLogin() throws InterruptedException {
        SplashScreenActivity[] splash = new SplashScreenActivity[1];
        Intent next = launch(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag reads true when it is absent, so false proves the splash wrote it after
        // migrating.
        assertFalse(app.getSecurePreferences().getBoolean("SHOULD_MIGRATE_DATABASE", true));
        ProgressBar progress = ShadowDialog.getShownDialogs().get(0).findViewById(R.id.progress);
        // The first dialog's progress bar ends full, at its maximum of 15, once the migration is
        // done.
        assertEquals(15, progress.getMax());
        assertEquals(progress.getMax(), progress.getProgress());

        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertTrue(ShadowLog.getLogsForTag("Countly").stream().anyMatch(log -> log.msg.endsWith(MainFragment.class.getCanonicalName())));
    }

    @Test
    public void migrationCopiesTheOldRowsIntoRoom() throws InterruptedException {
        app.getDatabaseHelper().getDepositDataDao().create(new Deposit(true, "0100223344001", "JARI_ACCOUNT", "10", "10", "IRR",
                "ACTUAL", "", "1201", "2019-05-12T00:00:00", "a", "", false, "OPEN", ""));
        app.getDatabaseHelper().getCardDataDao().create(new Card(true, "6037991234567893", "b", "0512", "0112", "DEBIT", "active", "0", "0", ""));
        launch(new SplashScreenActivity[1]);
        assertEquals("0100223344001", app.getDatabase().depositDao().select().get(0).getNumber());
        assertEquals(1, app.getDatabase().cardDao().select().size());
        // The copied deposit leaves the old table empty and becomes the one chosen deposit of the
        // dashboard.
        assertEquals(0, app.getDatabaseHelper().getDepositDataDao().queryForAll().size());
        assertEquals(1, app.getDatabase().dashboardSettingDao().selectChosenDeposits().size());
    }

    @Test
    public void changeLogShowsOncePerVersionForAReturningUser() throws InterruptedException {
        // Marking migration as done and saving a username sends the splash down the returning
        // user's path, which shows the change log.
        app.getSecurePreferences().edit().putBoolean("SHOULD_MIGRATE_DATABASE", false).putString("BANK_USERNAME", "demo").apply();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog changeLog = ShadowDialog.getLatestDialog();
        ExpandableListView list = changeLog.findViewById(R.id.listview);
        assertTrue(list.isGroupExpanded(0));
        // Expanding the second group collapses the first, so only one group stays open.
        list.expandGroup(1);
        assertFalse(list.isGroupExpanded(0));
        assertEquals(115, app.getSecurePreferences().getInt("CHANGELOG_VERSION", 0));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        changeLog.findViewById(R.id.close).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // Clearing the recorded dialogs lets the check below show that the second launch, with the
        // version already stored, opens no change log.
        ShadowDialog.reset();
        Intent next = launch(new SplashScreenActivity[1]);
        assertNotNull(next);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void declinedForcedUpdateClosesTheApp() throws InterruptedException {
        app.getSecurePreferences().edit().putBoolean("SHOULD_MIGRATE_DATABASE", false).apply();
        // A minimum version above the app's own makes the update forced rather than optional.
        server.data.version.versionCode = 117;
        server.data.version.minVersionCode = 116;
        SplashScreenActivity[] splash = new SplashScreenActivity[1];
        assertNull(launch(splash));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(server.data.version.desc, ((android.widget.TextView) update.findViewById(R.id.delete_desc)).getText().toString());
        // Declining the forced update finishes the splash without starting login.
        update.findViewById(R.id.no).performClick();
        assertTrue(splash[0].isFinishing());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }
}
