/*
 * Implements deposit summary storage on a Room database. Each write is paired with a prepared SQL
 * statement, and each read is a query whose rows are mapped one by one into DepositSummaryRoom
 * objects. The insert, update and delete adapters and the shared delete-all statement are built
 * once in the constructor and reused on every call. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads borrow a pooled query, bind the
 * deposit number where one is needed, and close the cursor and release the query in a finally
 * block.
 */
package com.ellevio.mobilebankansar.model.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DepositSummaryDao_Impl implements DepositSummaryDao {
  /**
   * The database shared by every adapter and query; all transactions and cursors go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DepositSummaryRoom> __insertionAdapterOfDepositSummaryRoom;

  private final EntityDeletionOrUpdateAdapter<DepositSummaryRoom> __deletionAdapterOfDepositSummaryRoom;

  private final EntityDeletionOrUpdateAdapter<DepositSummaryRoom> __updateAdapterOfDepositSummaryRoom;

  /**
   * Backs deleteAll; it holds one compiled statement that each call borrows and then returns.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepositSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all nine columns of a DepositSummaryRoom; every field except id is bound as a string,
    // so counts and amounts are stored in their text form.
    this.__insertionAdapterOfDepositSummaryRoom = new EntityInsertionAdapter<DepositSummaryRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique value replace that
        // row instead of raising an error. nullif(?, 0) turns an id of 0 into NULL so the database
        // assigns one, while a nonzero id is written as given.
        return "INSERT OR REPLACE INTO `depositsummary`(`id`,`deposit_number`,`balance`,`variz_count`,`bardasht_count`,`date`,`total_count`,`variz_amount`,`bardasht_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepositSummaryRoom value) {
        // Index 1 is the id, and indexes 2 to 9 follow the column list in the query; a null field
        // is bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.id);
        if (value.deposit_number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deposit_number);
        }
        if (value.balance == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.balance);
        }
        if (value.variz_count == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.variz_count);
        }
        if (value.bardasht_count == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bardasht_count);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.total_count == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.total_count);
        }
        if (value.variz_amount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.variz_amount);
        }
        if (value.bardasht_amount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bardasht_amount);
        }
      }
    };
    // Matches rows by id only, so the object's other fields are ignored; an object whose id is not
    // stored deletes nothing.
    this.__deletionAdapterOfDepositSummaryRoom = new EntityDeletionOrUpdateAdapter<DepositSummaryRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `depositsummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepositSummaryRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Binds the id twice: position 1 rewrites the id column with the same value and position 10
    // selects the row. A row whose id is not stored is left untouched and no new row is created.
    this.__updateAdapterOfDepositSummaryRoom = new EntityDeletionOrUpdateAdapter<DepositSummaryRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `depositsummary` SET `id` = ?,`deposit_number` = ?,`balance` = ?,`variz_count` = ?,`bardasht_count` = ?,`date` = ?,`total_count` = ?,`variz_amount` = ?,`bardasht_amount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepositSummaryRoom value) {
        stmt.bindLong(1, value.id);
        if (value.deposit_number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deposit_number);
        }
        if (value.balance == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.balance);
        }
        if (value.variz_count == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.variz_count);
        }
        if (value.bardasht_count == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bardasht_count);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.total_count == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.total_count);
        }
        if (value.variz_amount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.variz_amount);
        }
        if (value.bardasht_amount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bardasht_amount);
        }
        stmt.bindLong(10, value.id);
      }
    };
    // Compiled once and shared; deleteAll's acquire and release let later calls reuse the same
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM depositsummary";
        return _query;
      }
    };
  }

  @Override
  public void insert(DepositSummaryRoom room) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.beginTransaction();
    try {
      // The id the database assigns is not written back to room.id, so an object inserted with id
      // 0 still holds 0 afterwards; read it back with select to learn the stored id.
      __insertionAdapterOfDepositSummaryRoom.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<DepositSummaryRoom> list) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, none of them are kept, and an
      // empty list commits with nothing written.
      __insertionAdapterOfDepositSummaryRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DepositSummaryRoom room) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDepositSummaryRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DepositSummaryRoom room) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDepositSummaryRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and handed back only after the transaction
    // ends, in finally, so it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public List<DepositSummaryRoom> select() {
    final String _sql = "SELECT * FROM depositsummary";
    // Zero bound arguments. The pooled query object must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfVarizCount = _cursor.getColumnIndexOrThrow("variz_count");
      final int _cursorIndexOfBardashtCount = _cursor.getColumnIndexOrThrow("bardasht_count");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("total_count");
      final int _cursorIndexOfVarizAmount = _cursor.getColumnIndexOrThrow("variz_amount");
      final int _cursorIndexOfBardashtAmount = _cursor.getColumnIndexOrThrow("bardasht_amount");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<DepositSummaryRoom> _result = new ArrayList<DepositSummaryRoom>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps one row and the loop stops after
      // the last one.
      while(_cursor.moveToNext()) {
        final DepositSummaryRoom _item;
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpVariz_count;
        _tmpVariz_count = _cursor.getString(_cursorIndexOfVarizCount);
        final String _tmpBardasht_count;
        _tmpBardasht_count = _cursor.getString(_cursorIndexOfBardashtCount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTotal_count;
        _tmpTotal_count = _cursor.getString(_cursorIndexOfTotalCount);
        final String _tmpVariz_amount;
        _tmpVariz_amount = _cursor.getString(_cursorIndexOfVarizAmount);
        final String _tmpBardasht_amount;
        _tmpBardasht_amount = _cursor.getString(_cursorIndexOfBardashtAmount);
        // The constructor takes the eight text columns in this order and has no id parameter, so
        // the id is set on the object afterwards.
        _item = new DepositSummaryRoom(_tmpDeposit_number,_tmpBalance,_tmpVariz_count,_tmpBardasht_count,_tmpDate,_tmpTotal_count,_tmpVariz_amount,_tmpBardasht_amount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepositSummaryRoom> selectByDeposit(String depositNumber) {
    final String _sql = "SELECT * FROM depositsummary WHERE depositsummary.deposit_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number is bound as SQL NULL, and deposit_number = NULL is never true, so the result
    // is then an empty list rather than the rows that have no number.
    if (depositNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depositNumber);
    }
    // The mapping below matches select; a change to the entity's columns needs the same edit in
    // all three readers and in both write adapters.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfVarizCount = _cursor.getColumnIndexOrThrow("variz_count");
      final int _cursorIndexOfBardashtCount = _cursor.getColumnIndexOrThrow("bardasht_count");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("total_count");
      final int _cursorIndexOfVarizAmount = _cursor.getColumnIndexOrThrow("variz_amount");
      final int _cursorIndexOfBardashtAmount = _cursor.getColumnIndexOrThrow("bardasht_amount");
      final List<DepositSummaryRoom> _result = new ArrayList<DepositSummaryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositSummaryRoom _item;
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpVariz_count;
        _tmpVariz_count = _cursor.getString(_cursorIndexOfVarizCount);
        final String _tmpBardasht_count;
        _tmpBardasht_count = _cursor.getString(_cursorIndexOfBardashtCount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTotal_count;
        _tmpTotal_count = _cursor.getString(_cursorIndexOfTotalCount);
        final String _tmpVariz_amount;
        _tmpVariz_amount = _cursor.getString(_cursorIndexOfVarizAmount);
        final String _tmpBardasht_amount;
        _tmpBardasht_amount = _cursor.getString(_cursorIndexOfBardashtAmount);
        _item = new DepositSummaryRoom(_tmpDeposit_number,_tmpBalance,_tmpVariz_count,_tmpBardasht_count,_tmpDate,_tmpTotal_count,_tmpVariz_amount,_tmpBardasht_amount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepositSummaryRoom> selectByDepositForDashboard(String depositNumber) {
    // Returns at most ten rows for the number, largest date value first: with 15 stored rows, the
    // 10 with the highest date values come back. Dates are bound as strings, so the order follows
    // SQLite's comparison of the stored values.
    final String _sql = "SELECT * FROM depositsummary WHERE depositsummary.deposit_number = ? ORDER BY depositsummary.date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (depositNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depositNumber);
    }
    // Rows come back already sorted and limited by the query, so the mapping loop keeps them in
    // that order without further filtering.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfVarizCount = _cursor.getColumnIndexOrThrow("variz_count");
      final int _cursorIndexOfBardashtCount = _cursor.getColumnIndexOrThrow("bardasht_count");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("total_count");
      final int _cursorIndexOfVarizAmount = _cursor.getColumnIndexOrThrow("variz_amount");
      final int _cursorIndexOfBardashtAmount = _cursor.getColumnIndexOrThrow("bardasht_amount");
      final List<DepositSummaryRoom> _result = new ArrayList<DepositSummaryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositSummaryRoom _item;
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpVariz_count;
        _tmpVariz_count = _cursor.getString(_cursorIndexOfVarizCount);
        final String _tmpBardasht_count;
        _tmpBardasht_count = _cursor.getString(_cursorIndexOfBardashtCount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTotal_count;
        _tmpTotal_count = _cursor.getString(_cursorIndexOfTotalCount);
        final String _tmpVariz_amount;
        _tmpVariz_amount = _cursor.getString(_cursorIndexOfVarizAmount);
        final String _tmpBardasht_amount;
        _tmpBardasht_amount = _cursor.getString(_cursorIndexOfBardashtAmount);
        _item = new DepositSummaryRoom(_tmpDeposit_number,_tmpBalance,_tmpVariz_count,_tmpBardasht_count,_tmpDate,_tmpTotal_count,_tmpVariz_amount,_tmpBardasht_amount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
