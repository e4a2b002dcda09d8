/*
 * Robolectric tests of opening a new deposit. The deposits screen's action-bar menu lists the
 * kinds to open. Choosing a kind starts OpenDepositActivity, whose form needs a branch picked
 * through SelectBranchOldActivity and an amount. The main field holds the MainActivity from
 * openTheFirstKind, so a test can return to the deposits list afterwards; openTheFirstKind must
 * therefore run before main is used. field and pickBranch are package-private and static so other
 * tests can drive the same form.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.activity.OpenDepositActivity;
import com.ellevio.mobilebankansar.activity.SelectBranchOldActivity;
import com.ellevio.mobilebankansar.fragment.DepositsFragment;
import com.ellevio.mobilebankansar.fragment.OpenDepositFragment;
import com.ellevio.mobilebankansar.fragment.OpenDepositListFragment;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.widget.AnsarEditTextView;
import com.mehreqtesad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OpenDepositTest extends AppTest {
    private MainActivity main;

    /**
     * The deposits screen after the first login; its menu icon lists the kinds to open, and the
     * first one's form is opened as the list starts it.
     */
    private OpenDepositActivity openTheFirstKind() throws Exception {
        main = firstLogin();
        main.showFragment(new DepositsFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof DepositsFragment);
        main.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_menu).performClick();
        // Two kinds must be listed before the click, so that it does not land on an empty list.
        waitFor(() -> LoginTest.shown(main) instanceof OpenDepositListFragment && list(main).getCount() == 2);
        list(main).performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        OpenDepositActivity form = Robolectric.buildActivity(OpenDepositActivity.class, open).setup().get();
        // The form loads its address spinner asynchronously and counts as ready only once both
        // entries are there.
        waitFor(() -> LoginTest.shown(form) instanceof OpenDepositFragment
                && ((Spinner) field(form, R.id.address).findViewById(R.id.spinner)).getCount() == 2);
        return form;
    }

    private static ListView list(MainActivity main) {
        return LoginTest.shown(main).getView().findViewById(R.id.list);
    }

    static View field(OpenDepositActivity form, int id) {
        return LoginTest.shown(form).getView().findViewById(id);
    }

    /**
     * The branch field's picker, answered with the code the branch list returns.
     */
    static void pickBranch(OpenDepositActivity form, String code) {
        ((AnsarEditTextView) field(form, R.id.branch)).getEditText().performClick();
        // The branch field starts the picker for a result. receiveResult then answers it as a
        // chosen branch would, with the code in the code extra.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectBranchOldActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("code", code));
    }

    @Test
    public void aNewDepositIsOpenedFromTheDepositsScreenAndListed() throws Exception {
        OpenDepositActivity form = openTheFirstKind();
        pickBranch(form, "1305");
        ((AnsarEditTextView) field(form, R.id.amount)).setText("2000000");
        field(form, R.id.open).performClick();
        // The form finishing is the sign that the deposit was opened.
        waitFor(form::isFinishing);

        // Index 3 is the new fourth deposit after the three downloaded ones.
        DepositRoom opened = app.getDatabase().depositDao().select().get(3);
        assertEquals("0300223344004", opened.getNumber());
        assertEquals("SHORT_ACCOUNT", opened.type);
        assertEquals("1305", opened.openningBranch);
        // The first stored deposit's available balance after the opening is checked as well.
        assertEquals("23000000", app.getDatabase().depositDao().select().get(0).availableBalance);
        assertEquals(app.getString(R.string.deposit_opened, "0300223344004"), ShadowToast.getTextOfLatestToast());

        main.showFragment(new DepositsFragment(), "");
        waitFor(() -> LoginTest.shown(main) instanceof DepositsFragment);
        assertEquals(4, list(main).getCount());
        assertTrue(((String) list(main).getItemAtPosition(3)).contains("0300223344004"));
    }

    @Test
    public void aFormWithoutBranchOrBelowTheKindsMinimumOpensNothing() throws Exception {
        OpenDepositActivity form = openTheFirstKind();
        ((AnsarEditTextView) field(form, R.id.amount)).setText("2000000");
        field(form, R.id.open).performClick();
        // Without a branch, the click marks the branch field with an error and goes no further.
        assertNotNull(((AnsarEditTextView) field(form, R.id.branch)).getEditText().getError());

        pickBranch(form, "1305");
        assertNull(((AnsarEditTextView) field(form, R.id.branch)).getEditText().getError());
        ((AnsarEditTextView) field(form, R.id.amount)).setText("500000");
        field(form, R.id.open).performClick();
        // The minimum check answers asynchronously with a toast. The form stays open, and neither
        // the server nor the database gains a deposit.
        waitFor(() -> "مبلغ کمتر از حداقل مبلغ افتتاح این سپرده است".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(3, server.data.deposits.size());
        assertEquals(3, app.getDatabase().depositDao().select().size());
    }
}
