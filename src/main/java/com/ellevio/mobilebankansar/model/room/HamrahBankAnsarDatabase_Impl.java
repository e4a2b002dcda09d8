/*
 * Provides the database object for twenty SQLite tables: it builds the open helper whose delegate
 * creates, drops, opens and checks every table, registers the same table names with an
 * InvalidationTracker, and hands out twenty cached DAO objects. Each DAO getter creates its *_Impl
 * on the first call, passing this database, and returns that same instance afterwards, using
 * double-checked locking on a volatile field. clearAllTables empties all twenty tables in one
 * transaction, then checkpoints and vacuums the file. The CREATE statements, the expected
 * descriptions in validateMigration, the tracker's table list and the delete and drop lists are
 * kept separately, so a table or column change must be made in each of them.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.HashMap;
import java.util.HashSet;

public class HamrahBankAnsarDatabase_Impl extends HamrahBankAnsarDatabase {
  /**
   * Holds the DAO returned by autoTransferDao(); null until the first call, then assigned once
   * under the lock and never cleared in this class. It is volatile so that a thread reading it
   * outside the lock sees either null or a fully constructed AutoTransferDao_Impl, never a partly
   * built one.
   */
  private volatile AutoTransferDao _autoTransferDao;

  /**
   * Cache for branchDao(); starts null and is assigned at most once, inside branchDao()'s
   * synchronized block.
   */
  private volatile BranchDao _branchDao;

  /**
   * Cache for cardDao(); volatile for the same reason as _autoTransferDao, because cardDao() reads
   * it without holding the lock.
   */
  private volatile CardDao _cardDao;

  /**
   * Cache for chequeBookDao(); once set, every later chequeBookDao() call returns this same
   * object.
   */
  private volatile ChequeBookDao _chequeBookDao;

  /**
   * Cache for chequePageDao(); stays null until chequePageDao() first runs.
   */
  private volatile ChequePageDao _chequePageDao;

  /**
   * Cache for cityDao(); filled lazily, so no CityDao_Impl exists unless cityDao() is called.
   */
  private volatile CityDao _cityDao;

  /**
   * Cache for commentDao(); written only while holding the lock on this database object.
   */
  private volatile CommentDao _commentDao;

  /**
   * Cache for contactDao(); read first without locking, then read again inside the lock when it
   * was null.
   */
  private volatile ContactDao _contactDao;

  /**
   * Cache for contactDetailDao(); clearAllTables does not touch it, so the same instance stays in
   * use after the tables are emptied.
   */
  private volatile ContactDetailDao _contactDetailDao;

  /**
   * Cache for dashboardSettingDao(); assigned once, inside the synchronized block of its getter.
   */
  private volatile DashboardSettingDao _dashboardSettingDao;

  /**
   * Cache for depositDao(); its getter follows the same lazy, locked pattern as autoTransferDao().
   */
  private volatile DepositDao _depositDao;

  /**
   * Cache for depositSummaryDao(); null until the getter's first call.
   */
  private volatile DepositSummaryDao _depositSummaryDao;

  /**
   * Cache for favoriteDao(); volatile so the lock-free fast path in favoriteDao() reads a fully
   * published value.
   */
  private volatile FavoriteDao _favoriteDao;

  /**
   * Cache for loanDao(); the instance stored here is built with this database as its constructor
   * argument.
   */
  private volatile LoanDao _loanDao;

  /**
   * Cache for loanInstallmentDao(); at most one instance exists per database object.
   */
  private volatile LoanInstallmentDao _loanInstallmentDao;

  /**
   * Cache for pfmCategoryDao(); the field is _pFMCategoryDao while the getter is pfmCategoryDao(),
   * so the two names differ in case.
   */
  private volatile PFMCategoryDao _pFMCategoryDao;

  /**
   * Cache for payaDao(); assigned at most once, under the lock.
   */
  private volatile PayaDao _payaDao;

  /**
   * Cache for pushMessageDao(); null until first requested.
   */
  private volatile PushMessageDao _pushMessageDao;

  /**
   * Cache for transactionDao(); shared by every caller once created.
   */
  private volatile TransactionDao _transactionDao;

  /**
   * Cache for transactionLogDao(); the last of the twenty lazily filled DAO fields.
   */
  private volatile TransactionLogDao _transactionLogDao;

  /**
   * Returns the single AutoTransferDao for this database, creating it on the first call. The lock
   * is taken only while the field is still null, so once it is set each call costs one volatile
   * read.
   */
  @Override
  public AutoTransferDao autoTransferDao() {
    // Fast path: when the field is already set, return it without locking.
    if (_autoTransferDao != null) {
      return _autoTransferDao;
    } else {
      // Locks on this database object, the same monitor used by all twenty DAO getters, so first
      // calls to different getters from different threads wait for each other briefly.
      synchronized(this) {
        // Second check under the lock: if threads A and B both saw null on the fast path, A
        // creates the instance first, and B then finds it set here and returns A's object instead
        // of building a second one.
        if(_autoTransferDao == null) {
          _autoTransferDao = new AutoTransferDao_Impl(this);
        }
        // Reads the field while still holding the lock, so it returns whatever this thread or the
        // thread that won the race stored.
        return _autoTransferDao;
      }
    }
  }

  /**
   * Same double-checked pattern as autoTransferDao(): at most one BranchDao_Impl per database
   * object, created on the first call from any thread.
   */
  @Override
  public BranchDao branchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        // If a racing thread created the instance while this one waited for the lock, this check
        // skips creating a second one.
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CardDao; later calls return the cached object without locking.
   */
  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock so that two threads arriving together still share one
        // CardDao_Impl.
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ChequeBookDao with the same locking as autoTransferDao().
   */
  @Override
  public ChequeBookDao chequeBookDao() {
    if (_chequeBookDao != null) {
      return _chequeBookDao;
    } else {
      synchronized(this) {
        // Only the first thread to hold the lock while the field is null builds the instance.
        if(_chequeBookDao == null) {
          _chequeBookDao = new ChequeBookDao_Impl(this);
        }
        return _chequeBookDao;
      }
    }
  }

  /**
   * Returns the cached ChequePageDao, building it under the lock on first use.
   */
  @Override
  public ChequePageDao chequePageDao() {
    if (_chequePageDao != null) {
      return _chequePageDao;
    } else {
      synchronized(this) {
        // The null check must stay inside the synchronized block; without it, two threads that
        // both passed the fast path would each create an instance and one would be lost.
        if(_chequePageDao == null) {
          _chequePageDao = new ChequePageDao_Impl(this);
        }
        return _chequePageDao;
      }
    }
  }

  /**
   * Returns the cached CityDao, creating it under the lock on the first call.
   */
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        // Second null check under the lock prevents a duplicate CityDao_Impl when calls race.
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  /**
   * Deletes every row from all twenty tables as one transaction, then checkpoints the write-ahead
   * log and vacuums the file. It blocks while SQLite does this work, so it must run off the main
   * thread; the DAO instances cached in this object stay valid afterwards.
   */
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the configuration allowed main-thread queries;
    // this is checked before any database work starts.
    super.assertNotMainThread();
    // Obtained before the try block, so if opening the writable database throws, no transaction
    // has begun and the finally block with endTransaction is never reached.
    final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the base class rather than on _db, and ended the same way in the finally
      // block, so the begin and end calls pair up on the same path.
      super.beginTransaction();
      // No table declares a foreign key (every expected description in validateMigration has an
      // empty foreign-key set), so the order of these DELETE statements does not matter. DELETE
      // leaves AUTOINCREMENT counters in sqlite_sequence as they were: if deposit's largest id
      // ever was 57, the next inserted deposit gets 58, not 1.
      _db.execSQL("DELETE FROM `deposit`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `loan`");
      // The table name is quoted with backticks because TRANSACTION is an SQL keyword; unquoted,
      // the statement would not parse.
      _db.execSQL("DELETE FROM `transaction`");
      _db.execSQL("DELETE FROM `transactionlog`");
      _db.execSQL("DELETE FROM `chequepage`");
      _db.execSQL("DELETE FROM `chequebook`");
      _db.execSQL("DELETE FROM `pushmessage`");
      _db.execSQL("DELETE FROM `dashboardsetting`");
      _db.execSQL("DELETE FROM `autotransfer`");
      _db.execSQL("DELETE FROM `paya`");
      _db.execSQL("DELETE FROM `loaninstallment`");
      _db.execSQL("DELETE FROM `depositsummary`");
      _db.execSQL("DELETE FROM `pfmcategory`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `branch`");
      // branch and city declare their keys without AUTOINCREMENT, so unlike the other tables, no
      // sqlite_sequence counter keeps their old ids from being used again after this delete.
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `contactdetail`");
      // Marks success only after all twenty deletes ran without throwing; if any one throws, this
      // is skipped and endTransaction rolls every delete back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when a DELETE throws; that
      // exception still propagates after the checkpoint and VACUUM steps below, which run after a
      // rollback too.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM while a transaction is open. It therefore runs only after
      // endTransaction, and is skipped when inTransaction() returns true.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file, returning the pages freed by the deleted rows so that the file
        // shrinks instead of keeping them as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the cached CommentDao, creating it under the lock on first use.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first calls end up sharing one CommentDao_Impl.
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Returns the cached ContactDao, creating it lazily with the same double-checked locking.
   */
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        // Only the thread that finds the field still null while holding the lock creates the
        // instance.
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Returns the cached ContactDetailDao, creating it on the first call.
   */
  @Override
  public ContactDetailDao contactDetailDao() {
    if (_contactDetailDao != null) {
      return _contactDetailDao;
    } else {
      synchronized(this) {
        // Null check repeated inside the lock; the earlier unlocked check may be stale by the time
        // the lock is held.
        if(_contactDetailDao == null) {
          _contactDetailDao = new ContactDetailDao_Impl(this);
        }
        return _contactDetailDao;
      }
    }
  }

  /**
   * Registers the twenty table names the tracker watches for changes; each must name a table
   * created in createAllTables, because a table left out here would not report its changes to
   * observers. The list follows the same order as the delete list in clearAllTables.
   */
  @Override
  protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
    return new android.arch.persistence.room.InvalidationTracker(this, "deposit","favorite","card","loan","transaction","transactionlog","chequepage","chequebook","pushmessage","dashboardsetting","autotransfer","paya","loaninstallment","depositsummary","pfmcategory","comment","branch","city","contact","contactdetail");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that opens the database file: a RoomOpenHelper wraps an
   * anonymous Delegate carrying this schema's create, drop, open and check steps, and is passed as
   * the callback to the helper factory from the configuration.
   */
  @Override
  protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
    // The Delegate is built with version 13, which the helper uses as the schema version when
    // deciding whether to create, upgrade or simply open the file. The first hash string passed
    // after the delegate must equal the one createAllTables writes into room_master_table, because
    // the helper compares them when it opens an existing file.
    final android.arch.persistence.room.RoomOpenHelper _openCallback = new android.arch.persistence.room.RoomOpenHelper(configuration, new android.arch.persistence.room.RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table as it is, so running this again does
        // not fail. Columns not marked NOT NULL may hold NULL, matching notNull false in
        // validateMigration; `group` is quoted because GROUP is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `choosen` INTEGER NOT NULL, `number` TEXT, `type` TEXT, `availableBalance` TEXT, `balance` TEXT, `currency` TEXT, `group` TEXT, `openningBranch` TEXT, `openningDate` TEXT, `owner` TEXT, `shaba` TEXT, `status` TEXT, `isPfmEnabled` INTEGER NOT NULL, `pfmStartDate` TEXT)");
        // isSrc, isUpdated and retryCount are INTEGER NOT NULL, so an insert with NULL in any of
        // them fails, while the four text columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `description` TEXT, `type` TEXT, `isSrc` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL)");
        // Balances here are TEXT, so SQL comparisons and ORDER BY on them work on text, not
        // numbers: "9" sorts after "10".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `choosen` INTEGER NOT NULL, `pan` TEXT, `bank` TEXT, `expireDate` TEXT, `issueDate` TEXT, `type` TEXT, `status` TEXT, `balance` TEXT, `availableBalance` TEXT, `cvv2` TEXT)");
        // The widest table, with 23 columns; counts such as countOfPaid and amounts such as
        // loanRemainder are TEXT, so summing or comparing them in SQL follows text rules unless
        // they are cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `choosen` INTEGER NOT NULL, `amount` TEXT, `autoPaymentDeposit` TEXT, `beginDate` TEXT, `cbLoanNumber` TEXT, `countOfMaturedUnpaid` TEXT, `countOfPaid` TEXT, `countOfUnpaid` TEXT, `discount` TEXT, `endDate` TEXT, `loanNumber` TEXT, `loanRemainder` TEXT, `payNumber` TEXT, `penalty` TEXT, `preAmount` TEXT, `status` TEXT, `totalMaturedUnpaidAmount` TEXT, `totalPaidAmount` TEXT, `totalUnpaidAmount` TEXT, `type` TEXT, `piece` TEXT, `unpaid_amount` TEXT)");
        // pfm_id is INTEGER NOT NULL with no foreign key to pfmcategory, so SQLite never checks
        // that the category exists, and deleting categories leaves transaction rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `depositNumber` TEXT, `amount` TEXT, `date` TEXT, `description` TEXT, `remainderBalance` TEXT, `refNumber` TEXT, `serialNumber` TEXT, `pfm_id` INTEGER NOT NULL)");
        // Four columns, of which only id is NOT NULL; date is TEXT, so ordering by it is by text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactionlog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `description` TEXT, `type` TEXT)");
        // reminder_job_ids is a single TEXT column; whatever list it holds is opaque to SQL and
        // cannot be queried element by element.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chequepage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `status` TEXT, `change_status_date` TEXT, `register_cheque_date` TEXT, `balance` TEXT, `description` TEXT, `serial` TEXT, `reminder_amount` TEXT, `reminder_desc` TEXT, `reminder_cheque_time` TEXT, `reminder_time` TEXT, `reminder_job_ids` TEXT)");
        // deposite_number is TEXT with no foreign key to deposit, so a cheque book row can outlive
        // its deposit row; choosen is the only NOT NULL column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chequebook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `page_count` TEXT, `issue_date` TEXT, `partial_cash` TEXT, `pass_cheque` TEXT, `permanent_blocked` TEXT, `reject_cheque` TEXT, `temporary_block` TEXT, `unused` TEXT, `deposite_number` TEXT, `choosen` INTEGER NOT NULL)");
        // `desc` is quoted because DESC is an SQL keyword; hasLink is INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pushmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `desc` TEXT, `url` TEXT, `date` TEXT, `hasLink` INTEGER NOT NULL)");
        // Quotes `desc` for the same keyword reason; selected is INTEGER NOT NULL, so every row
        // must set it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboardsetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `number` TEXT, `desc` TEXT, `selected` INTEGER NOT NULL)");
        // Every count and amount in this table is TEXT, and only id is NOT NULL, so any of them
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `autotransfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial` TEXT, `src_deposit` TEXT, `success_count` TEXT, `failed_count` TEXT, `transaction_count` TEXT, `status` TEXT, `suspended_count` TEXT, `unprocessed_count` TEXT, `disable` TEXT, `start_date` TEXT, `end_date` TEXT, `requested_amount` TEXT, `transfered_amount` TEXT, `dest_deposit` TEXT)");
        // cancelable is the only NOT NULL column besides id; the iban and amount fields are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paya` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transferDescription` TEXT, `referenceId` TEXT, `status` TEXT, `cancelable` INTEGER NOT NULL, `registerDate` TEXT, `deposit_number` TEXT, `uid` TEXT, `src_iban` TEXT, `dest_iban` TEXT, `amount` TEXT, `issueDate` TEXT, `factorNumber` TEXT, `iban_owner` TEXT, `description` TEXT)");
        // Installments refer to a loan only through the loan_number text, which SQLite does not
        // check against the loan table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loaninstallment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paid_amount` TEXT, `unpaid_amount` TEXT, `delay_day` TEXT, `pay_date` TEXT, `pay_status` TEXT, `penalty` TEXT, `loan_number` TEXT, `reminder_time` TEXT, `reminder_job_ids` TEXT)");
        // Nine columns, all nullable except id; the counts and amounts are TEXT like the other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `depositsummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deposit_number` TEXT, `balance` TEXT, `variz_count` TEXT, `bardasht_count` TEXT, `date` TEXT, `total_count` TEXT, `variz_amount` TEXT, `bardasht_amount` TEXT)");
        // Four columns; title, type and color are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pfmcategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `color` TEXT)");
        // Five columns; code, mobile, text and reply are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `mobile` TEXT, `text` TEXT, `reply` TEXT)");
        // Declares the key as PRIMARY KEY(`id`) with no AUTOINCREMENT, unlike most tables, yet
        // validateMigration describes id exactly as for the AUTOINCREMENT tables. code, activity,
        // postalCode, hasAniCard, hasQueueSystem and cityId are INTEGER NOT NULL, and cityId has
        // no foreign key to city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branch` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `code` INTEGER NOT NULL, `managerName` TEXT, `telephone` TEXT, `fax` TEXT, `telephoneBank` TEXT, `activity` INTEGER NOT NULL, `longitude` TEXT, `latitude` TEXT, `postalCode` INTEGER NOT NULL, `zoneTitle` TEXT, `hasAniCard` INTEGER NOT NULL, `hasQueueSystem` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same key form as branch: id INTEGER NOT NULL with PRIMARY KEY(`id`) and no
        // AUTOINCREMENT; stateId is NOT NULL and not linked to any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT, `stateId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // uid, name, family, email and phone are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `family` TEXT, `email` TEXT, `phone` TEXT)");
        // contactId is TEXT with no foreign key, while contact.id is INTEGER, so a join between
        // them relies on SQLite's type conversion rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contactdetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `uid` TEXT, `type` TEXT, `value` TEXT, `title` TEXT, `description` TEXT)");
        // Holds Room's identity record; this table is not in the tracker list, the delete list or
        // dropAllTables, so it survives clearAllTables and destructive drops.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps a single row: running it again overwrites the stored
        // hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3de5aad24f81ec6ce8b312b9299baa3b\")");
      }

      // Drops the twenty tables and nothing else; IF EXISTS lets it run on a file where some are
      // missing. When the open helper falls back to destroying data, it calls this and then
      // createAllTables, whose INSERT OR REPLACE refreshes the room_master_table row kept here.
      @Override
      public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `deposit`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `card`");
        _db.execSQL("DROP TABLE IF EXISTS `loan`");
        _db.execSQL("DROP TABLE IF EXISTS `transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `transactionlog`");
        _db.execSQL("DROP TABLE IF EXISTS `chequepage`");
        _db.execSQL("DROP TABLE IF EXISTS `chequebook`");
        _db.execSQL("DROP TABLE IF EXISTS `pushmessage`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboardsetting`");
        _db.execSQL("DROP TABLE IF EXISTS `autotransfer`");
        _db.execSQL("DROP TABLE IF EXISTS `paya`");
        _db.execSQL("DROP TABLE IF EXISTS `loaninstallment`");
        _db.execSQL("DROP TABLE IF EXISTS `depositsummary`");
        _db.execSQL("DROP TABLE IF EXISTS `pfmcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `branch`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contactdetail`");
      }

      // Calls onCreate() on every registered callback, in list order. The size is read once, so a
      // callback added during the loop is not called this time.
      @Override
      protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // When mCallbacks is null no callback runs and the method does nothing.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or upgrade step. It stores the open
      // database, prepares the invalidation tracker on it, then calls each callback's onOpen in
      // list order, reading the size once just as onCreate does.
      @Override
      public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the tracker setup and every callback below already
        // see the open database.
        mDatabase = _db;
        // The tracker is set up before user callbacks run, so a callback that reads or writes
        // through this database does so with change tracking already in place on this connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks, table by table, that the schema left by migrations matches what this code expects.
      // Each block builds an expected TableInfo, reads the actual one with TableInfo.read and
      // throws IllegalStateException at the first table that differs, so tables after a failing
      // one are not checked.
      @Override
      protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Each Column is (name, type, notNull, primary-key position). For example, id is
        // ("INTEGER", true, 1): not null and first key column; choosen is ("INTEGER", true, 0):
        // not null, not a key; number is ("TEXT", false, 0). The map capacity 15 equals deposit's
        // fifteen columns.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsDeposit = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(15);
        _columnsDeposit.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDeposit.put("choosen", new android.arch.persistence.room.util.TableInfo.Column("choosen", "INTEGER", true, 0));
        _columnsDeposit.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "TEXT", false, 0));
        _columnsDeposit.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsDeposit.put("availableBalance", new android.arch.persistence.room.util.TableInfo.Column("availableBalance", "TEXT", false, 0));
        _columnsDeposit.put("balance", new android.arch.persistence.room.util.TableInfo.Column("balance", "TEXT", false, 0));
        _columnsDeposit.put("currency", new android.arch.persistence.room.util.TableInfo.Column("currency", "TEXT", false, 0));
        _columnsDeposit.put("group", new android.arch.persistence.room.util.TableInfo.Column("group", "TEXT", false, 0));
        _columnsDeposit.put("openningBranch", new android.arch.persistence.room.util.TableInfo.Column("openningBranch", "TEXT", false, 0));
        _columnsDeposit.put("openningDate", new android.arch.persistence.room.util.TableInfo.Column("openningDate", "TEXT", false, 0));
        _columnsDeposit.put("owner", new android.arch.persistence.room.util.TableInfo.Column("owner", "TEXT", false, 0));
        _columnsDeposit.put("shaba", new android.arch.persistence.room.util.TableInfo.Column("shaba", "TEXT", false, 0));
        _columnsDeposit.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsDeposit.put("isPfmEnabled", new android.arch.persistence.room.util.TableInfo.Column("isPfmEnabled", "INTEGER", true, 0));
        _columnsDeposit.put("pfmStartDate", new android.arch.persistence.room.util.TableInfo.Column("pfmStartDate", "TEXT", false, 0));
        // The expected description lists no foreign keys and no indices for deposit, matching its
        // CREATE statement, which declares neither.
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysDeposit = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesDeposit = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoDeposit = new android.arch.persistence.room.util.TableInfo("deposit", _columnsDeposit, _foreignKeysDeposit, _indicesDeposit);
        final android.arch.persistence.room.util.TableInfo _existingDeposit = android.arch.persistence.room.util.TableInfo.read(_db, "deposit");
        // If a migration adds, drops or retypes a single deposit column, equals fails, and the
        // message prints both descriptions and names the table and its entity class so the
        // difference can be found.
        if (! _infoDeposit.equals(_existingDeposit)) {
          throw new IllegalStateException("Migration didn't properly handle deposit(com.ellevio.mobilebankansar.model.room.DepositRoom).\n"
                  + " Expected:\n" + _infoDeposit + "\n"
                  + " Found:\n" + _existingDeposit);
        }
        // The three INTEGER NOT NULL columns are expected with notNull true; a migrated favorite
        // table where any of them allows NULL fails this check even though the column exists.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsFavorite = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(8);
        _columnsFavorite.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorite.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "TEXT", false, 0));
        _columnsFavorite.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsFavorite.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        _columnsFavorite.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsFavorite.put("isSrc", new android.arch.persistence.room.util.TableInfo.Column("isSrc", "INTEGER", true, 0));
        _columnsFavorite.put("isUpdated", new android.arch.persistence.room.util.TableInfo.Column("isUpdated", "INTEGER", true, 0));
        _columnsFavorite.put("retryCount", new android.arch.persistence.room.util.TableInfo.Column("retryCount", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesFavorite = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoFavorite = new android.arch.persistence.room.util.TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final android.arch.persistence.room.util.TableInfo _existingFavorite = android.arch.persistence.room.util.TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.ellevio.mobilebankansar.model.room.FavoriteRoom).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // Eleven entries for card's eleven columns; a column added to the CREATE statement but not
        // here, or the reverse, fails the check on the next upgraded open.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsCard = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(11);
        _columnsCard.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCard.put("choosen", new android.arch.persistence.room.util.TableInfo.Column("choosen", "INTEGER", true, 0));
        _columnsCard.put("pan", new android.arch.persistence.room.util.TableInfo.Column("pan", "TEXT", false, 0));
        _columnsCard.put("bank", new android.arch.persistence.room.util.TableInfo.Column("bank", "TEXT", false, 0));
        _columnsCard.put("expireDate", new android.arch.persistence.room.util.TableInfo.Column("expireDate", "TEXT", false, 0));
        _columnsCard.put("issueDate", new android.arch.persistence.room.util.TableInfo.Column("issueDate", "TEXT", false, 0));
        _columnsCard.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsCard.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsCard.put("balance", new android.arch.persistence.room.util.TableInfo.Column("balance", "TEXT", false, 0));
        _columnsCard.put("availableBalance", new android.arch.persistence.room.util.TableInfo.Column("availableBalance", "TEXT", false, 0));
        _columnsCard.put("cvv2", new android.arch.persistence.room.util.TableInfo.Column("cvv2", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysCard = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesCard = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoCard = new android.arch.persistence.room.util.TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final android.arch.persistence.room.util.TableInfo _existingCard = android.arch.persistence.room.util.TableInfo.read(_db, "card");
        if (! _infoCard.equals(_existingCard)) {
          throw new IllegalStateException("Migration didn't properly handle card(com.ellevio.mobilebankansar.model.room.CardRoom).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // All twenty-three loan columns are listed; only id and choosen are expected NOT NULL, so
        // every other column must be nullable in the migrated table too.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsLoan = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(23);
        _columnsLoan.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLoan.put("choosen", new android.arch.persistence.room.util.TableInfo.Column("choosen", "INTEGER", true, 0));
        _columnsLoan.put("amount", new android.arch.persistence.room.util.TableInfo.Column("amount", "TEXT", false, 0));
        _columnsLoan.put("autoPaymentDeposit", new android.arch.persistence.room.util.TableInfo.Column("autoPaymentDeposit", "TEXT", false, 0));
        _columnsLoan.put("beginDate", new android.arch.persistence.room.util.TableInfo.Column("beginDate", "TEXT", false, 0));
        _columnsLoan.put("cbLoanNumber", new android.arch.persistence.room.util.TableInfo.Column("cbLoanNumber", "TEXT", false, 0));
        _columnsLoan.put("countOfMaturedUnpaid", new android.arch.persistence.room.util.TableInfo.Column("countOfMaturedUnpaid", "TEXT", false, 0));
        _columnsLoan.put("countOfPaid", new android.arch.persistence.room.util.TableInfo.Column("countOfPaid", "TEXT", false, 0));
        _columnsLoan.put("countOfUnpaid", new android.arch.persistence.room.util.TableInfo.Column("countOfUnpaid", "TEXT", false, 0));
        _columnsLoan.put("discount", new android.arch.persistence.room.util.TableInfo.Column("discount", "TEXT", false, 0));
        _columnsLoan.put("endDate", new android.arch.persistence.room.util.TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsLoan.put("loanNumber", new android.arch.persistence.room.util.TableInfo.Column("loanNumber", "TEXT", false, 0));
        _columnsLoan.put("loanRemainder", new android.arch.persistence.room.util.TableInfo.Column("loanRemainder", "TEXT", false, 0));
        _columnsLoan.put("payNumber", new android.arch.persistence.room.util.TableInfo.Column("payNumber", "TEXT", false, 0));
        _columnsLoan.put("penalty", new android.arch.persistence.room.util.TableInfo.Column("penalty", "TEXT", false, 0));
        _columnsLoan.put("preAmount", new android.arch.persistence.room.util.TableInfo.Column("preAmount", "TEXT", false, 0));
        _columnsLoan.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsLoan.put("totalMaturedUnpaidAmount", new android.arch.persistence.room.util.TableInfo.Column("totalMaturedUnpaidAmount", "TEXT", false, 0));
        _columnsLoan.put("totalPaidAmount", new android.arch.persistence.room.util.TableInfo.Column("totalPaidAmount", "TEXT", false, 0));
        _columnsLoan.put("totalUnpaidAmount", new android.arch.persistence.room.util.TableInfo.Column("totalUnpaidAmount", "TEXT", false, 0));
        _columnsLoan.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsLoan.put("piece", new android.arch.persistence.room.util.TableInfo.Column("piece", "TEXT", false, 0));
        _columnsLoan.put("unpaid_amount", new android.arch.persistence.room.util.TableInfo.Column("unpaid_amount", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysLoan = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesLoan = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoLoan = new android.arch.persistence.room.util.TableInfo("loan", _columnsLoan, _foreignKeysLoan, _indicesLoan);
        final android.arch.persistence.room.util.TableInfo _existingLoan = android.arch.persistence.room.util.TableInfo.read(_db, "loan");
        if (! _infoLoan.equals(_existingLoan)) {
          throw new IllegalStateException("Migration didn't properly handle loan(com.ellevio.mobilebankansar.model.room.LoanRoom).\n"
                  + " Expected:\n" + _infoLoan + "\n"
                  + " Found:\n" + _existingLoan);
        }
        // pfm_id is expected as INTEGER and not null; a migrated table declaring it nullable or as
        // TEXT fails here.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsTransaction = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(9);
        _columnsTransaction.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTransaction.put("depositNumber", new android.arch.persistence.room.util.TableInfo.Column("depositNumber", "TEXT", false, 0));
        _columnsTransaction.put("amount", new android.arch.persistence.room.util.TableInfo.Column("amount", "TEXT", false, 0));
        _columnsTransaction.put("date", new android.arch.persistence.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsTransaction.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        _columnsTransaction.put("remainderBalance", new android.arch.persistence.room.util.TableInfo.Column("remainderBalance", "TEXT", false, 0));
        _columnsTransaction.put("refNumber", new android.arch.persistence.room.util.TableInfo.Column("refNumber", "TEXT", false, 0));
        _columnsTransaction.put("serialNumber", new android.arch.persistence.room.util.TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsTransaction.put("pfm_id", new android.arch.persistence.room.util.TableInfo.Column("pfm_id", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesTransaction = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoTransaction = new android.arch.persistence.room.util.TableInfo("transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final android.arch.persistence.room.util.TableInfo _existingTransaction = android.arch.persistence.room.util.TableInfo.read(_db, "transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle transaction(com.ellevio.mobilebankansar.model.room.TransactionRoom).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Four entries; only id is expected to be NOT NULL.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsTransactionlog = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(4);
        _columnsTransactionlog.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTransactionlog.put("date", new android.arch.persistence.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsTransactionlog.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        _columnsTransactionlog.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysTransactionlog = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesTransactionlog = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoTransactionlog = new android.arch.persistence.room.util.TableInfo("transactionlog", _columnsTransactionlog, _foreignKeysTransactionlog, _indicesTransactionlog);
        final android.arch.persistence.room.util.TableInfo _existingTransactionlog = android.arch.persistence.room.util.TableInfo.read(_db, "transactionlog");
        if (! _infoTransactionlog.equals(_existingTransactionlog)) {
          throw new IllegalStateException("Migration didn't properly handle transactionlog(com.ellevio.mobilebankansar.model.room.TransactionLogRoom).\n"
                  + " Expected:\n" + _infoTransactionlog + "\n"
                  + " Found:\n" + _existingTransactionlog);
        }
        // Column names must match exactly, so renaming a column such as reminder_desc in the
        // CREATE statement alone makes this check fail after an upgrade.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsChequepage = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(13);
        _columnsChequepage.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChequepage.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "TEXT", false, 0));
        _columnsChequepage.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsChequepage.put("change_status_date", new android.arch.persistence.room.util.TableInfo.Column("change_status_date", "TEXT", false, 0));
        _columnsChequepage.put("register_cheque_date", new android.arch.persistence.room.util.TableInfo.Column("register_cheque_date", "TEXT", false, 0));
        _columnsChequepage.put("balance", new android.arch.persistence.room.util.TableInfo.Column("balance", "TEXT", false, 0));
        _columnsChequepage.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        _columnsChequepage.put("serial", new android.arch.persistence.room.util.TableInfo.Column("serial", "TEXT", false, 0));
        _columnsChequepage.put("reminder_amount", new android.arch.persistence.room.util.TableInfo.Column("reminder_amount", "TEXT", false, 0));
        _columnsChequepage.put("reminder_desc", new android.arch.persistence.room.util.TableInfo.Column("reminder_desc", "TEXT", false, 0));
        _columnsChequepage.put("reminder_cheque_time", new android.arch.persistence.room.util.TableInfo.Column("reminder_cheque_time", "TEXT", false, 0));
        _columnsChequepage.put("reminder_time", new android.arch.persistence.room.util.TableInfo.Column("reminder_time", "TEXT", false, 0));
        _columnsChequepage.put("reminder_job_ids", new android.arch.persistence.room.util.TableInfo.Column("reminder_job_ids", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysChequepage = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesChequepage = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoChequepage = new android.arch.persistence.room.util.TableInfo("chequepage", _columnsChequepage, _foreignKeysChequepage, _indicesChequepage);
        final android.arch.persistence.room.util.TableInfo _existingChequepage = android.arch.persistence.room.util.TableInfo.read(_db, "chequepage");
        if (! _infoChequepage.equals(_existingChequepage)) {
          throw new IllegalStateException("Migration didn't properly handle chequepage(com.ellevio.mobilebankansar.model.room.ChequePageRoom).\n"
                  + " Expected:\n" + _infoChequepage + "\n"
                  + " Found:\n" + _existingChequepage);
        }
        // choosen comes last both here and in the CREATE statement, but the order of puts does not
        // matter, because columns are kept in a map keyed by name.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsChequebook = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(12);
        _columnsChequebook.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChequebook.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "TEXT", false, 0));
        _columnsChequebook.put("page_count", new android.arch.persistence.room.util.TableInfo.Column("page_count", "TEXT", false, 0));
        _columnsChequebook.put("issue_date", new android.arch.persistence.room.util.TableInfo.Column("issue_date", "TEXT", false, 0));
        _columnsChequebook.put("partial_cash", new android.arch.persistence.room.util.TableInfo.Column("partial_cash", "TEXT", false, 0));
        _columnsChequebook.put("pass_cheque", new android.arch.persistence.room.util.TableInfo.Column("pass_cheque", "TEXT", false, 0));
        _columnsChequebook.put("permanent_blocked", new android.arch.persistence.room.util.TableInfo.Column("permanent_blocked", "TEXT", false, 0));
        _columnsChequebook.put("reject_cheque", new android.arch.persistence.room.util.TableInfo.Column("reject_cheque", "TEXT", false, 0));
        _columnsChequebook.put("temporary_block", new android.arch.persistence.room.util.TableInfo.Column("temporary_block", "TEXT", false, 0));
        _columnsChequebook.put("unused", new android.arch.persistence.room.util.TableInfo.Column("unused", "TEXT", false, 0));
        _columnsChequebook.put("deposite_number", new android.arch.persistence.room.util.TableInfo.Column("deposite_number", "TEXT", false, 0));
        _columnsChequebook.put("choosen", new android.arch.persistence.room.util.TableInfo.Column("choosen", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysChequebook = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesChequebook = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoChequebook = new android.arch.persistence.room.util.TableInfo("chequebook", _columnsChequebook, _foreignKeysChequebook, _indicesChequebook);
        final android.arch.persistence.room.util.TableInfo _existingChequebook = android.arch.persistence.room.util.TableInfo.read(_db, "chequebook");
        if (! _infoChequebook.equals(_existingChequebook)) {
          throw new IllegalStateException("Migration didn't properly handle chequebook(com.ellevio.mobilebankansar.model.room.ChequeBookRoom).\n"
                  + " Expected:\n" + _infoChequebook + "\n"
                  + " Found:\n" + _existingChequebook);
        }
        // Six entries; hasLink is the only expected NOT NULL column besides id.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsPushmessage = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
        _columnsPushmessage.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPushmessage.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsPushmessage.put("desc", new android.arch.persistence.room.util.TableInfo.Column("desc", "TEXT", false, 0));
        _columnsPushmessage.put("url", new android.arch.persistence.room.util.TableInfo.Column("url", "TEXT", false, 0));
        _columnsPushmessage.put("date", new android.arch.persistence.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsPushmessage.put("hasLink", new android.arch.persistence.room.util.TableInfo.Column("hasLink", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysPushmessage = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesPushmessage = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoPushmessage = new android.arch.persistence.room.util.TableInfo("pushmessage", _columnsPushmessage, _foreignKeysPushmessage, _indicesPushmessage);
        final android.arch.persistence.room.util.TableInfo _existingPushmessage = android.arch.persistence.room.util.TableInfo.read(_db, "pushmessage");
        if (! _infoPushmessage.equals(_existingPushmessage)) {
          throw new IllegalStateException("Migration didn't properly handle pushmessage(com.ellevio.mobilebankansar.model.room.PushMessageRoom).\n"
                  + " Expected:\n" + _infoPushmessage + "\n"
                  + " Found:\n" + _existingPushmessage);
        }
        // Five entries; selected must stay INTEGER NOT NULL after a migration.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsDashboardsetting = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(5);
        _columnsDashboardsetting.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDashboardsetting.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsDashboardsetting.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "TEXT", false, 0));
        _columnsDashboardsetting.put("desc", new android.arch.persistence.room.util.TableInfo.Column("desc", "TEXT", false, 0));
        _columnsDashboardsetting.put("selected", new android.arch.persistence.room.util.TableInfo.Column("selected", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysDashboardsetting = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesDashboardsetting = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoDashboardsetting = new android.arch.persistence.room.util.TableInfo("dashboardsetting", _columnsDashboardsetting, _foreignKeysDashboardsetting, _indicesDashboardsetting);
        final android.arch.persistence.room.util.TableInfo _existingDashboardsetting = android.arch.persistence.room.util.TableInfo.read(_db, "dashboardsetting");
        if (! _infoDashboardsetting.equals(_existingDashboardsetting)) {
          throw new IllegalStateException("Migration didn't properly handle dashboardsetting(com.ellevio.mobilebankansar.model.room.DashboardSettingRoom).\n"
                  + " Expected:\n" + _infoDashboardsetting + "\n"
                  + " Found:\n" + _existingDashboardsetting);
        }
        // Fifteen entries, all TEXT and nullable except id.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsAutotransfer = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(15);
        _columnsAutotransfer.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAutotransfer.put("serial", new android.arch.persistence.room.util.TableInfo.Column("serial", "TEXT", false, 0));
        _columnsAutotransfer.put("src_deposit", new android.arch.persistence.room.util.TableInfo.Column("src_deposit", "TEXT", false, 0));
        _columnsAutotransfer.put("success_count", new android.arch.persistence.room.util.TableInfo.Column("success_count", "TEXT", false, 0));
        _columnsAutotransfer.put("failed_count", new android.arch.persistence.room.util.TableInfo.Column("failed_count", "TEXT", false, 0));
        _columnsAutotransfer.put("transaction_count", new android.arch.persistence.room.util.TableInfo.Column("transaction_count", "TEXT", false, 0));
        _columnsAutotransfer.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsAutotransfer.put("suspended_count", new android.arch.persistence.room.util.TableInfo.Column("suspended_count", "TEXT", false, 0));
        _columnsAutotransfer.put("unprocessed_count", new android.arch.persistence.room.util.TableInfo.Column("unprocessed_count", "TEXT", false, 0));
        _columnsAutotransfer.put("disable", new android.arch.persistence.room.util.TableInfo.Column("disable", "TEXT", false, 0));
        _columnsAutotransfer.put("start_date", new android.arch.persistence.room.util.TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsAutotransfer.put("end_date", new android.arch.persistence.room.util.TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsAutotransfer.put("requested_amount", new android.arch.persistence.room.util.TableInfo.Column("requested_amount", "TEXT", false, 0));
        _columnsAutotransfer.put("transfered_amount", new android.arch.persistence.room.util.TableInfo.Column("transfered_amount", "TEXT", false, 0));
        _columnsAutotransfer.put("dest_deposit", new android.arch.persistence.room.util.TableInfo.Column("dest_deposit", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysAutotransfer = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesAutotransfer = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoAutotransfer = new android.arch.persistence.room.util.TableInfo("autotransfer", _columnsAutotransfer, _foreignKeysAutotransfer, _indicesAutotransfer);
        final android.arch.persistence.room.util.TableInfo _existingAutotransfer = android.arch.persistence.room.util.TableInfo.read(_db, "autotransfer");
        if (! _infoAutotransfer.equals(_existingAutotransfer)) {
          throw new IllegalStateException("Migration didn't properly handle autotransfer(com.ellevio.mobilebankansar.model.room.AutoTransferRoom).\n"
                  + " Expected:\n" + _infoAutotransfer + "\n"
                  + " Found:\n" + _existingAutotransfer);
        }
        // Fifteen entries; cancelable is expected as INTEGER NOT NULL, every other column besides
        // id as nullable TEXT.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsPaya = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(15);
        _columnsPaya.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaya.put("transferDescription", new android.arch.persistence.room.util.TableInfo.Column("transferDescription", "TEXT", false, 0));
        _columnsPaya.put("referenceId", new android.arch.persistence.room.util.TableInfo.Column("referenceId", "TEXT", false, 0));
        _columnsPaya.put("status", new android.arch.persistence.room.util.TableInfo.Column("status", "TEXT", false, 0));
        _columnsPaya.put("cancelable", new android.arch.persistence.room.util.TableInfo.Column("cancelable", "INTEGER", true, 0));
        _columnsPaya.put("registerDate", new android.arch.persistence.room.util.TableInfo.Column("registerDate", "TEXT", false, 0));
        _columnsPaya.put("deposit_number", new android.arch.persistence.room.util.TableInfo.Column("deposit_number", "TEXT", false, 0));
        _columnsPaya.put("uid", new android.arch.persistence.room.util.TableInfo.Column("uid", "TEXT", false, 0));
        _columnsPaya.put("src_iban", new android.arch.persistence.room.util.TableInfo.Column("src_iban", "TEXT", false, 0));
        _columnsPaya.put("dest_iban", new android.arch.persistence.room.util.TableInfo.Column("dest_iban", "TEXT", false, 0));
        _columnsPaya.put("amount", new android.arch.persistence.room.util.TableInfo.Column("amount", "TEXT", false, 0));
        _columnsPaya.put("issueDate", new android.arch.persistence.room.util.TableInfo.Column("issueDate", "TEXT", false, 0));
        _columnsPaya.put("factorNumber", new android.arch.persistence.room.util.TableInfo.Column("factorNumber", "TEXT", false, 0));
        _columnsPaya.put("iban_owner", new android.arch.persistence.room.util.TableInfo.Column("iban_owner", "TEXT", false, 0));
        _columnsPaya.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysPaya = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesPaya = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoPaya = new android.arch.persistence.room.util.TableInfo("paya", _columnsPaya, _foreignKeysPaya, _indicesPaya);
        final android.arch.persistence.room.util.TableInfo _existingPaya = android.arch.persistence.room.util.TableInfo.read(_db, "paya");
        if (! _infoPaya.equals(_existingPaya)) {
          throw new IllegalStateException("Migration didn't properly handle paya(com.ellevio.mobilebankansar.model.room.PayaRoom).\n"
                  + " Expected:\n" + _infoPaya + "\n"
                  + " Found:\n" + _existingPaya);
        }
        // Ten entries, including reminder_time and reminder_job_ids, which chequepage also has.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsLoaninstallment = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(10);
        _columnsLoaninstallment.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLoaninstallment.put("paid_amount", new android.arch.persistence.room.util.TableInfo.Column("paid_amount", "TEXT", false, 0));
        _columnsLoaninstallment.put("unpaid_amount", new android.arch.persistence.room.util.TableInfo.Column("unpaid_amount", "TEXT", false, 0));
        _columnsLoaninstallment.put("delay_day", new android.arch.persistence.room.util.TableInfo.Column("delay_day", "TEXT", false, 0));
        _columnsLoaninstallment.put("pay_date", new android.arch.persistence.room.util.TableInfo.Column("pay_date", "TEXT", false, 0));
        _columnsLoaninstallment.put("pay_status", new android.arch.persistence.room.util.TableInfo.Column("pay_status", "TEXT", false, 0));
        _columnsLoaninstallment.put("penalty", new android.arch.persistence.room.util.TableInfo.Column("penalty", "TEXT", false, 0));
        _columnsLoaninstallment.put("loan_number", new android.arch.persistence.room.util.TableInfo.Column("loan_number", "TEXT", false, 0));
        _columnsLoaninstallment.put("reminder_time", new android.arch.persistence.room.util.TableInfo.Column("reminder_time", "TEXT", false, 0));
        _columnsLoaninstallment.put("reminder_job_ids", new android.arch.persistence.room.util.TableInfo.Column("reminder_job_ids", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysLoaninstallment = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesLoaninstallment = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoLoaninstallment = new android.arch.persistence.room.util.TableInfo("loaninstallment", _columnsLoaninstallment, _foreignKeysLoaninstallment, _indicesLoaninstallment);
        final android.arch.persistence.room.util.TableInfo _existingLoaninstallment = android.arch.persistence.room.util.TableInfo.read(_db, "loaninstallment");
        if (! _infoLoaninstallment.equals(_existingLoaninstallment)) {
          throw new IllegalStateException("Migration didn't properly handle loaninstallment(com.ellevio.mobilebankansar.model.room.LoanInstallmentRoom).\n"
                  + " Expected:\n" + _infoLoaninstallment + "\n"
                  + " Found:\n" + _existingLoaninstallment);
        }
        // Nine entries, nullable TEXT except id.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsDepositsummary = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(9);
        _columnsDepositsummary.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDepositsummary.put("deposit_number", new android.arch.persistence.room.util.TableInfo.Column("deposit_number", "TEXT", false, 0));
        _columnsDepositsummary.put("balance", new android.arch.persistence.room.util.TableInfo.Column("balance", "TEXT", false, 0));
        _columnsDepositsummary.put("variz_count", new android.arch.persistence.room.util.TableInfo.Column("variz_count", "TEXT", false, 0));
        _columnsDepositsummary.put("bardasht_count", new android.arch.persistence.room.util.TableInfo.Column("bardasht_count", "TEXT", false, 0));
        _columnsDepositsummary.put("date", new android.arch.persistence.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsDepositsummary.put("total_count", new android.arch.persistence.room.util.TableInfo.Column("total_count", "TEXT", false, 0));
        _columnsDepositsummary.put("variz_amount", new android.arch.persistence.room.util.TableInfo.Column("variz_amount", "TEXT", false, 0));
        _columnsDepositsummary.put("bardasht_amount", new android.arch.persistence.room.util.TableInfo.Column("bardasht_amount", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysDepositsummary = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesDepositsummary = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoDepositsummary = new android.arch.persistence.room.util.TableInfo("depositsummary", _columnsDepositsummary, _foreignKeysDepositsummary, _indicesDepositsummary);
        final android.arch.persistence.room.util.TableInfo _existingDepositsummary = android.arch.persistence.room.util.TableInfo.read(_db, "depositsummary");
        if (! _infoDepositsummary.equals(_existingDepositsummary)) {
          throw new IllegalStateException("Migration didn't properly handle depositsummary(com.ellevio.mobilebankansar.model.room.DepositSummaryRoom).\n"
                  + " Expected:\n" + _infoDepositsummary + "\n"
                  + " Found:\n" + _existingDepositsummary);
        }
        // Four entries; title, type and color must stay nullable TEXT.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsPfmcategory = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(4);
        _columnsPfmcategory.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPfmcategory.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsPfmcategory.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsPfmcategory.put("color", new android.arch.persistence.room.util.TableInfo.Column("color", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysPfmcategory = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesPfmcategory = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoPfmcategory = new android.arch.persistence.room.util.TableInfo("pfmcategory", _columnsPfmcategory, _foreignKeysPfmcategory, _indicesPfmcategory);
        final android.arch.persistence.room.util.TableInfo _existingPfmcategory = android.arch.persistence.room.util.TableInfo.read(_db, "pfmcategory");
        if (! _infoPfmcategory.equals(_existingPfmcategory)) {
          throw new IllegalStateException("Migration didn't properly handle pfmcategory(com.ellevio.mobilebankansar.model.room.PFMCategoryRoom).\n"
                  + " Expected:\n" + _infoPfmcategory + "\n"
                  + " Found:\n" + _existingPfmcategory);
        }
        // Five entries; the table name comment must match the CREATE statement and the tracker
        // list.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsComment = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(5);
        _columnsComment.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsComment.put("code", new android.arch.persistence.room.util.TableInfo.Column("code", "TEXT", false, 0));
        _columnsComment.put("mobile", new android.arch.persistence.room.util.TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsComment.put("text", new android.arch.persistence.room.util.TableInfo.Column("text", "TEXT", false, 0));
        _columnsComment.put("reply", new android.arch.persistence.room.util.TableInfo.Column("reply", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysComment = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesComment = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoComment = new android.arch.persistence.room.util.TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final android.arch.persistence.room.util.TableInfo _existingComment = android.arch.persistence.room.util.TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          throw new IllegalStateException("Migration didn't properly handle comment(com.ellevio.mobilebankansar.model.room.CommentRoom).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // id is described with primary-key position 1 just as in the AUTOINCREMENT tables; these
        // Column descriptions record name, type, nullability and key position only, so
        // AUTOINCREMENT is not part of what they compare.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsBranch = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(16);
        _columnsBranch.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBranch.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsBranch.put("address", new android.arch.persistence.room.util.TableInfo.Column("address", "TEXT", false, 0));
        _columnsBranch.put("code", new android.arch.persistence.room.util.TableInfo.Column("code", "INTEGER", true, 0));
        _columnsBranch.put("managerName", new android.arch.persistence.room.util.TableInfo.Column("managerName", "TEXT", false, 0));
        _columnsBranch.put("telephone", new android.arch.persistence.room.util.TableInfo.Column("telephone", "TEXT", false, 0));
        _columnsBranch.put("fax", new android.arch.persistence.room.util.TableInfo.Column("fax", "TEXT", false, 0));
        _columnsBranch.put("telephoneBank", new android.arch.persistence.room.util.TableInfo.Column("telephoneBank", "TEXT", false, 0));
        _columnsBranch.put("activity", new android.arch.persistence.room.util.TableInfo.Column("activity", "INTEGER", true, 0));
        _columnsBranch.put("longitude", new android.arch.persistence.room.util.TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsBranch.put("latitude", new android.arch.persistence.room.util.TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsBranch.put("postalCode", new android.arch.persistence.room.util.TableInfo.Column("postalCode", "INTEGER", true, 0));
        _columnsBranch.put("zoneTitle", new android.arch.persistence.room.util.TableInfo.Column("zoneTitle", "TEXT", false, 0));
        _columnsBranch.put("hasAniCard", new android.arch.persistence.room.util.TableInfo.Column("hasAniCard", "INTEGER", true, 0));
        _columnsBranch.put("hasQueueSystem", new android.arch.persistence.room.util.TableInfo.Column("hasQueueSystem", "INTEGER", true, 0));
        _columnsBranch.put("cityId", new android.arch.persistence.room.util.TableInfo.Column("cityId", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesBranch = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoBranch = new android.arch.persistence.room.util.TableInfo("branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final android.arch.persistence.room.util.TableInfo _existingBranch = android.arch.persistence.room.util.TableInfo.read(_db, "branch");
        if (! _infoBranch.equals(_existingBranch)) {
          throw new IllegalStateException("Migration didn't properly handle branch(com.ellevio.mobilebankansar.model.room.BranchRoom).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // Three entries; both id and stateId are expected NOT NULL.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsCity = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(3);
        _columnsCity.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCity.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsCity.put("stateId", new android.arch.persistence.room.util.TableInfo.Column("stateId", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysCity = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesCity = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoCity = new android.arch.persistence.room.util.TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final android.arch.persistence.room.util.TableInfo _existingCity = android.arch.persistence.room.util.TableInfo.read(_db, "city");
        if (! _infoCity.equals(_existingCity)) {
          throw new IllegalStateException("Migration didn't properly handle city(com.ellevio.mobilebankansar.model.room.CityRoom).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Six entries; every column besides id must be nullable TEXT.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsContact = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
        _columnsContact.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsContact.put("uid", new android.arch.persistence.room.util.TableInfo.Column("uid", "TEXT", false, 0));
        _columnsContact.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsContact.put("family", new android.arch.persistence.room.util.TableInfo.Column("family", "TEXT", false, 0));
        _columnsContact.put("email", new android.arch.persistence.room.util.TableInfo.Column("email", "TEXT", false, 0));
        _columnsContact.put("phone", new android.arch.persistence.room.util.TableInfo.Column("phone", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysContact = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesContact = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoContact = new android.arch.persistence.room.util.TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final android.arch.persistence.room.util.TableInfo _existingContact = android.arch.persistence.room.util.TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle contact(com.ellevio.mobilebankansar.model.room.ContactRoom).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // The last block: if contactdetail matches, the method returns normally and opening
        // continues.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsContactdetail = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(7);
        _columnsContactdetail.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsContactdetail.put("contactId", new android.arch.persistence.room.util.TableInfo.Column("contactId", "TEXT", false, 0));
        _columnsContactdetail.put("uid", new android.arch.persistence.room.util.TableInfo.Column("uid", "TEXT", false, 0));
        _columnsContactdetail.put("type", new android.arch.persistence.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsContactdetail.put("value", new android.arch.persistence.room.util.TableInfo.Column("value", "TEXT", false, 0));
        _columnsContactdetail.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsContactdetail.put("description", new android.arch.persistence.room.util.TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysContactdetail = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesContactdetail = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoContactdetail = new android.arch.persistence.room.util.TableInfo("contactdetail", _columnsContactdetail, _foreignKeysContactdetail, _indicesContactdetail);
        final android.arch.persistence.room.util.TableInfo _existingContactdetail = android.arch.persistence.room.util.TableInfo.read(_db, "contactdetail");
        if (! _infoContactdetail.equals(_existingContactdetail)) {
          throw new IllegalStateException("Migration didn't properly handle contactdetail(com.ellevio.mobilebankansar.model.room.ContactDetailRoom).\n"
                  + " Expected:\n" + _infoContactdetail + "\n"
                  + " Found:\n" + _existingContactdetail);
        }
      }
    }, "3de5aad24f81ec6ce8b312b9299baa3b", "40c554a300c727661a634e3c72706427");
    // Only the context and file name are taken from the Room configuration, plus the
    // RoomOpenHelper as callback; the factory from the same configuration then chooses which
    // SQLite helper opens the file.
    final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the cached DashboardSettingDao, creating it under the lock on first use.
   */
  @Override
  public DashboardSettingDao dashboardSettingDao() {
    if (_dashboardSettingDao != null) {
      return _dashboardSettingDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that racing first calls share one instance.
        if(_dashboardSettingDao == null) {
          _dashboardSettingDao = new DashboardSettingDao_Impl(this);
        }
        return _dashboardSettingDao;
      }
    }
  }

  /**
   * Returns the cached DepositDao, building it lazily with the same double-checked locking.
   */
  @Override
  public DepositDao depositDao() {
    if (_depositDao != null) {
      return _depositDao;
    } else {
      synchronized(this) {
        // The thread that wins the lock while the field is still null creates the instance; others
        // reuse it.
        if(_depositDao == null) {
          _depositDao = new DepositDao_Impl(this);
        }
        return _depositDao;
      }
    }
  }

  /**
   * Returns the cached DepositSummaryDao, creating it on the first call.
   */
  @Override
  public DepositSummaryDao depositSummaryDao() {
    if (_depositSummaryDao != null) {
      return _depositSummaryDao;
    } else {
      synchronized(this) {
        // Second null check under the lock avoids a duplicate DepositSummaryDao_Impl.
        if(_depositSummaryDao == null) {
          _depositSummaryDao = new DepositSummaryDao_Impl(this);
        }
        return _depositSummaryDao;
      }
    }
  }

  /**
   * Returns the cached FavoriteDao, creating it under the lock the first time.
   */
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        // Checked again after taking the lock, since another thread may have filled the field
        // meanwhile.
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  /**
   * Returns the cached LoanDao, creating it lazily.
   */
  @Override
  public LoanDao loanDao() {
    if (_loanDao != null) {
      return _loanDao;
    } else {
      synchronized(this) {
        // Only creates the instance when no other thread did so first.
        if(_loanDao == null) {
          _loanDao = new LoanDao_Impl(this);
        }
        return _loanDao;
      }
    }
  }

  /**
   * Returns the cached LoanInstallmentDao, building it on the first call.
   */
  @Override
  public LoanInstallmentDao loanInstallmentDao() {
    if (_loanInstallmentDao != null) {
      return _loanInstallmentDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that one LoanInstallmentDao_Impl serves all callers.
        if(_loanInstallmentDao == null) {
          _loanInstallmentDao = new LoanInstallmentDao_Impl(this);
        }
        return _loanInstallmentDao;
      }
    }
  }

  /**
   * Returns the cached PayaDao, creating it under the lock on first use.
   */
  @Override
  public PayaDao payaDao() {
    if (_payaDao != null) {
      return _payaDao;
    } else {
      synchronized(this) {
        // The null check inside the lock decides which thread builds the single instance.
        if(_payaDao == null) {
          _payaDao = new PayaDao_Impl(this);
        }
        return _payaDao;
      }
    }
  }

  /**
   * Returns the cached PFMCategoryDao through the differently cased _pFMCategoryDao field,
   * creating it on first use.
   */
  @Override
  public PFMCategoryDao pfmCategoryDao() {
    if (_pFMCategoryDao != null) {
      return _pFMCategoryDao;
    } else {
      synchronized(this) {
        // Repeated null check under the lock prevents a second PFMCategoryDao_Impl.
        if(_pFMCategoryDao == null) {
          _pFMCategoryDao = new PFMCategoryDao_Impl(this);
        }
        return _pFMCategoryDao;
      }
    }
  }

  /**
   * Returns the cached PushMessageDao, creating it lazily.
   */
  @Override
  public PushMessageDao pushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock before creating the instance.
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDao_Impl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  /**
   * Returns the cached TransactionDao, created on the first call from any thread.
   */
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        // Only the first thread to hold the lock with the field still null builds the instance.
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  /**
   * Returns the cached TransactionLogDao, created lazily like the other nineteen DAOs.
   */
  @Override
  public TransactionLogDao transactionLogDao() {
    if (_transactionLogDao != null) {
      return _transactionLogDao;
    } else {
      synchronized(this) {
        if(_transactionLogDao == null) {
          _transactionLogDao = new TransactionLogDao_Impl(this);
        }
        // Returned while holding the lock, so it is the instance stored by whichever thread
        // created it.
        return _transactionLogDao;
      }
    }
  }
}
