/*
 * Implements TransactionDao on a RoomDatabase, mapping TransactionRoom objects to rows of the
 * `transaction` table and back. Writes go through three entity adapters and two shared statements.
 * The adapters insert, delete by id and rewrite a full row. The shared statements update one
 * pfm_id and clear the table. Each write runs inside a database transaction that commits only if
 * setTransactionSuccessful is reached. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and walk the returned Cursor, building each TransactionRoom from the seven text columns before
 * setting its id and pfm_id fields. Every cursor, pooled query and shared statement is given back
 * in a finally block, so an exception part way through a call still frees it.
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

public class TransactionDao_Impl implements TransactionDao {
  /**
   * Database that every statement here runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls wrap each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; both insert overloads use it.
   */
  private final EntityInsertionAdapter<TransactionRoom> __insertionAdapterOfTransactionRoom;

  /**
   * Deletes by primary key only; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<TransactionRoom> __deletionAdapterOfTransactionRoom;

  /**
   * Rewrites all nine columns of the row whose id matches the object; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<TransactionRoom> __updateAdapterOfTransactionRoom;

  /**
   * Reusable statement that changes only pfm_id, handed out by acquire and given back by release
   * on each updateTransactionPfmId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionPfmId;

  /**
   * Reusable statement that empties the table, acquired and released by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and defines the SQL text and parameter binding for each write. The
   * read methods build their own queries on every call.
   */
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionRoom = new EntityInsertionAdapter<TransactionRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing one on its key replaces it
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an object whose id was
        // never set is written without an explicit id. A nonzero id such as 42 is written as 42
        // and replaces any row already holding 42.
        return "INSERT OR REPLACE INTO `transaction`(`id`,`depositNumber`,`amount`,`date`,`description`,`remainderBalance`,`refNumber`,`serialNumber`,`pfm_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TransactionRoom value) {
        // Parameter positions follow the column list in createQuery: 1 is id, 2 to 8 are the text
        // fields in order, and 9 is pfm_id. Reordering one side without the other writes values
        // into the wrong columns.
        stmt.bindLong(1, value.id);
        // Each text field that is null in Java is stored as SQL NULL through bindNull rather than
        // being passed to bindString.
        if (value.depositNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.depositNumber);
        }
        if (value.amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.amount);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.remainderBalance == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.remainderBalance);
        }
        if (value.refNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.refNumber);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.serialNumber);
        }
        // id and pfm_id are bound with bindLong and have no null branch, so these two columns are
        // always written as numbers by this path.
        stmt.bindLong(9, value.pfm_id);
      }
    };
    this.__deletionAdapterOfTransactionRoom = new EntityDeletionOrUpdateAdapter<TransactionRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row; the other fields of the passed object are ignored, so a
        // stale copy with the right id still deletes the row.
        return "DELETE FROM `transaction` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TransactionRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTransactionRoom = new EntityDeletionOrUpdateAdapter<TransactionRoom>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: when the new values would clash with another row's unique value, that
        // other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `transaction` SET `id` = ?,`depositNumber` = ?,`amount` = ?,`date` = ?,`description` = ?,`remainderBalance` = ?,`refNumber` = ?,`serialNumber` = ?,`pfm_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TransactionRoom value) {
        stmt.bindLong(1, value.id);
        if (value.depositNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.depositNumber);
        }
        if (value.amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.amount);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.remainderBalance == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.remainderBalance);
        }
        if (value.refNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.refNumber);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.serialNumber);
        }
        stmt.bindLong(9, value.pfm_id);
        // The id is bound twice, to slot 1 in the SET list and slot 10 in the WHERE clause. Both
        // come from value.id, so update never changes a row's id. An object with id 7 overwrites
        // the other eight columns of row 7, and if no row 7 exists nothing changes.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfUpdateTransactionPfmId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new pfm_id and parameter 2 the row id, the reverse of the order in
        // which updateTransactionPfmId takes its arguments.
        return "UPDATE `transaction` SET pfm_id = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        return "DELETE FROM `transaction`";
      }
    };
  }

  @Override
  public void delete(TransactionRoom transactionRoom) {
    // Each write opens a transaction. If anything throws before setTransactionSuccessful,
    // endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE. It discards the row count, so deleting
      // an id that is not present completes without error.
      __deletionAdapterOfTransactionRoom.handle(transactionRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // acquire hands out the shared compiled statement before the transaction starts. It is
    // released in the finally block after endTransaction, so the next caller can reuse it even
    // after a failure.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(TransactionRoom transaction) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row. For an object whose id was 0, read
      // the assigned id from this return value.
      long _result = __insertionAdapterOfTransactionRoom.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits before the
      // caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<TransactionRoom> transactionRooms) {
    __db.beginTransaction();
    try {
      // All rows in the list share one transaction: if the fifth of ten rows fails, the four
      // already written are rolled back too. An empty list writes nothing and commits an empty
      // transaction.
      __insertionAdapterOfTransactionRoom.insert(transactionRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransactionRoom> select() {
    final String _sql = "SELECT * FROM `transaction`";
    // acquire takes a pooled query object sized for 0 bind arguments; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a named column is absent, so renaming a table column needs
      // the matching name changed here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      // The list is sized from getCount up front. An empty table yields an empty list, never null.
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false past the last one, so
      // each row is read once.
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        // getString returns null for a NULL column, so a field inserted as null comes back as
        // null.
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        // The constructor takes only the seven text columns, in table order. id and pfm_id are not
        // constructor arguments and are assigned to the fields afterwards.
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building an item throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectByDeposit(String deposit) {
    final String _sql = "SELECT * FROM `transaction` WHERE depositNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deposit is bound as NULL. In SQL `depositNumber = NULL` is never true, so the result
    // is then an empty list, not the rows lacking a deposit number.
    if (deposit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deposit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      // Row mapping below is the same as in select: seven text columns through the constructor,
      // then id and pfm_id as fields.
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectById(int id) {
    // The result is still a list: it holds the matching row when the id exists and is empty
    // otherwise.
    final String _sql = "SELECT * FROM `transaction` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectByPfmCategory(int pfmCategoryId) {
    // pfmCategoryId is matched exactly against pfm_id. Passing -1 returns the rows whose pfm_id is
    // -1, which are the rows selectForPfm leaves out.
    final String _sql = "SELECT * FROM `transaction` WHERE pfm_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pfmCategoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectForLast(String deposit, String minDate, String maxDate) {
    // Both date bounds are inclusive, so a row whose date equals minDate or maxDate is included.
    // Results come in descending order of the date column. The arguments fill slots 1, 2 and 3 in
    // the order deposit, minDate, maxDate.
    final String _sql = "SELECT * FROM `transaction` WHERE depositNumber = ? AND date >= ? AND date <= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deposit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deposit);
    }
    _argIndex = 2;
    // A null argument in any of the three slots compares against NULL, which is never true, so the
    // call then returns an empty list.
    if (minDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minDate);
    }
    _argIndex = 3;
    if (maxDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maxDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectForLast10(String deposit) {
    // LIMIT 10 is applied after sorting by date descending. With 25 matching rows, the 10 with the
    // highest date values are returned; with 3 matching rows, all 3 are returned.
    final String _sql = "SELECT * FROM `transaction` WHERE depositNumber = ? ORDER BY date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deposit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deposit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectForPfm(String deposit) {
    // Rows whose pfm_id is -1 are left out. For a deposit with three rows whose pfm_id values are
    // 4, -1 and 0, the rows with 4 and 0 are returned.
    final String _sql = "SELECT * FROM `transaction` WHERE depositNumber = ? AND pfm_id != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deposit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deposit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionRoom> selectOrderById() {
    // Returns every row with the highest id first. The order here is fixed by ORDER BY, while
    // select specifies none.
    final String _sql = "SELECT * FROM `transaction` ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("depositNumber");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfRemainderBalance = _cursor.getColumnIndexOrThrow("remainderBalance");
      final int _cursorIndexOfRefNumber = _cursor.getColumnIndexOrThrow("refNumber");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfPfmId = _cursor.getColumnIndexOrThrow("pfm_id");
      final List<TransactionRoom> _result = new ArrayList<TransactionRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionRoom _item;
        final String _tmpDepositNumber;
        _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemainderBalance;
        _tmpRemainderBalance = _cursor.getString(_cursorIndexOfRemainderBalance);
        final String _tmpRefNumber;
        _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item = new TransactionRoom(_tmpDepositNumber,_tmpAmount,_tmpDate,_tmpDescription,_tmpRemainderBalance,_tmpRefNumber,_tmpSerialNumber);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.pfm_id = _cursor.getInt(_cursorIndexOfPfmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(TransactionRoom transactionRoom) {
    __db.beginTransaction();
    try {
      // handle binds the object into the UPDATE OR REPLACE statement. An id with no matching row
      // updates nothing and raises no error.
      __updateAdapterOfTransactionRoom.handle(transactionRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTransactionPfmId(int id, int pfm_id) {
    // Changes only the pfm_id column of one row and leaves the rest untouched, whereas update
    // rewrites every column from an object.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionPfmId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // pfm_id goes to slot 1 and id to slot 2, matching the SET-then-WHERE order of the
      // statement. A call with (7, 3) gives row 7 a pfm_id of 3; swapping the bindings would
      // instead give row 3 a pfm_id of 7.
      _stmt.bindLong(_argIndex, pfm_id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, which returns the shared statement for
      // the next call.
      __preparedStmtOfUpdateTransactionPfmId.release(_stmt);
    }
  }
}
