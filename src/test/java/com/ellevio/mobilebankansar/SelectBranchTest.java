/*
 * Tests the branch picker that the open-deposit form's branch field starts. openTheBranchList logs
 * in, opens the form for the first deposit kind, clicks the branch field and builds the picker
 * from the intent the form started for a result. It keeps the form in a field so that a test can
 * later hand the picker's result back to it. Each test waits for the list's three rows before it
 * searches, because the rows arrive asynchronously.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ellevio.mobilebankansar.activity.OpenDepositActivity;
import com.ellevio.mobilebankansar.activity.SelectBranchOldActivity;
import com.ellevio.mobilebankansar.fragment.OpenDepositFragment;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.google.gson.JsonObject;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectBranchTest extends AppTest {
    /**
     * Set by openTheBranchList and read after it, so a test must call that helper first.
     */
    private OpenDepositActivity form;

    /**
     * The branch list as the open-deposit form's branch field starts it.
     */
    private SelectBranchOldActivity openTheBranchList() throws Exception {
        BankApiClient.getInstance(app).login("demo", "demo1234");
        Intent open = new Intent(app, OpenDepositActivity.class).putExtra("deposit", BankApiClient.getInstance(app).getDepositKinds().get(0));
        form = Robolectric.buildActivity(OpenDepositActivity.class, open).setup().get();
        waitFor(() -> LoginTest.shown(form) instanceof OpenDepositFragment);
        ((AnsarEditTextView) OpenDepositTest.field(form, R.id.branch)).getEditText().performClick();
        // peek leaves the intent queued, so the first test can still take it with
        // getNextStartedActivityForResult when it delivers the result.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SelectBranchOldActivity.class, pick).setup().get();
    }

    private static ListView list(SelectBranchOldActivity branches) {
        return branches.findViewById(R.id.listview);
    }

    private static void search(SelectBranchOldActivity branches, String text) {
        ((AnsarEditTextView) branches.findViewById(R.id.search_edittext)).setText(text);
    }

    @Test
    public void aBranchFoundBySearchIsPickedAndItsCodeFillsTheForm() throws Exception {
        SelectBranchOldActivity branches = openTheBranchList();
        waitFor(() -> list(branches).getAdapter() != null && list(branches).getCount() == 3);
        assertEquals(2, app.getDatabase().cityDao().select().size());

        search(branches, "ونک");
        // The search leaves one of the three rows, so position 0 is the branch whose code, 1305,
        // the picker sends back.
        assertEquals(1, list(branches).getCount());
        list(branches).performItemClick(null, 0, 0);
        assertTrue(branches.isFinishing());
        ShadowActivity picker = shadowOf(branches);
        assertEquals(Activity.RESULT_OK, picker.getResultCode());
        assertEquals("1305", picker.getResultIntent().getStringExtra("code"));

        // Dequeues the form's request and delivers the picker's result code and intent to the
        // form, as Android would when the picker finishes. The branch field then shows the code.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, picker.getResultCode(), picker.getResultIntent());
        assertEquals("1305", ((AnsarEditTextView) OpenDepositTest.field(form, R.id.branch)).getText());
    }

    @Test
    public void searchTakesPersianDigitsAndTheRowsOfTheLatestSync() throws Exception {
        SelectBranchOldActivity branches = openTheBranchList();
        waitFor(() -> list(branches).getAdapter() != null && list(branches).getCount() == 3);
        search(branches, "۲۱۰۱");
        assertEquals("شعبه اصفهان", ((BranchRoom) list(branches).getItemAtPosition(0)).getName());

        // The fourth branch is a copy of the server's third row with a new id, code 2102 and name,
        // so only the refresh button can bring it into the list.
        JsonObject added = server.data.branches.get(2).deepCopy();
        added.addProperty("id", 4);
        added.addProperty("code", 2102);
        added.addProperty("name", "شعبه نقش جهان");
        server.data.branches.add(added);
        branches.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_menu).performClick();
        // Both the stored rows and the list must reach four, so that the search below runs on the
        // refreshed rows.
        waitFor(() -> app.getDatabase().branchDao().select().size() == 4 && list(branches).getCount() == 4);
        // With one digit fewer than the search above, this search matches two of the four rows,
        // the added code 2102 among them.
        search(branches, "۲۱۰");
        assertEquals(2, list(branches).getCount());
    }
}
