/*
 * Robolectric tests of PFM. The settings screen switches the PFM, SMS reader, timeout and
 * fingerprint preferences, and enables PFM per deposit. A PFM deposit opens a detail screen with a
 * pie chart and a category list, where categories are added, reassigned and deleted. A scheduled
 * daily check notifies today's transactions, and the resulting dialog refuses to submit until
 * every transaction has a category. enablePfm must run after firstLogin, because it looks up
 * DEPOSIT among the stored deposits. openDetail builds on it and fetches the deposit's
 * transactions before opening the screen.
 */
package com.ellevio.mobilebankansar;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.activity.PFMDetailActivity;
import com.ellevio.mobilebankansar.activity.PushNotificationDialogActivity;
import com.ellevio.mobilebankansar.fragment.PfmFragment;
import com.ellevio.mobilebankansar.fragment.SettingsFragment;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.DateConverter;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarSpinnerView;
import com.evernote.android.job.JobManager;
import com.github.mikephil.charting.charts.PieChart;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bankserver.BankServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PfmTest extends AppTest {
    private static final String DEPOSIT = "0100223344001";

    /**
     * PFM is switched on in two places: the preference, and the flag on the stored deposit.
     */
    private void enablePfm() {
        app.getSecurePreferences().edit().putBoolean("PFM", true).apply();
        // get(0) throws when the deposit has not been downloaded yet, which is why this runs only
        // after firstLogin.
        DepositRoom deposit = app.getDatabase().depositDao().selectByNumber(DEPOSIT).get(0);
        deposit.setPfmEnabled(1);
        app.getDatabase().depositDao().update(deposit);
    }

    private PFMDetailActivity openDetail(MainActivity main) throws Exception {
        enablePfm();
        // The transactions are fetched and stored before the PFM screen opens, so its detail list
        // has rows to show.
        BankApiClient.getInstance(app).fetchTransactions(DEPOSIT, "2026-11-01", "2026-12-31", false);
        main.showFragment(new PfmFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof PfmFragment);
        ListView deposits = LoginTest.shown(main).getView().findViewById(R.id.list);
        // Only the deposit enabled above is listed.
        assertEquals(1, deposits.getCount());
        deposits.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PFMDetailActivity detail = Robolectric.buildActivity(PFMDetailActivity.class, intent).setup().get();
        waitFor(() -> ((ListView) detail.findViewById(R.id.listview)).getAdapter() != null);
        return detail;
    }

    @Test
    public void settingsSwitchThePreferencesAndADepositsPfm() throws Exception {
        MainActivity main = firstLogin();
        main.showFragment(new SettingsFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof SettingsFragment);
        View screen = LoginTest.shown(main).getView();
        // One click on each switch leaves PFM and SMS_READER true and SCREEN_TIMEOUT at 1.
        screen.findViewById(R.id.setting_pfm).performClick();
        screen.findViewById(R.id.setting_sms_reader).performClick();
        screen.findViewById(R.id.setting_screen_timeout).performClick();
        screen.findViewById(R.id.setting_finger_print).performClick();
        LinearLayout deposits = screen.findViewById(R.id.pfm_deposits);
        assertEquals(3, deposits.getChildCount());
        // Enabling the first listed deposit also stamps today's date as its PFM start.
        deposits.getChildAt(0).performClick();

        assertTrue(app.getSecurePreferences().getBoolean("PFM", false));
        assertTrue(app.getSecurePreferences().getBoolean("SMS_READER", false));
        assertEquals(1, app.getSecurePreferences().getInt("SCREEN_TIMEOUT", 0));
        // The fingerprint setting stores the customer number asynchronously, hence the wait.
        waitFor(() -> "1002003".equals(app.getSecurePreferences().getString("FINGER_PRINT", "")));
        List<DepositRoom> pfm = app.getDatabase().depositDao().selectPfmEnableds();
        assertEquals(1, pfm.size());
        assertEquals(new DateConverter().getCurrentDate(), pfm.get(0).getPfmStartDate());
    }

    @Test
    public void aPfmDepositOpensItsChartAndCategoryList() throws Exception {
        PFMDetailActivity detail = openDetail(firstLogin());
        PieChart chart = detail.findViewById(R.id.chart1);
        // One pie slice, because the fetched transactions fall in a single category.
        assertEquals(1, chart.getData().getDataSet().getEntries().size());
        ListView list = detail.findViewById(R.id.listview);
        View row = list.getAdapter().getView(0, null, list);
        View expandable = row.findViewById(R.id.expandable);
        assertEquals(View.GONE, expandable.getVisibility());
        row.findViewById(R.id.toggle).performClick();
        // getView is called again with the row as convertView, so the toggled state is applied to
        // it; the row then shows its three transactions.
        row = list.getAdapter().getView(0, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandable).getVisibility());
        assertEquals(3, ((LinearLayout) row.findViewById(R.id.expandable)).getChildCount());
    }

    @Test
    public void categoriesAreAddedAndDeletedAndATransactionMoved() throws Exception {
        PFMDetailActivity detail = openDetail(firstLogin());
        HamrahBankAnsarDatabase db = app.getDatabase();
        View menu = detail.getSupportActionBar().getCustomView();
        // The action-bar menu opens a dialog, and its add_category button opens a second dialog
        // for the new category.
        menu.findViewById(R.id.actionbar_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_category).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((AnsarSpinnerView) add.findViewById(R.id.category_spinner)).setSelection(1);
        ((AnsarEditTextView) add.findViewById(R.id.name)).getEditText().setText("کتاب");
        add.findViewById(R.id.exitYes).performClick();
        // The new category is the seventeenth row after sixteen existing ones. Spinner position 1
        // gives it the OUT type and the colour checked below.
        PFMCategoryRoom books = db.pfmCategoryDao().select().get(16);
        assertEquals("کتاب", books.getTitle());
        assertEquals(PFMCategoryRoom.Type.OUT, books.getType());
        assertEquals("#FF0000", books.getColor());

        ListView list = detail.findViewById(R.id.listview);
        LinearLayout transactions = list.getAdapter().getView(0, null, list).findViewById(R.id.expandable);
        transactions.getChildAt(0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Spinner categories = ((AnsarSpinnerView) picker.findViewById(R.id.spinnerview)).getSpinner();
        // Position 11 is the new category, as the later count shows. Selecting it alone changes
        // nothing in the database even after the looper idles; only exitYes saves the move.
        categories.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.transactionDao().selectByPfmCategory(books.getId()).size());
        picker.findViewById(R.id.exitYes).performClick();
        // After the move the list shows two categories.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(1, db.transactionDao().selectByPfmCategory(books.getId()).size());

        menu.findViewById(R.id.actionbar_menu).performClick();
        ListView edit = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Deleting row 15 of the edit list leaves sixteen categories and one list row. The deleted
        // category's transaction joins the others, three in all, in the unknown category.
        edit.getAdapter().getView(15, null, edit).findViewById(R.id.delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1 && db.pfmCategoryDao().select().size() == 16);
        assertEquals(3, db.transactionDao().selectByPfmCategory(db.pfmCategoryDao().selectUnknownCategory().getId()).size());
    }

    @Test
    public void dailyCheckNotifiesTodaysTransactionsOfPfmDeposits() throws Exception {
        firstLogin();
        enablePfm();
        BankServer.Transaction today = new BankServer.Transaction();
        today.depositNumber = DEPOSIT;
        today.amount = "-300000";
        today.description = "تاکسی";
        today.serialNumber = today.refNumber = today.remainderBalance = "9100";
        // The date is formatted from the current time with the US locale, so the transaction
        // counts as today's whatever the device locale is.
        today.date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        server.data.transactions.add(today);
        // The check schedules the pfm_check job instead of running it directly. The sleep lets
        // that job come due before the test waits for its notification.
        app.checkForTransactions();
        assertFalse(JobManager.instance().getAllJobRequestsForTag("pfm_check").isEmpty());
        Thread.sleep(29000);
        waitFor(() -> shadowOf(app.getNotificationManager()).getAllNotifications().size() == 1);

        Notification notification = shadowOf(app.getNotificationManager()).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        PushNotificationDialogActivity dialog = Robolectric.buildActivity(PushNotificationDialogActivity.class, open).setup().get();
        // The dialog pages through the notified transactions, one page here.
        assertEquals(1, ((ViewPager) dialog.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void submitIsRefusedWhileATransactionIsUncategorised() throws Exception {
        firstLogin();
        // Two transactions are wrapped straight into a PFMNotification, without going through the
        // daily job.
        ArrayList<TransactionRoom> fetched = new ArrayList<>(BankApiClient.getInstance(app).fetchTransactions(DEPOSIT, "2026-11-20", "2026-11-25", true));
        Intent intent = new Intent(app, PushNotificationDialogActivity.class).putExtra("push", new PFMNotification(fetched, "", "", app));
        PushNotificationDialogActivity dialog = Robolectric.buildActivity(PushNotificationDialogActivity.class, intent).setup().get();
        ViewPager pager = dialog.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        Spinner first = pager.getChildAt(0).findViewById(R.id.category);
        first.setSelection(1);
        // A category choice is saved asynchronously, so the wait compares the stored pfm id with
        // the one fetched.
        waitFor(() -> app.getDatabase().transactionDao().selectById(fetched.get(0).getId()).get(0).getPfm_id() != fetched.get(0).getPfm_id());

        // With the second transaction still uncategorised, submit shows the error toast and keeps
        // the dialog open.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.error_not_all_transcations_pfms_set), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());

        ((Spinner) pager.getChildAt(1).findViewById(R.id.category)).setSelection(1);
        waitFor(() -> app.getDatabase().transactionDao().selectById(fetched.get(1).getId()).get(0).getPfm_id() != fetched.get(1).getPfm_id());
        dialog.findViewById(R.id.submit).performClick();
        // Once both have categories, submit finishes the dialog.
        assertTrue(dialog.isFinishing());
    }
}
