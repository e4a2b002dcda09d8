/*
 * Robolectric tests of the main screen after firstLogin, which returns a MainActivity whose data
 * download has finished. The tests check the stored rows, the dashboard, the drawer, shortcuts,
 * voice commands and contacts, and the logout paths. Fragment changes are checked with
 * LoginTest.shown. Screens that live in LoginActivity are checked instead through the intent
 * MainActivity starts, whose boolean extra selects the screen. The last two tests shorten
 * SCREEN_TIMEOUT and send an activity to the background to trigger the idle close.
 */
package com.ellevio.mobilebankansar;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.activity.SplashScreenActivity;
import com.ellevio.mobilebankansar.fragment.ContactsFragment;
import com.ellevio.mobilebankansar.fragment.DepositsFragment;
import com.ellevio.mobilebankansar.fragment.SettingsFragment;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {

    @Test
    public void firstLoginDownloadsTheDataAndShowsTheDashboard() throws Exception {
        // These counts are the rows the first-login download stores, so they change whenever the
        // data held by the server field changes.
        MainActivity main = firstLogin();
        HamrahBankAnsarDatabase db = app.getDatabase();
        assertEquals(3, db.depositDao().select().size());
        assertEquals(2, db.cardDao().select().size());
        assertEquals(2, db.loanDao().select().size());
        assertEquals(1, db.chequeBookDao().select().size());
        assertEquals(10, db.chequePageDao().selectByBookSerial("1234567").size());
        assertEquals(12, db.loanInstallmentDao().selectByLoanNumber("1201.700.100200.1").size());
        assertEquals(1, db.contactDao().select().size());
        // The first dialog shown is the download dialog, and all four of its image boxes carry a
        // drawable by the time firstLogin returns.
        Dialog download = ShadowDialog.getShownDialogs().get(0);
        for (int box : new int[]{R.id.clear_image_1, R.id.clear_image_2, R.id.clear_image_3, R.id.clear_image_4}) {
            assertNotNull(((ImageView) download.findViewById(box)).getDrawable());
        }
        // This number is the same value that PfmTest later expects in FINGER_PRINT.
        assertTrue(((TextView) main.findViewById(R.id.nav_customer_number)).getText().toString().endsWith("1002003"));
        String chosen = ((TextView) main.findViewById(R.id.chosen)).getText().toString();
        // The chosen line names one deposit and one loan. Passing it as the message prints its
        // text if the check fails.
        assertTrue(chosen, chosen.contains("0100223344001") && chosen.contains("1201.700.100200.1"));
        ListView notifications = main.findViewById(R.id.notifications);
        assertTrue(((String) notifications.getItemAtPosition(0)).contains("1405/09/10"));

        // The second notification row leads to the contacts screen.
        notifications.performItemClick(null, 1, 1);
        waitFor(() -> LoginTest.shown(main) instanceof ContactsFragment);
    }

    @Test
    public void dashboardShortcutOpensTheCardServices() throws Exception {
        MainActivity main = firstLogin();
        android.view.ViewGroup services = main.findViewById(R.id.services);
        // Three shortcuts. The middle one does not change fragment: it starts LoginActivity with
        // isCard set.
        assertEquals(3, services.getChildCount());
        services.getChildAt(1).performClick();
        Intent cardServices = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), cardServices.getComponent().getClassName());
        assertTrue(cardServices.getBooleanExtra("isCard", false));
    }

    @Test
    public void drawerItemsAndVoicePhrasesOpenTheirScreens() throws Exception {
        MainActivity main = firstLogin();
        ListView drawer = main.findViewById(R.id.nav_drawer_listView);
        // Drawer position 1 shows the deposits list with all three stored deposits. Position 14
        // instead starts LoginActivity with isBranch, the case LoginTest covers from the other
        // side.
        drawer.performItemClick(null, 1, 1);
        waitFor(() -> LoginTest.shown(main) instanceof DepositsFragment);
        ListView deposits = LoginTest.shown(main).getView().findViewById(R.id.list);
        assertEquals(3, deposits.getCount());

        drawer.performItemClick(null, 14, 14);
        Intent branches = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), branches.getComponent().getClassName());
        assertTrue(branches.getBooleanExtra("isBranch", false));

        // The command index is passed straight to openVoiceCommand, so no recognizer is involved;
        // 26 is the index that shows settings.
        main.openVoiceCommand(26);
        waitFor(() -> LoginTest.shown(main) instanceof SettingsFragment);
    }

    @Test
    public void contactsAddAContactWithItsDetail() throws Exception {
        MainActivity main = firstLogin();
        main.showFragment(new ContactsFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof ContactsFragment);
        android.view.View screen = LoginTest.shown(main).getView();
        ((EditText) screen.findViewById(R.id.contact_name)).setText("رضا کریمی");
        ((Spinner) screen.findViewById(R.id.contact_type)).setSelection(1);
        ((EditText) screen.findViewById(R.id.contact_value)).setText("6037 9911 1111 2222");
        screen.findViewById(R.id.add_contact).performClick();
        // The list grows from the one downloaded contact to two, and the new one also becomes the
        // second entry of the server's contacts.
        waitFor(() -> ((ListView) screen.findViewById(R.id.list)).getCount() == 2);
        assertEquals("6037991111112222", app.getDatabase().contactDetailDao().selectByType("CARD").get(0).getValue());
        assertTrue(main.hasContactDetail("6037 9911 1111 2222"));
        assertEquals("رضا کریمی", server.data.contacts.get(1).name);
    }

    @Test
    public void exitFromTheDashboardLogsOutAndClearsTheData() throws Exception {
        MainActivity main = firstLogin();
        // Back on the dashboard asks for confirmation, and yes finishes the activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
        // Logout runs in the background. It clears the token, the contact details and the
        // deposits, but the three dashboard settings rows remain.
        waitFor(() -> BankApiClient.getInstance(app).getToken() == null && app.getDatabase().contactDetailDao().select().isEmpty());
        assertTrue(app.getDatabase().depositDao().select().isEmpty());
        assertEquals(3, app.getDatabase().dashboardSettingDao().select().size());
    }

    @Test
    public void anIdleAppInTheBackgroundLogsOutAndCloses() throws Exception {
        // The shortest wait the setting allows: 60 + (-4 * 15) seconds, so the first idle second.
        app.getSecurePreferences().edit().putInt("SCREEN_TIMEOUT", -4).apply();
        // Logs in through the API client without any screen, so there is a token for the idle
        // logout to clear.
        BankApiClient.getInstance(app).login("demo", "demo1234");
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Pausing then stopping puts the activity in the background, where the idle timeout
        // starts. The test waits both for the token to be cleared and for the activity to finish.
        controller.pause().stop();
        waitFor(() -> BankApiClient.getInstance(app).getToken() == null);
        waitFor(() -> controller.get().isFinishing());
    }

    @Test
    public void anIdleAppWhoseLogoutIsRefusedClosesAllTheSame() throws Exception {
        app.getSecurePreferences().edit().putInt("SCREEN_TIMEOUT", -4).apply();
        // No login happens here, so the idle logout has no session behind it, yet the activity
        // must still finish.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.pause().stop();
        waitFor(() -> controller.get().isFinishing());
    }
}
