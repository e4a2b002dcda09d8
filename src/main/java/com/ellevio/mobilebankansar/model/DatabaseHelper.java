/*
 * Opens and maintains the app's SQLite file through ORMLite and hands out one cached DAO per
 * entity class. The constructor gives the file name, the schema version and a raw-resource table
 * config. Android then calls onCreate for a new file, or onUpgrade when the stored version is
 * lower. onCreate creates the 22 entity tables. onUpgrade compares daoClasses with the table names
 * from getTableNames and, for each class, either creates its table or adds missing columns through
 * addColumns. The DAO getters fill their fields lazily, close clears those fields, cleanAll
 * empties every table, and upgrade calls each getter once.
 */
package com.ellevio.mobilebankansar.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.mehreqtesad.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public final class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Changing this name makes the helper open a different, empty database file.
     */
    private static final String DATABASE_NAME = "mbank.db";
    /**
     * When this is raised above the number stored in an existing file, SQLiteOpenHelper calls
     * onUpgrade on the next open.
     */
    private static final int DATABASE_VERSION = 9;
    /**
     * onUpgrade works only on the classes listed here, so a new entity must be added both here and
     * in onCreate. Without that, an existing install never gets the new table.
     */
    private static final Class[] daoClasses = {Deposit.class, DepositFavorite.class, CardFavorite.class, ShabaFavorite.class, Card.class,
            Loan.class, Transaction.class, TransactionLog.class, Cheque.class, ChequeBookList.class, PushMessage.class,
            DashboardSetting.class, CardServicesCard.class, AutoTransfer.class, Paya.class, LoanInstallment.class,
            Contact.class, ContactDetail.class, DepositSummary.class, BillFavorite.class, PFMCategory.class, Comment.class};
    /**
     * Each DAO field stays null until its getter first runs. close() resets it to null so the next
     * call fetches a fresh DAO.
     */
    private RuntimeExceptionDao<Deposit, Integer> depositRuntimeDao = null;
    private RuntimeExceptionDao<DepositFavorite, Integer> depositFavoriteRuntimeDao = null;
    private RuntimeExceptionDao<CardFavorite, Integer> cardFavoriteRuntimeDao = null;
    private RuntimeExceptionDao<ShabaFavorite, Integer> shabaFavoriteRuntimeDao = null;
    private RuntimeExceptionDao<Card, Integer> cardRuntimeDao = null;
    private RuntimeExceptionDao<Loan, Integer> loanRuntimeDao = null;
    private RuntimeExceptionDao<Transaction, Integer> transactionRuntimeDao = null;
    private RuntimeExceptionDao<TransactionLog, Integer> transactionLogRuntimeDao = null;
    private RuntimeExceptionDao<Cheque, Integer> chequeRuntimeDao = null;
    private RuntimeExceptionDao<ChequeBookList, Integer> chequeBookListRuntimeDao = null;
    private RuntimeExceptionDao<PushMessage, Integer> pushMessageRuntimeDao = null;
    private RuntimeExceptionDao<DashboardSetting, Integer> dashboardSettingRuntimeDao = null;
    private RuntimeExceptionDao<CardServicesCard, Integer> cardServicesCardRuntimeDao = null;
    private RuntimeExceptionDao<AutoTransfer, Integer> autoTransferRuntimeDao = null;
    private RuntimeExceptionDao<Paya, Integer> payaRuntimeDao = null;
    private RuntimeExceptionDao<LoanInstallment, Integer> loanInstallmentRuntimeDao = null;
    private RuntimeExceptionDao<Contact, Integer> contactRuntimeDao = null;
    private RuntimeExceptionDao<ContactDetail, Integer> contactDetailRuntimeDao = null;
    private RuntimeExceptionDao<DepositSummary, Integer> depositSummaryRuntimeDao = null;
    private RuntimeExceptionDao<BillFavorite, Integer> billFavoritesRuntimeDao = null;
    private RuntimeExceptionDao<PFMCategory, Integer> pfmCategoriesRuntimeDao = null;
    private RuntimeExceptionDao<Comment, Integer> commentsRuntimeDao = null;

    public DatabaseHelper(Context context) {
        // The null argument is the cursor factory. R.raw.ormlite_config lets ORMLite read its
        // table configs from that resource.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
    }

    private void addColumns(SQLiteDatabase database, String tableName, Class cls) {
        try {
            AppUtils.log("addColumns");
            // LIMIT 0 returns no rows, but the cursor still reports the table's column names, and
            // that is all this query is used for.
            Cursor dbCursor = database.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            for (Field field : cls.getDeclaredFields()) {
                try {
                    DatabaseField databaseField = field.getAnnotation(DatabaseField.class);
                    // Foreign fields are skipped, so this routine never adds a column for them.
                    if (databaseField != null && !databaseField.foreign()) {
                        // The Java field name is used as the column name. Any columnName set in
                        // the annotation is not read here.
                        String columnName = field.getName();
                        // getColumnIndex returns -1 for a name the cursor does not have, which
                        // marks a missing column.
                        boolean insert = dbCursor.getColumnIndex(columnName) == -1;
                        if (insert) {
                            String fieldType = field.getType().getSimpleName();
                            // The type is TEXT for String, and otherwise the upper-cased simple
                            // type name. For example, a missing boolean field named selected in
                            // table dashboardsetting gives: ALTER TABLE "dashboardsetting" ADD
                            // COLUMN selected BOOLEAN; and an int field gives INT.
                            database.execSQL(MessageFormat.format(
                                    "ALTER TABLE \"{0}\" ADD COLUMN {1} {2};", tableName, columnName,
                                    fieldType.equals(String.class.getSimpleName()) ? "TEXT" : fieldType.toUpperCase()));
                        }
                    }
                } catch (Exception e) {
                    // A failure on one column is logged, and the loop moves on to the remaining
                    // fields.
                    AppUtils.logException(e);
                }
            }
            dbCursor.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Lists the names of every table in the file, including Android's own bookkeeping tables.
     */
    private ArrayList<String> getTableNames(SQLiteDatabase database) {
        try {
            ArrayList<String> tableNames = new ArrayList<>();
            Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    tableNames.add(cursor.getString(0));
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return tableNames;
        } catch (Exception e) {
            AppUtils.logException(e);
            // If the query fails, the list is empty, so onUpgrade then calls createTable for every
            // class. Its inner catch logs each class whose table already exists.
            return new ArrayList<>();
        }
    }

    /**
     * Writes a single TransactionLog row. RuntimeExceptionDao turns any SQLException into an
     * unchecked exception, so failures reach the caller.
     */
    @Deprecated
    public void addLog(String logType, String logMessage) {
        RuntimeExceptionDao<TransactionLog, Integer> transactionLogDao = getTransactionLogDataDao();
        transactionLogDao.create(new TransactionLog(logType, logMessage));
    }

    /**
     * Empties all 22 tables by loading every row and deleting that collection; the tables
     * themselves remain. Each delete runs on its own. If one throws, tables cleared before it stay
     * empty and the ones after it are left untouched.
     */
    public void cleanAll() {
        getDepositDataDao().delete(getDepositDataDao().queryForAll());
        getCardDataDao().delete(getCardDataDao().queryForAll());
        getLoanDataDao().delete(getLoanDataDao().queryForAll());
        getTransactionDataDao().delete(getTransactionDataDao().queryForAll());
        getTransactionLogDataDao().delete(getTransactionLogDataDao().queryForAll());
        getChequeDataDao().delete(getChequeDataDao().queryForAll());
        getDepositFavoritDataDao().delete(getDepositFavoritDataDao().queryForAll());
        getCardFavoritDataDao().delete(getCardFavoritDataDao().queryForAll());
        getShabaFavoritDataDao().delete(getShabaFavoritDataDao().queryForAll());
        getChequeBookListDataDao().delete(getChequeBookListDataDao().queryForAll());
        getPushMessageDataDao().delete(getPushMessageDataDao().queryForAll());
        getDashboardSettingDataDao().delete(getDashboardSettingDataDao().queryForAll());
        getCardServicesCardDataDao().delete(getCardServicesCardDataDao().queryForAll());
        getAutoTransferDataDao().delete(getAutoTransferDataDao().queryForAll());
        getPayaDataDao().delete(getPayaDataDao().queryForAll());
        getLoanInstallmentDataDao().delete(getLoanInstallmentDataDao().queryForAll());
        getContactDataDao().delete(getContactDataDao().queryForAll());
        getContactDetailDataDao().delete(getContactDetailDataDao().queryForAll());
        getDepositSummaryDataDao().delete(getDepositSummaryDataDao().queryForAll());
        getBillFavoritesDataDao().delete(getBillFavoritesDataDao().queryForAll());
        getCommentDataDao().delete(getCommentDataDao().queryForAll());
        getPfmCategoriesDataDao().delete(getPfmCategoriesDataDao().queryForAll());
    }

    /**
     * The helper is closed first, and then every cached DAO is dropped. This makes any later
     * getter request a new DAO instead of reusing one tied to the closed connection.
     */
    @Override
    public void close() {
        super.close();

        depositRuntimeDao = null;
        depositFavoriteRuntimeDao = null;
        cardFavoriteRuntimeDao = null;
        shabaFavoriteRuntimeDao = null;
        cardRuntimeDao = null;
        loanRuntimeDao = null;
        transactionRuntimeDao = null;
        transactionLogRuntimeDao = null;
        chequeRuntimeDao = null;
        chequeBookListRuntimeDao = null;
        pushMessageRuntimeDao = null;
        dashboardSettingRuntimeDao = null;
        cardServicesCardRuntimeDao = null;
        autoTransferRuntimeDao = null;
        payaRuntimeDao = null;
        loanInstallmentRuntimeDao = null;
        contactRuntimeDao = null;
        contactDetailRuntimeDao = null;
        depositSummaryRuntimeDao = null;
        billFavoritesRuntimeDao = null;
        pfmCategoriesRuntimeDao = null;
        commentsRuntimeDao = null;
    }

    /**
     * Every DAO getter follows this pattern. The first call asks ORMLite for the DAO and caches it
     * in its field, and later calls return the same object until close() clears it.
     */
    public RuntimeExceptionDao<AutoTransfer, Integer> getAutoTransferDataDao() {
        if (autoTransferRuntimeDao == null) {
            autoTransferRuntimeDao = getRuntimeExceptionDao(AutoTransfer.class);
        }
        return autoTransferRuntimeDao;
    }

    public RuntimeExceptionDao<BillFavorite, Integer> getBillFavoritesDataDao() {
        if (billFavoritesRuntimeDao == null) {
            billFavoritesRuntimeDao = getRuntimeExceptionDao(BillFavorite.class);
        }
        return billFavoritesRuntimeDao;
    }

    public RuntimeExceptionDao<Card, Integer> getCardDataDao() {
        if (cardRuntimeDao == null) {
            cardRuntimeDao = getRuntimeExceptionDao(Card.class);
        }
        return cardRuntimeDao;
    }

    public RuntimeExceptionDao<CardFavorite, Integer> getCardFavoritDataDao() {
        if (cardFavoriteRuntimeDao == null) {
            cardFavoriteRuntimeDao = getRuntimeExceptionDao(CardFavorite.class);
        }
        return cardFavoriteRuntimeDao;
    }

    public RuntimeExceptionDao<CardServicesCard, Integer> getCardServicesCardDataDao() {
        if (cardServicesCardRuntimeDao == null) {
            cardServicesCardRuntimeDao = getRuntimeExceptionDao(CardServicesCard.class);
        }
        return cardServicesCardRuntimeDao;
    }

    public RuntimeExceptionDao<ChequeBookList, Integer> getChequeBookListDataDao() {
        if (chequeBookListRuntimeDao == null) {
            chequeBookListRuntimeDao = getRuntimeExceptionDao(ChequeBookList.class);
        }
        return chequeBookListRuntimeDao;
    }

    public RuntimeExceptionDao<Cheque, Integer> getChequeDataDao() {
        if (chequeRuntimeDao == null) {
            chequeRuntimeDao = getRuntimeExceptionDao(Cheque.class);
        }
        return chequeRuntimeDao;
    }

    public RuntimeExceptionDao<Comment, Integer> getCommentDataDao() {
        if (commentsRuntimeDao == null) {
            commentsRuntimeDao = getRuntimeExceptionDao(Comment.class);
        }
        return commentsRuntimeDao;
    }

    public RuntimeExceptionDao<Contact, Integer> getContactDataDao() {
        if (contactRuntimeDao == null) {
            contactRuntimeDao = getRuntimeExceptionDao(Contact.class);
        }
        return contactRuntimeDao;
    }

    public RuntimeExceptionDao<ContactDetail, Integer> getContactDetailDataDao() {
        if (contactDetailRuntimeDao == null) {
            contactDetailRuntimeDao = getRuntimeExceptionDao(ContactDetail.class);
        }
        return contactDetailRuntimeDao;
    }

    public RuntimeExceptionDao<DashboardSetting, Integer> getDashboardSettingDataDao() {
        if (dashboardSettingRuntimeDao == null) {
            dashboardSettingRuntimeDao = getRuntimeExceptionDao(DashboardSetting.class);
        }
        return dashboardSettingRuntimeDao;
    }

    public RuntimeExceptionDao<Deposit, Integer> getDepositDataDao() {
        if (depositRuntimeDao == null) {
            depositRuntimeDao = getRuntimeExceptionDao(Deposit.class);
        }
        return depositRuntimeDao;
    }

    public RuntimeExceptionDao<DepositFavorite, Integer> getDepositFavoritDataDao() {
        if (depositFavoriteRuntimeDao == null) {
            depositFavoriteRuntimeDao = getRuntimeExceptionDao(DepositFavorite.class);
        }
        return depositFavoriteRuntimeDao;
    }

    public RuntimeExceptionDao<DepositSummary, Integer> getDepositSummaryDataDao() {
        if (depositSummaryRuntimeDao == null) {
            depositSummaryRuntimeDao = getRuntimeExceptionDao(DepositSummary.class);
        }
        return depositSummaryRuntimeDao;
    }

    public RuntimeExceptionDao<Loan, Integer> getLoanDataDao() {
        if (loanRuntimeDao == null) {
            loanRuntimeDao = getRuntimeExceptionDao(Loan.class);
        }
        return loanRuntimeDao;
    }

    public RuntimeExceptionDao<LoanInstallment, Integer> getLoanInstallmentDataDao() {
        if (loanInstallmentRuntimeDao == null) {
            loanInstallmentRuntimeDao = getRuntimeExceptionDao(LoanInstallment.class);
        }
        return loanInstallmentRuntimeDao;
    }

    public RuntimeExceptionDao<Paya, Integer> getPayaDataDao() {
        if (payaRuntimeDao == null) {
            payaRuntimeDao = getRuntimeExceptionDao(Paya.class);
        }
        return payaRuntimeDao;
    }

    public RuntimeExceptionDao<PFMCategory, Integer> getPfmCategoriesDataDao() {
        if (pfmCategoriesRuntimeDao == null) {
            pfmCategoriesRuntimeDao = getRuntimeExceptionDao(PFMCategory.class);
        }
        return pfmCategoriesRuntimeDao;
    }

    public RuntimeExceptionDao<PushMessage, Integer> getPushMessageDataDao() {
        if (pushMessageRuntimeDao == null) {
            pushMessageRuntimeDao = getRuntimeExceptionDao(PushMessage.class);
        }
        return pushMessageRuntimeDao;
    }

    public RuntimeExceptionDao<ShabaFavorite, Integer> getShabaFavoritDataDao() {
        if (shabaFavoriteRuntimeDao == null) {
            shabaFavoriteRuntimeDao = getRuntimeExceptionDao(ShabaFavorite.class);
        }
        return shabaFavoriteRuntimeDao;
    }

    public RuntimeExceptionDao<Transaction, Integer> getTransactionDataDao() {
        if (transactionRuntimeDao == null) {
            transactionRuntimeDao = getRuntimeExceptionDao(Transaction.class);
        }
        return transactionRuntimeDao;
    }

    public RuntimeExceptionDao<TransactionLog, Integer> getTransactionLogDataDao() {
        if (transactionLogRuntimeDao == null) {
            transactionLogRuntimeDao = getRuntimeExceptionDao(TransactionLog.class);
        }
        return transactionLogRuntimeDao;
    }

    /**
     * Runs only for a file that has no schema yet. Each table is created only if it does not
     * exist, so running this again is harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            AppUtils.log("databasehelper onCreate");
            // The first SQLException stops the remaining creates and skips setVersion. It is
            // logged, not rethrown.
            TableUtils.createTableIfNotExists(connectionSource, Deposit.class);
            TableUtils.createTableIfNotExists(connectionSource, DepositFavorite.class);
            TableUtils.createTableIfNotExists(connectionSource, CardFavorite.class);
            TableUtils.createTableIfNotExists(connectionSource, ShabaFavorite.class);
            TableUtils.createTableIfNotExists(connectionSource, Card.class);
            TableUtils.createTableIfNotExists(connectionSource, Loan.class);
            TableUtils.createTableIfNotExists(connectionSource, Transaction.class);
            TableUtils.createTableIfNotExists(connectionSource, TransactionLog.class);
            TableUtils.createTableIfNotExists(connectionSource, Cheque.class);
            TableUtils.createTableIfNotExists(connectionSource, ChequeBookList.class);
            TableUtils.createTableIfNotExists(connectionSource, PushMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, DashboardSetting.class);
            TableUtils.createTableIfNotExists(connectionSource, CardServicesCard.class);
            TableUtils.createTableIfNotExists(connectionSource, AutoTransfer.class);
            TableUtils.createTableIfNotExists(connectionSource, Paya.class);
            TableUtils.createTableIfNotExists(connectionSource, LoanInstallment.class);
            TableUtils.createTableIfNotExists(connectionSource, Contact.class);
            TableUtils.createTableIfNotExists(connectionSource, ContactDetail.class);
            TableUtils.createTableIfNotExists(connectionSource, DepositSummary.class);
            TableUtils.createTableIfNotExists(connectionSource, BillFavorite.class);
            TableUtils.createTableIfNotExists(connectionSource, PFMCategory.class);
            TableUtils.createTableIfNotExists(connectionSource, Comment.class);

            // Stores version 9 in the file so that later opens compare against it.
            database.setVersion(DATABASE_VERSION);
        } catch (SQLException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * oldVersion and newVersion are not read. The same repair runs for any jump, such as 7 to 9,
     * and it only adds tables and columns, never removes them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            AppUtils.log("databasehelper onUpgrade");
            // The current table names are read once, before the loop, so a table created inside
            // the loop is not in this list.
            ArrayList<String> tableNames = getTableNames(database);
            AppUtils.log("tableNames = " + tableNames.toString());
            for (Class cls : daoClasses) {
                try {
                    Annotation annotation = cls.getAnnotation(DatabaseTable.class);
                    // Classes without @DatabaseTable are skipped entirely: their tables are
                    // neither created nor extended.
                    if (annotation != null && annotation instanceof DatabaseTable) {
                        DatabaseTable databaseTable = (DatabaseTable) annotation;
                        String tableName = databaseTable.tableName();
                        // With no explicit tableName, the whole simple class name is
                        // lowercased. For example, DashboardSetting gives
                        // dashboardsetting, which must match the stored table name.
                        if (tableName.isEmpty()) {
                            tableName = cls.getSimpleName().toLowerCase(Locale.ENGLISH);
                        }
                        // contains is case-sensitive, so the derived name must match the stored
                        // table name exactly.
                        if (!tableNames.contains(tableName)) {
                            // A class whose table is missing gets a fresh table with all its
                            // columns, so addColumns is not needed for it.
                            TableUtils.createTable(connectionSource, cls);
                        } else {
                            addColumns(database, tableName, cls);
                        }
                    }
                } catch (Exception e) {
                    // An error on one class is logged, and the loop goes on to the next one.
                    AppUtils.logException(e);
                }
            }
            AppUtils.log("onUpgrade ended");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Calls every DAO getter once so that each DAO is created and cached ahead of use. The log
     * markers show how far the calls got.
     */
    public void upgrade() {
        try {
            AppUtils.log("upgrade1");
            getDepositDataDao();
            AppUtils.log("upgrade1.1");
            getCardDataDao();
            getLoanDataDao();
            getTransactionDataDao();
            getTransactionLogDataDao();
            getChequeDataDao();
            getDepositFavoritDataDao();
            getCardFavoritDataDao();
            getShabaFavoritDataDao();
            getChequeBookListDataDao();
            AppUtils.log("upgrade2");
            getPushMessageDataDao();
            getDashboardSettingDataDao();
            getCardServicesCardDataDao();
            getAutoTransferDataDao();
            getPayaDataDao();
            getLoanInstallmentDataDao();
            getContactDataDao();
            getContactDetailDataDao();
            getDepositSummaryDataDao();
            getBillFavoritesDataDao();
            getCommentDataDao();
            getPfmCategoriesDataDao();
            AppUtils.log("upgrade3");
        } catch (Exception e) {
            // The first getter that throws stops the rest, and they stay uncached until they are
            // called later.
            AppUtils.logException(e);
        }
    }
}
