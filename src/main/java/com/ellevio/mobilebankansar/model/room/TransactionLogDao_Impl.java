/*
 * Reads and writes rows of the transactionlog table through a RoomDatabase, mapping each row to a
 * TransactionLogRoom with the columns id, date, description and type. The constructor builds three
 * statement adapters and one shared statement once, and the write methods reuse them. insert,
 * delete, update and deleteAll each run inside a transaction that commits only when the statement
 * returns without throwing. Each select method runs one fixed query, copies the cursor rows into a
 * new list, then closes the cursor and releases the query in a finally block. Five of the six
 * select methods filter on a fixed type string and return the highest ids first.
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

/**
 * The only state is the database and the four prepared statement builders, all set in the
 * constructor and never reassigned, so every call works directly on the database.
 */
public class TransactionLogDao_Impl implements TransactionLogDao {
  private final RoomDatabase db;

  /**
   * Shared by both insert overloads, so the single-row and list paths write rows the same way.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Takes no parameters; deleteAll acquires it for each call and hands it back afterwards, so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public TransactionLogDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TransactionLogRoom>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that has never had an id set does not
        // store 0 as its key. OR REPLACE means a row that conflicts on a constraint is replaced
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `transactionlog`(`id`,`date`,`description`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLogRoom value) {
        // Parameter indices follow the column list in the query: 1 id, 2 date, 3 description, 4
        // type. Null strings go through bindNull because bindString does not take null.
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TransactionLogRoom>(db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part. An object
        // whose id matches no row deletes nothing.
        return "DELETE FROM `transactionlog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLogRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TransactionLogRoom>(db) {
      @Override
      public String createQuery() {
        // id is bound twice with the same value, once as the new id and once in the WHERE clause,
        // so the row is found by the object's id and its key stays the same. In effect only date,
        // description and type change.
        return "UPDATE OR REPLACE `transactionlog` SET `id` = ?,`date` = ?,`description` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLogRoom value) {
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.id);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM transactionlog";
        return _query;
      }
    };
  }

  @Override
  public void insert(TransactionLogRoom alphabet) {
    // setTransactionSuccessful runs only if insert returns normally. If insert throws,
    // endTransaction in finally rolls the insert back, and the transaction is never left open
    // either way.
    db.beginTransaction();
    try {
      insertionAdapter.insert(alphabet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<TransactionLogRoom> alphabets) {
    // The whole list is written in one transaction: either every row is stored or, on an
    // exception, none is.
    db.beginTransaction();
    try {
      insertionAdapter.insert(alphabets);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(List<TransactionLogRoom> alphabets) {
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this transaction, so a failure
      // partway through undoes the deletes already made.
      deletionAdapter.handleMultiple(alphabets);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(TransactionLogRoom alphabet) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(alphabet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(TransactionLogRoom alphabet) {
    db.beginTransaction();
    try {
      // An object whose id matches no row updates nothing and does not throw; the affected-row
      // count that handle produces is not used.
      updateAdapter.handle(alphabet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<TransactionLogRoom> selectTransfers() {
    // Keeps only rows whose type column equals the string '1'. ORDER BY id DESC puts the highest
    // id first, so rows with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM transactionlog WHERE type = '1' ORDER BY transactionlog.id DESC";
    // 0 is the number of bound arguments, since the SQL text has no placeholders. The pooled query
    // object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Each index is looked up by name before any row is read. getColumnIndexOrThrow fails at
      // once if the result lacks the column, instead of reading a wrong index later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The list is sized to the row count. An empty result returns an empty list, not null.
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        // The constructor takes description before date, unlike the column order. id is not a
        // constructor argument, so it is assigned right after.
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionLogRoom> selectLoans() {
    // Same mapping and ordering as selectTransfers, filtered on type '2'.
    final String _sql = "SELECT * FROM transactionlog WHERE type = '2' ORDER BY transactionlog.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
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
  public List<TransactionLogRoom> selectCharges() {
    // Same mapping and ordering as selectTransfers, filtered on type '4'.
    final String _sql = "SELECT * FROM transactionlog WHERE type = '4' ORDER BY transactionlog.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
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
  public List<TransactionLogRoom> selectBills() {
    // Same mapping and ordering as selectTransfers, filtered on type '3'.
    final String _sql = "SELECT * FROM transactionlog WHERE type = '3' ORDER BY transactionlog.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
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
  public List<TransactionLogRoom> selectCardServices() {
    // Same mapping and ordering as selectTransfers, filtered on type '5'.
    final String _sql = "SELECT * FROM transactionlog WHERE type = '5' ORDER BY transactionlog.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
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
  public List<TransactionLogRoom> select() {
    // There is no WHERE or ORDER BY, so every type is returned and the query itself sets no row
    // order.
    final String _sql = "SELECT * FROM transactionlog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TransactionLogRoom> _result = new ArrayList<TransactionLogRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionLogRoom _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TransactionLogRoom(_tmpDescription,_tmpDate,_tmpType);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
