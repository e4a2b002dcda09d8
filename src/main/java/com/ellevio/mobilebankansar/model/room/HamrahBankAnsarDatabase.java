/*
 * Room database that gives one DAO per stored table, plus two helpers that work through the
 * database held by the application. cleanAll empties tables one after another for a sign-out style
 * reset. addLog stores a list of log beans as a single JSON row stamped with the current date and
 * a caller-supplied type.
 */
package com.ellevio.mobilebankansar.model.room;

import android.arch.persistence.room.RoomDatabase;

import com.google.gson.Gson;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.utils.DateConverter;

import java.util.List;

abstract public class HamrahBankAnsarDatabase extends RoomDatabase {
    abstract public DepositDao depositDao();

    abstract public CardDao cardDao();

    abstract public LoanDao loanDao();

    abstract public TransactionDao transactionDao();

    abstract public TransactionLogDao transactionLogDao();

    abstract public ChequePageDao chequePageDao();

    abstract public FavoriteDao favoriteDao();

    abstract public ChequeBookDao chequeBookDao();

    abstract public PushMessageDao pushMessageDao();

    abstract public DashboardSettingDao dashboardSettingDao();

    abstract public AutoTransferDao autoTransferDao();

    abstract public PayaDao payaDao();

    abstract public LoanInstallmentDao loanInstallmentDao();

    abstract public DepositSummaryDao depositSummaryDao();

    abstract public CommentDao commentDao();

    abstract public BranchDao branchDao();

    abstract public CityDao cityDao();

    abstract public ContactDao contactDao();

    abstract public ContactDetailDao contactDetailDao();

    abstract public PFMCategoryDao pfmCategoryDao();

    // Favorites and service dashboard settings are kept
    public void cleanAll() {
        // Every call goes through HamrahBankAnsarApplication's database, not through this
        // instance. The deletes run one by one with no transaction here, so a failure part-way
        // leaves earlier tables empty and later ones intact. Of the twenty DAOs, only favoriteDao
        // and pfmCategoryDao are left untouched.
        HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().cardDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().loanDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().transactionLogDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().chequePageDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().chequeBookDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().pushMessageDao().deleteAll();
        // Dashboard settings are only partly cleared, through deleteAllExceptServices.
        HamrahBankAnsarApplication.getInstance().getDatabase().dashboardSettingDao().deleteAllExceptServices();
        HamrahBankAnsarApplication.getInstance().getDatabase().autoTransferDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().payaDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().loanInstallmentDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().depositSummaryDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().commentDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().branchDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().cityDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().contactDao().deleteAll();
        HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().deleteAll();
    }

    public void addLog(List<TransactionLogBean> log, String type) {
        // The whole list becomes one row holding a JSON array; an empty list is stored as "[]",
        // and a null list as "null".
        Gson gson = new Gson();
        String jsonLog = gson.toJson(log);
        // The trailing space becomes part of the stored date, so anything comparing or parsing it
        // must allow for it. The caller's log type is stored as the row's type.
        String today = new DateConverter().getCurrentDate() + " ";
        // The row goes to the application's database, so it lands there even when addLog is called
        // on another instance.
        HamrahBankAnsarApplication.getInstance().getDatabase().transactionLogDao().insert(new TransactionLogRoom(jsonLog, today, type));
    }
}
