/*
 * Implements AutoTransferDao on a Room database by turning each AutoTransferRoom into a row of the
 * autotransfer table and back. The constructor builds four reusable statement helpers on the same
 * database: insert, delete by id, update by id, and delete all. Each write method wraps one helper
 * call in begin, mark-successful and end steps, so a thrown exception rolls the write back. The
 * three select methods run a query and map every cursor row onto a new AutoTransferRoom through
 * its fourteen-string constructor, then set the id separately. Every non-id column is written with
 * bindString and read with getString, including counts, amounts and dates.
 */
package com.ellevio.mobilebankansar.model.room;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class AutoTransferDao_Impl implements AutoTransferDao {
  // Database that every statement and query runs against; it also owns the transactions opened by
  // the write methods.
  private final RoomDatabase __db;

  // Insert helper with replace-on-conflict, used by both insert overloads.
  private final EntityInsertionAdapter<AutoTransferRoom> __insertionAdapterOfAutoTransferRoom;

  // Delete helper keyed on the primary key; it reads only the id of the record it is given.
  private final EntityDeletionOrUpdateAdapter<AutoTransferRoom> __deletionAdapterOfAutoTransferRoom;

  // Update helper that rewrites all fifteen columns of the row whose id equals the record's id.
  private final EntityDeletionOrUpdateAdapter<AutoTransferRoom> __updateAdapterOfAutoTransferRoom;

  // Table-clearing statement shared between calls; each acquire must be matched by a release, or
  // the statement is not returned for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and creates the helpers; none of their SQL is executed until a DAO
  // method runs.
  public AutoTransferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoTransferRoom = new EntityInsertionAdapter<AutoTransferRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: id is 1, serial is 2, and so
        // on up to dest_deposit at 15. nullif(?, 0) sends NULL instead of 0 for an id, so a record
        // whose id was never set is not written with key 0. OR REPLACE makes a row that hits a
        // constraint conflict, such as a nonzero id already stored, replace the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `autotransfer`(`id`,`serial`,`src_deposit`,`success_count`,`failed_count`,`transaction_count`,`status`,`suspended_count`,`unprocessed_count`,`disable`,`start_date`,`end_date`,`requested_amount`,`transfered_amount`,`dest_deposit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AutoTransferRoom value) {
        // id is a primitive, so it is bound directly with no null check; every string field after
        // it is bound as NULL when null and as text otherwise.
        stmt.bindLong(1, value.id);
        if (value.serial == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serial);
        }
        if (value.src_deposit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.src_deposit);
        }
        if (value.success_count == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.success_count);
        }
        if (value.failed_count == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.failed_count);
        }
        if (value.transaction_count == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.transaction_count);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.suspended_count == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.suspended_count);
        }
        if (value.unprocessed_count == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.unprocessed_count);
        }
        if (value.disable == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.disable);
        }
        if (value.start_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.start_date);
        }
        if (value.end_date == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.end_date);
        }
        if (value.requested_amount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.requested_amount);
        }
        if (value.transfered_amount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.transfered_amount);
        }
        // Position 15 is the last placeholder; a new column must be added to the column list and
        // to this bind sequence in the same order, or values shift into the wrong columns.
        if (value.dest_deposit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dest_deposit);
        }
      }
    };
    this.__deletionAdapterOfAutoTransferRoom = new EntityDeletionOrUpdateAdapter<AutoTransferRoom>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a record whose other fields differ from the stored row still
        // deletes that row; an id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `autotransfer` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AutoTransferRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAutoTransferRoom = new EntityDeletionOrUpdateAdapter<AutoTransferRoom>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes id with the same value it is matched on, so the key never changes.
        // OR REPLACE means a constraint conflict caused by the new values removes the conflicting
        // row instead of aborting. A record whose id matches no row changes nothing.
        return "UPDATE OR REPLACE `autotransfer` SET `id` = ?,`serial` = ?,`src_deposit` = ?,`success_count` = ?,`failed_count` = ?,`transaction_count` = ?,`status` = ?,`suspended_count` = ?,`unprocessed_count` = ?,`disable` = ?,`start_date` = ?,`end_date` = ?,`requested_amount` = ?,`transfered_amount` = ?,`dest_deposit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AutoTransferRoom value) {
        // Positions 1 to 15 mirror the insert binding exactly; only the trailing WHERE placeholder
        // is extra.
        stmt.bindLong(1, value.id);
        if (value.serial == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serial);
        }
        if (value.src_deposit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.src_deposit);
        }
        if (value.success_count == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.success_count);
        }
        if (value.failed_count == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.failed_count);
        }
        if (value.transaction_count == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.transaction_count);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.suspended_count == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.suspended_count);
        }
        if (value.unprocessed_count == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.unprocessed_count);
        }
        if (value.disable == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.disable);
        }
        if (value.start_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.start_date);
        }
        if (value.end_date == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.end_date);
        }
        if (value.requested_amount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.requested_amount);
        }
        if (value.transfered_amount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.transfered_amount);
        }
        if (value.dest_deposit == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dest_deposit);
        }
        // The WHERE placeholder comes after the fifteen SET values, hence position 16. It is bound
        // with the same id as position 1.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Text of the shared statement reused by deleteAll; it has no WHERE clause, so it removes
        // every row.
        String _query = "DELETE FROM autotransfer";
        return _query;
      }
    };
  }

  @Override
  public void delete(AutoTransferRoom autoTransferRoom) {
    // The transaction makes the delete atomic. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAutoTransferRoom.handle(autoTransferRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released in the finally block after the
    // transaction ends, so the shared statement is returned even when execution throws.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so that the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(AutoTransferRoom autoTransferRoom) {
    // Same begin, mark-successful and end pattern as delete; the conflict handling comes from the
    // insert SQL, not from this method.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAutoTransferRoom.insert(autoTransferRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<AutoTransferRoom> autoTransferRoom) {
    // The whole list goes into one transaction, so if any insert throws, none of the rows are
    // kept. An empty list inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAutoTransferRoom.insert(autoTransferRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AutoTransferRoom> select() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them. An empty
    // table yields an empty list, never null.
    final String _sql = "SELECT * FROM autotransfer";
    // Zero bind arguments. The acquired query object is released in the finally block, together
    // with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside any transaction opened by this class.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // the result lacks any of these columns, before any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
      final int _cursorIndexOfSrcDeposit = _cursor.getColumnIndexOrThrow("src_deposit");
      final int _cursorIndexOfSuccessCount = _cursor.getColumnIndexOrThrow("success_count");
      final int _cursorIndexOfFailedCount = _cursor.getColumnIndexOrThrow("failed_count");
      final int _cursorIndexOfTransactionCount = _cursor.getColumnIndexOrThrow("transaction_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSuspendedCount = _cursor.getColumnIndexOrThrow("suspended_count");
      final int _cursorIndexOfUnprocessedCount = _cursor.getColumnIndexOrThrow("unprocessed_count");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfRequestedAmount = _cursor.getColumnIndexOrThrow("requested_amount");
      final int _cursorIndexOfTransferedAmount = _cursor.getColumnIndexOrThrow("transfered_amount");
      final int _cursorIndexOfDestDeposit = _cursor.getColumnIndexOrThrow("dest_deposit");
      // Presized to the cursor's row count, which is the exact number of records that will be
      // added.
      final List<AutoTransferRoom> _result = new ArrayList<AutoTransferRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoTransferRoom _item;
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        final String _tmpSrc_deposit;
        _tmpSrc_deposit = _cursor.getString(_cursorIndexOfSrcDeposit);
        final String _tmpSuccess_count;
        _tmpSuccess_count = _cursor.getString(_cursorIndexOfSuccessCount);
        final String _tmpFailed_count;
        _tmpFailed_count = _cursor.getString(_cursorIndexOfFailedCount);
        final String _tmpTransaction_count;
        _tmpTransaction_count = _cursor.getString(_cursorIndexOfTransactionCount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSuspended_count;
        _tmpSuspended_count = _cursor.getString(_cursorIndexOfSuspendedCount);
        final String _tmpUnprocessed_count;
        _tmpUnprocessed_count = _cursor.getString(_cursorIndexOfUnprocessedCount);
        final String _tmpDisable;
        _tmpDisable = _cursor.getString(_cursorIndexOfDisable);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpRequested_amount;
        _tmpRequested_amount = _cursor.getString(_cursorIndexOfRequestedAmount);
        final String _tmpTransfered_amount;
        _tmpTransfered_amount = _cursor.getString(_cursorIndexOfTransferedAmount);
        final String _tmpDest_deposit;
        _tmpDest_deposit = _cursor.getString(_cursorIndexOfDestDeposit);
        // Constructor arguments are positional: the fourteen non-id columns in table order.
        // Swapping two arguments would still compile, because all of them are strings, but it
        // would put data in the wrong fields. The id is not a constructor argument and is assigned
        // on the next line.
        _item = new AutoTransferRoom(_tmpSerial,_tmpSrc_deposit,_tmpSuccess_count,_tmpFailed_count,_tmpTransaction_count,_tmpStatus,_tmpSuspended_count,_tmpUnprocessed_count,_tmpDisable,_tmpStart_date,_tmpEnd_date,_tmpRequested_amount,_tmpTransfered_amount,_tmpDest_deposit);
        // The id is read with getInt and assigned after construction, so the object holds the
        // stored key before it is added to the result.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the close hands the query object back for reuse. It must not be used after
      // this point.
      _statement.release();
    }
  }

  @Override
  public List<AutoTransferRoom> selectByDepositNumber(String depoNum) {
    final String _sql = "SELECT * FROM autotransfer WHERE autotransfer.src_deposit = ?";
    // One bind argument, matching the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (depoNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depoNum);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
      final int _cursorIndexOfSrcDeposit = _cursor.getColumnIndexOrThrow("src_deposit");
      final int _cursorIndexOfSuccessCount = _cursor.getColumnIndexOrThrow("success_count");
      final int _cursorIndexOfFailedCount = _cursor.getColumnIndexOrThrow("failed_count");
      final int _cursorIndexOfTransactionCount = _cursor.getColumnIndexOrThrow("transaction_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSuspendedCount = _cursor.getColumnIndexOrThrow("suspended_count");
      final int _cursorIndexOfUnprocessedCount = _cursor.getColumnIndexOrThrow("unprocessed_count");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfRequestedAmount = _cursor.getColumnIndexOrThrow("requested_amount");
      final int _cursorIndexOfTransferedAmount = _cursor.getColumnIndexOrThrow("transfered_amount");
      final int _cursorIndexOfDestDeposit = _cursor.getColumnIndexOrThrow("dest_deposit");
      final List<AutoTransferRoom> _result = new ArrayList<AutoTransferRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoTransferRoom _item;
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        final String _tmpSrc_deposit;
        _tmpSrc_deposit = _cursor.getString(_cursorIndexOfSrcDeposit);
        final String _tmpSuccess_count;
        _tmpSuccess_count = _cursor.getString(_cursorIndexOfSuccessCount);
        final String _tmpFailed_count;
        _tmpFailed_count = _cursor.getString(_cursorIndexOfFailedCount);
        final String _tmpTransaction_count;
        _tmpTransaction_count = _cursor.getString(_cursorIndexOfTransactionCount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSuspended_count;
        _tmpSuspended_count = _cursor.getString(_cursorIndexOfSuspendedCount);
        final String _tmpUnprocessed_count;
        _tmpUnprocessed_count = _cursor.getString(_cursorIndexOfUnprocessedCount);
        final String _tmpDisable;
        _tmpDisable = _cursor.getString(_cursorIndexOfDisable);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpRequested_amount;
        _tmpRequested_amount = _cursor.getString(_cursorIndexOfRequestedAmount);
        final String _tmpTransfered_amount;
        _tmpTransfered_amount = _cursor.getString(_cursorIndexOfTransferedAmount);
        final String _tmpDest_deposit;
        _tmpDest_deposit = _cursor.getString(_cursorIndexOfDestDeposit);
        // Same row mapping as in select. The three query methods must be changed together if the
        // record gains or loses a field.
        _item = new AutoTransferRoom(_tmpSerial,_tmpSrc_deposit,_tmpSuccess_count,_tmpFailed_count,_tmpTransaction_count,_tmpStatus,_tmpSuspended_count,_tmpUnprocessed_count,_tmpDisable,_tmpStart_date,_tmpEnd_date,_tmpRequested_amount,_tmpTransfered_amount,_tmpDest_deposit);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AutoTransferRoom> selectBySerial(String ser) {
    final String _sql = "SELECT * FROM autotransfer WHERE autotransfer.serial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ser);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
      final int _cursorIndexOfSrcDeposit = _cursor.getColumnIndexOrThrow("src_deposit");
      final int _cursorIndexOfSuccessCount = _cursor.getColumnIndexOrThrow("success_count");
      final int _cursorIndexOfFailedCount = _cursor.getColumnIndexOrThrow("failed_count");
      final int _cursorIndexOfTransactionCount = _cursor.getColumnIndexOrThrow("transaction_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSuspendedCount = _cursor.getColumnIndexOrThrow("suspended_count");
      final int _cursorIndexOfUnprocessedCount = _cursor.getColumnIndexOrThrow("unprocessed_count");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfRequestedAmount = _cursor.getColumnIndexOrThrow("requested_amount");
      final int _cursorIndexOfTransferedAmount = _cursor.getColumnIndexOrThrow("transfered_amount");
      final int _cursorIndexOfDestDeposit = _cursor.getColumnIndexOrThrow("dest_deposit");
      final List<AutoTransferRoom> _result = new ArrayList<AutoTransferRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoTransferRoom _item;
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        final String _tmpSrc_deposit;
        _tmpSrc_deposit = _cursor.getString(_cursorIndexOfSrcDeposit);
        final String _tmpSuccess_count;
        _tmpSuccess_count = _cursor.getString(_cursorIndexOfSuccessCount);
        final String _tmpFailed_count;
        _tmpFailed_count = _cursor.getString(_cursorIndexOfFailedCount);
        final String _tmpTransaction_count;
        _tmpTransaction_count = _cursor.getString(_cursorIndexOfTransactionCount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSuspended_count;
        _tmpSuspended_count = _cursor.getString(_cursorIndexOfSuspendedCount);
        final String _tmpUnprocessed_count;
        _tmpUnprocessed_count = _cursor.getString(_cursorIndexOfUnprocessedCount);
        final String _tmpDisable;
        _tmpDisable = _cursor.getString(_cursorIndexOfDisable);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpRequested_amount;
        _tmpRequested_amount = _cursor.getString(_cursorIndexOfRequestedAmount);
        final String _tmpTransfered_amount;
        _tmpTransfered_amount = _cursor.getString(_cursorIndexOfTransferedAmount);
        final String _tmpDest_deposit;
        _tmpDest_deposit = _cursor.getString(_cursorIndexOfDestDeposit);
        _item = new AutoTransferRoom(_tmpSerial,_tmpSrc_deposit,_tmpSuccess_count,_tmpFailed_count,_tmpTransaction_count,_tmpStatus,_tmpSuspended_count,_tmpUnprocessed_count,_tmpDisable,_tmpStart_date,_tmpEnd_date,_tmpRequested_amount,_tmpTransfered_amount,_tmpDest_deposit);
        // As in the other selects, the id is set after construction from the id column.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(AutoTransferRoom autoTransferRoom) {
    // Wraps the update in the same atomic begin, mark-successful and end sequence as the other
    // writes.
    __db.beginTransaction();
    try {
      // Runs the update once for this record. The id carried by the record decides which row
      // changes, so a record whose id is 0 changes nothing.
      __updateAdapterOfAutoTransferRoom.handle(autoTransferRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
