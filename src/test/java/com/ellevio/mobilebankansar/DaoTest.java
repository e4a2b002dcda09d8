/*
 * Runs the app's Room DAOs directly: each test inserts rows, calls a query or update, and counts
 * what comes back.
 */
package com.ellevio.mobilebankansar;

import com.ellevio.mobilebankansar.model.room.DashboardSettingRoom;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The queries the start, the dashboard choices and the PFM check rest on.
 */
public class DaoTest extends AppTest {

    @Test
    public void pfmQueries() {
        HamrahBankAnsarDatabase db = app.getDatabase();
        // Only this deposit gets `pfmEnabled` 1, so `selectPfmEnableds` must leave out the second
        // deposit.
        DepositRoom on = new DepositRoom(true, "111", "JARI_ACCOUNT", "5", "5", "IRR", "ACTUAL", "1", "2020-01-01", "a");
        on.setPfmEnabled(1);
        db.depositDao().insert(on);
        db.depositDao().insert(new DepositRoom(true, "222", "PASANDAZ", "5", "5", "IRR", "ACTUAL", "1", "2020-01-01", "a"));
        List<DepositRoom> enabled = db.depositDao().selectPfmEnableds();
        assertEquals(1, enabled.size());
        assertEquals("111", enabled.get(0).getNumber());

        // `insert` returns the new row id, cast to int for the later update and lookup calls.
        int id = (int) db.transactionDao().insert(new TransactionRoom("111", "-100", "2026-12-01T10:00:00", "x", "0", "1", "1"));
        db.transactionDao().insert(new TransactionRoom("111", "-200", "2026-12-02T10:00:00", "y", "0", "2", "2"));
        // Neither transaction has a PFM category yet, and `selectForPfm` returns none.
        assertEquals(0, db.transactionDao().selectForPfm("111").size());
        int unknown = db.pfmCategoryDao().selectUnknownCategory().getId();
        // After the update only the first transaction has the unknown category, so both PFM
        // queries return one row.
        db.transactionDao().updateTransactionPfmId(id, unknown);
        assertEquals(unknown, db.transactionDao().selectById(id).get(0).getPfm_id());
        assertEquals(1, db.transactionDao().selectForPfm("111").size());
        assertEquals(1, db.transactionDao().selectByPfmCategory(unknown).size());
    }

    @Test
    public void dashboardSettingsKeepTheServicesOnClear() {
        HamrahBankAnsarDatabase db = app.getDatabase();
        db.dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.CARD.name(), "6037", "", true));
        db.dashboardSettingDao().insert(new DashboardSettingRoom(DashboardSettingRoom.Type.LOAN.name(), "L1", "", false));
        // Only the row flagged true counts as chosen; the loan row flagged false is left out.
        assertEquals(1, db.dashboardSettingDao().selectChosenCards().size());
        assertEquals(0, db.dashboardSettingDao().selectChosenLoans().size());
        db.dashboardSettingDao().deleteAllExceptServices();
        // Three rows remain and all three are services, so both inserted rows were removed and the
        // service rows the database already held stayed.
        assertEquals(3, db.dashboardSettingDao().select().size());
        assertEquals(3, db.dashboardSettingDao().selectServices().size());
    }
}
