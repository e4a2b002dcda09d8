/*
 * Drives the main screen through its navigation drawer to check two things. Bills saved in bill
 * management must reach the bill picker and be deletable, and currency rates fetched at start must
 * appear in tools. Drawer items are clicked by position, and each switch is awaited by the type of
 * fragment it shows.
 */
package com.ellevio.mobilebankansar;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.ellevio.mobilebankansar.activity.LoginActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.fragment.BillManagementFragment;
import com.ellevio.mobilebankansar.fragment.BillsFragment;
import com.ellevio.mobilebankansar.fragment.ToolsFragment;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.widget.AnsarBillFavoriteEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.ellevio.mobilebankansar.widget.AnsarFavoriteEditText;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class BillManagementTest extends AppTest {

    @Test
    public void aBillAddedInBillManagementIsOfferedByTheBillPicker() throws Exception {
        MainActivity main = firstLogin();
        ListView drawer = main.findViewById(R.id.nav_drawer_listView);
        drawer.performItemClick(null, 11, 11);
        waitFor(() -> LoginTest.shown(main) instanceof BillManagementFragment);
        View screen = LoginTest.shown(main).getView();
        AnsarBillFavoriteEditTextView bill = screen.findViewById(R.id.bill_id);
        // The last digit breaks the bill id's check digit, so the add is refused and nothing is
        // stored.
        bill.setText("1234567800127");
        screen.findViewById(R.id.add).performClick();
        assertEquals(0, app.getDatabase().favoriteDao().selectBills().size());
        bill.setText("1234567800126");
        ((AnsarEditTextView) screen.findViewById(R.id.bill_name)).setText("برق خانه");
        screen.findViewById(R.id.add).performClick();
        // With a valid id and a name, the bill is saved and listed.
        assertEquals(1, ((ListView) screen.findViewById(R.id.list)).getCount());

        drawer.performItemClick(null, 5, 5);
        waitFor(() -> LoginTest.shown(main) instanceof BillsFragment);
        AnsarFavoriteEditText picker = LoginTest.shown(main).getView().findViewById(R.id.bill_id).findViewById(R.id.edittext0);
        // The picker's adapter may not be filled yet when the fragment shows, so the test waits
        // until it holds the saved bill.
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getCount() == 1);
        assertEquals("برق خانه", ((FavoriteRoom) picker.getAdapter().getItem(0)).getName());

        drawer.performItemClick(null, 11, 11);
        waitFor(() -> LoginTest.shown(main) instanceof BillManagementFragment);
        ListView bills = LoginTest.shown(main).getView().findViewById(R.id.list);
        bills.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> bills.getCount() == 0);
        assertEquals(0, app.getDatabase().favoriteDao().selectBills().size());
    }

    @Test
    public void toolsListTheCurrencyRatesFetchedAtStart() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Opening the login screen starts the rate fetch, and the test waits for the two rates
        // before logging in.
        waitFor(() -> app.currencies.size() == 2);
        MainActivity main = firstLogin();
        ((ListView) main.findViewById(R.id.nav_drawer_listView)).performItemClick(null, 9, 9);
        waitFor(() -> LoginTest.shown(main) instanceof ToolsFragment);
        ListView rates = LoginTest.shown(main).getView().findViewById(R.id.list);
        assertEquals(2, rates.getCount());
        // Each row holds the currency name, then the buy and sell prices with thousands
        // separators.
        assertEquals("دلار آمریکا\nخرید 700,000، فروش 710,000", rates.getItemAtPosition(0));
    }
}
