/*
 * Checks application-level behaviour against the local bank server and the app's Room database:
 * default seeding, the cleanup of dashboard choices, and fetching transactions through
 * BankApiClient with and without a session. Each test starts from a fresh app, so the counts
 * asserted here include only what the app seeds at start and what the test itself inserts.
 */
package com.ellevio.mobilebankansar;

import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.model.room.DashboardSettingRoom;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ApplicationTest extends AppTest {

    @Test
    public void startSeedsTheDatabaseOnce() {
        HamrahBankAnsarDatabase db = app.getDatabase();
        // The app seeds three dashboard services and sixteen PFM categories at start. Calling
        // seedDefaultData again must leave both counts as they are.
        assertEquals(3, db.dashboardSettingDao().selectServices().size());
        assertEquals(16, db.pfmCategoryDao().select().size());
        app.seedDefaultData();
        assertEquals(3, db.dashboardSettingDao().selectServices().size());
        assertEquals(16, db.pfmCategoryDao().select().size());
    }

    @Test
    public void refreshDashboardChoicesKeepsOneOfEach() {
        HamrahBankAnsarDatabase db = app.getDatabase();
        db.depositDao().insert(new DepositRoom(true, "111", "JARI_ACCOUNT", "5", "5", "IRR", "ACTUAL", "1", "2020-01-01", "a"));
        db.depositDao().insert(new DepositRoom(true, "222", "PASANDAZ", "5", "5", "IRR", "ACTUAL", "1", "2020-01-01", "a"));
        db.cardDao().insert(new CardRoom(true, "6037991234567893", "ansar", "0312", "0012", "DEBIT", "active", "0", "0", ""));
        db.loanDao().insert(loan("L1", "FREE"));
        db.loanDao().insert(loan("L2", "ACTIVE"));
        db.dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.DEPOSIT.name(), "111", "", true));
        // Both deposits are marked chosen, but the refresh is expected to keep only the first.
        db.dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.DEPOSIT.name(), "222", "", true));

        app.refreshDashboardChoices();

        List<DashboardSettingRoom> deposits = db.dashboardSettingDao().selectChosenDeposits();
        assertEquals(1, deposits.size());
        assertEquals("111", deposits.get(0).getNumber());
        // The card was never chosen, yet one card choice exists after the refresh. Of the two
        // loans, only the ACTIVE one is chosen.
        assertEquals(1, db.dashboardSettingDao().selectChosenCards().size());
        List<DashboardSettingRoom> loans = db.dashboardSettingDao().selectChosenLoans();
        assertEquals(1, loans.size());
        assertEquals("L2", loans.get(0).getNumber());
        assertEquals(3, db.dashboardSettingDao().selectServices().size());
    }

    @Test
    public void fetchTransactionsAfterLoginStoresEachOnce() throws ServiceException {
        BankApiClient client = BankApiClient.getInstance(app);
        assertEquals("2026-12-01T09:30:00", client.login("demo", "demo1234"));
        assertEquals("علی رضایی", app.getSecurePreferences().getString("CUSTOMER_NAME", ""));

        List<TransactionRoom> all = client.fetchTransactions("0100223344001", "2026-11-01", "2026-12-31", false);
        assertEquals(3, all.size());
        int unknown = app.getDatabase().pfmCategoryDao().selectUnknownCategory().getId();
        // Fetched transactions are stored with the unknown PFM category until the user assigns
        // one.
        assertEquals(unknown, app.getDatabase().transactionDao().selectById(all.get(0).getId()).get(0).getPfm_id());
        // A narrower date range returns only the one transaction that falls within it.
        assertEquals(1, client.fetchTransactions("0100223344001", "2026-11-21", "2026-11-30", false).size());
        // With the last flag set the call returns nothing, and the table still holds three rows,
        // so repeated fetches never store a transaction twice.
        assertEquals(0, client.fetchTransactions("0100223344001", "2026-11-01", "2026-12-31", true).size());
        assertEquals(3, app.getDatabase().transactionDao().selectByDeposit("0100223344001").size());

        client.logout();
        assertNull(client.getToken());
    }

    @Test
    public void anOperationWithoutASessionIsRefusedWithTheServersMessage() {
        BankApiClient client = BankApiClient.getInstance(app);
        try {
            // This test makes no login, so the server refuses the session and its message reaches
            // the caller as the exception text.
            client.fetchTransactions("0100223344001", "2026-11-01", "2026-12-31", false);
            fail();
        } catch (ServiceException e) {
            assertEquals("نشست شما به پایان رسیده است، دوباره وارد شوید", e.getMessage());
        }
    }

    /**
     * Builds a loan that differs only in number and status; the other fields are fixed filler.
     */
    private static LoanRoom loan(String number, String status) {
        return new LoanRoom(true, "1000", "", "2020-01-01", "", "0", "0", "0", "0", "2025-01-01", number, "0", "0", "0", "0",
                status, "0", "0", "0", "MOZAREBE", "0", "0");
    }
}
