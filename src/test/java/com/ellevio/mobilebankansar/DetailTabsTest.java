/*
 * Opens the deposit, card, loan and cheque detail screens the way a user does. It clicks a row of
 * the matching list fragment shown in MainActivity, then builds the started activity from its
 * Intent. It reads each tab's list through the pager's TabPagerAdapter. Tests change the server
 * data, press the action-bar buttons, select tabs or pay. They then check that the tab rows, the
 * Room copy and the server agree. `firstLogin` runs before each test, so `main` is set before
 * `open` uses it.
 */
package com.ellevio.mobilebankansar;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.ellevio.mobilebankansar.activity.CardDetailTabActivity;
import com.ellevio.mobilebankansar.activity.ChequeDetailTabActivity;
import com.ellevio.mobilebankansar.activity.DepositDetailTabActivity;
import com.ellevio.mobilebankansar.activity.LoanDetailTabActivity;
import com.ellevio.mobilebankansar.activity.MainActivity;
import com.ellevio.mobilebankansar.adapter.TabPagerAdapter;
import com.ellevio.mobilebankansar.fragment.CardsFragment;
import com.ellevio.mobilebankansar.fragment.ChequesFragment;
import com.ellevio.mobilebankansar.fragment.DepositsFragment;
import com.ellevio.mobilebankansar.fragment.LoanInfoFragment;
import com.ellevio.mobilebankansar.fragment.LoansFragment;
import com.ellevio.mobilebankansar.model.room.LoanInstallmentRoom;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.google.gson.JsonObject;
import com.mehreqtesad.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import bankserver.BankServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailTabsTest extends AppTest {
    private MainActivity main;

    @Before
    public void login() throws Exception {
        main = firstLogin();
    }

    /** Taps the row of the list screen and builds the detail screen from the Intent it starts. */
    private <T extends Activity> T open(Fragment list, int row, Class<T> type) throws Exception {
        main.showFragment(list, "");
        // The fragment's view exists only after it is shown, and the click needs its list.
        waitFor(() -> list.getView() != null);
        ((ListView) list.getView().findViewById(R.id.list)).performItemClick(null, row, row);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early if the row started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T detail = Robolectric.buildActivity(type, intent).setup().get();
        // Waits until the tab the pager opened on has its view, so tests can read it at once.
        waitFor(() -> page(detail, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem()).getView() != null);
        return detail;
    }

    /**
     * Reaches the fragment behind a tab by its position through the pager adapter.
     */
    private static Fragment page(Activity detail, int position) {
        return ((TabPagerAdapter) ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter()).getItem(position);
    }

    /**
     * Joins the `toString` of every list item, one per line, so tests can search rows by text; the
     * page's view must already exist.
     */
    private static String rows(Activity detail, int position) {
        ListView list = page(detail, position).getView().findViewById(R.id.list);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            text.append(list.getItemAtPosition(i)).append('\n');
        }
        return text.toString();
    }

    private static void select(Activity detail, int tab) {
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(tab).select();
    }

    @Test
    public void aDepositOpensOnItsInfoTabWhichReloadsFromTheServer() throws Exception {
        DepositDetailTabActivity detail = open(new DepositsFragment(), 0, DepositDetailTabActivity.class);
        // Row 0 opens this deposit on three tabs; the last, index 2, shows the balance with
        // thousands separators.
        assertEquals("0100223344001", detail.getDepositRoom().getNumber());
        assertEquals(3, ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        assertTrue(rows(detail, 2).contains("25,000,000"));

        // The refresh button refetches the deposit: 31000000 on the server appears as 31,000,000
        // on the info tab and is written to the Room copy.
        server.data.deposits.get(0).balance = "31000000";
        detail.findViewById(R.id.actionbar_menu).performClick();
        waitFor(() -> rows(detail, 2).contains("31,000,000"));
        assertEquals("31000000", app.getDatabase().depositDao().selectByNumber("0100223344001").get(0).balance);
    }

    @Test
    public void depositTransactionsReloadAndExportWritesTheRows() throws Exception {
        DepositDetailTabActivity detail = open(new DepositsFragment(), 0, DepositDetailTabActivity.class);
        // Tab 1 holds the transactions, which the refresh fills from the server.
        select(detail, 1);
        detail.findViewById(R.id.actionbar_menu).performClick();
        waitFor(() -> rows(detail, 1).contains("واریز حقوق"));

        // The second action-bar button writes a text file named after the deposit number under
        // `files/exports` and shares it through a chooser whose inner Intent carries a stream.
        detail.findViewById(R.id.actionbar_menu2).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));
        List<String> lines = Files.readAllLines(new File(app.getFilesDir(), "exports/transactions-0100223344001.txt").toPath(), StandardCharsets.UTF_8);
        // The file has three lines; the second holds the row the list showed, with its amount
        // formatted.
        assertEquals(3, lines.size());
        assertTrue(lines.get(1).contains("12,000,000") && lines.get(1).contains("واریز حقوق"));
    }

    @Test
    public void theStatementTabFetchesTheSummaryOnEachSelection() throws Exception {
        DepositDetailTabActivity detail = open(new DepositsFragment(), 0, DepositDetailTabActivity.class);
        select(detail, 0);
        // Tab 0 totals the withdrawals, 3,500,000 at first.
        waitFor(() -> rows(detail, 0).contains("مجموع برداشت‌ها: 3,500,000"));

        BankServer.Transaction transaction = new BankServer.Transaction();
        transaction.depositNumber = "0100223344001";
        transaction.amount = "-500000";
        server.data.transactions.add(transaction);
        // Leaving tab 0 and selecting it again fetches anew: one more -500000 withdrawal raises
        // the total to 4,000,000.
        select(detail, 1);
        select(detail, 0);
        waitFor(() -> rows(detail, 0).contains("مجموع برداشت‌ها: 4,000,000"));
    }

    @Test
    public void aCardOpensItsTwoTabs() throws Exception {
        CardDetailTabActivity detail = open(new CardsFragment(), 0, CardDetailTabActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tabs);
        // Tab 0 carries the `card_detail_tab3` title and tab 1 the `card_detail_tab1` title, and
        // the screen opens on tab 1.
        assertEquals(app.getString(R.string.card_detail_tab3), tabs.getTabAt(0).getText());
        assertEquals(app.getString(R.string.card_detail_tab1), tabs.getTabAt(1).getText());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(rows(detail, 1).contains("6037 99** **** 7893"));
        // Tab 1 shows the card number masked to its first six and last four digits; tab 0 shows
        // the balance.
        assertTrue(rows(detail, 0).contains("25,000,000"));
    }

    @Test
    public void payingAnInstallmentChangesTheLoanAndItsSchedule() throws Exception {
        LoanDetailTabActivity detail = open(new LoansFragment(), 0, LoanDetailTabActivity.class);
        // An open loan gets four tabs, and tab 1 holds the pay button.
        assertEquals(4, ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        select(detail, 1);
        waitFor(() -> page(detail, 1).getView() != null);
        page(detail, 1).getView().findViewById(R.id.pay).performClick();

        // The schedule redraws in refreshFragments, after the payment and the fetches.
        waitFor(() -> rows(detail, 0).split("\n")[5].contains("، " + LoanInstallmentRoom.Status.PAID + "، "));
        // The payment is taken from the server's first deposit, leaving 14850000.
        assertEquals("14850000", server.data.deposits.get(0).balance);
        // Index 5 is the same sixth installment, PAID on the server too; the loan then counts six
        // paid and nothing payable.
        JsonObject paid = server.data.installments.get(5);
        assertEquals("PAID", paid.get("pay_status").getAsString());
        assertEquals("6", detail.getLoanRoom().getCountOfPaid());
        assertEquals("0", detail.getLoanRoom().getPayableAmount());
        // The payment tab redraws with no penalty left.
        assertTrue(((TextView) page(detail, 1).getView().findViewById(R.id.payment_info)).getText().toString().contains("جریمه: 0"));
    }

    @Test
    public void aSettledLoanHasOnlyItsInfoTab() throws Exception {
        LoanDetailTabActivity detail = open(new LoansFragment(), 1, LoanDetailTabActivity.class);
        // Row 1 is a loan with status FREE, which gets only the info tab.
        assertEquals("FREE", detail.getLoanRoom().status);
        assertEquals(1, ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        assertTrue(page(detail, 0) instanceof LoanInfoFragment);
    }

    @Test
    public void loanSumsAboveTheIntRangeAreShown() {
        LoanRoom loan = app.getDatabase().loanDao().select().get(0);
        // 3000000000 is above Integer.MAX_VALUE (2147483647); all three sums must still give
        // 3000150000 with separators, which an int sum would overflow.
        loan.totalUnpaidAmount = loan.unpaid_amount = "3000000000";
        loan.piece = loan.penalty = "150000";
        loan.discount = "0";
        assertEquals("3,000,150,000", loan.getTasvie());
        assertEquals("3,000,150,000", loan.getPayableAmount());
        assertEquals("3,000,150,000", loan.getFixedGhest());
    }

    @Test
    public void aChequeBookReloadRedrawsBothTabsOnce() throws Exception {
        ChequeDetailTabActivity detail = open(new ChequesFragment(), 0, ChequeDetailTabActivity.class);
        // The cheque screen opens on tab 1; tab 0 is read later, so its view is awaited.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> page(detail, 0).getView() != null);
        // The cheque at index 3 changes status on the server before either reload.
        server.data.chequePages.get(3).addProperty("status", "CASH");

        select(detail, 0);
        detail.findViewById(R.id.actionbar_menu).performClick();
        // The refresh from tab 0 redraws the summary counts with the changed cheque.
        waitFor(() -> rows(detail, 0).contains("استفاده نشده: 6"));
        assertTrue(rows(detail, 0).contains("پاس شده: 3"));
        select(detail, 1);
        detail.findViewById(R.id.actionbar_menu).performClick();
        // The refresh from tab 1 redraws the cheque list, showing the new status for cheque
        // 880004.
        waitFor(() -> rows(detail, 1).contains("چک 880004، نقد شده"));
    }
}
