/*
 * Implements CardDao over a RoomDatabase by building the card table's SQL statements once in the
 * constructor and reusing them. Writes go through an insertion adapter, a delete adapter, an
 * update adapter and a shared DELETE statement, and each write is wrapped in begin,
 * setTransactionSuccessful and end so that a failure leaves the table unchanged. Each of the four
 * queries acquires a RoomSQLiteQuery, opens a cursor and looks up column positions by name. It
 * then copies every row into a new CardRoom and, in a finally block, closes the cursor and
 * releases the query. The order of binds in each bind method must match the order of placeholders
 * in its SQL string.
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

public class CardDao_Impl implements CardDao {
  /**
   * Database that every statement and adapter here runs against; it is passed in once and handed
   * to each adapter.
   */
  private final RoomDatabase __db;

  /**
   * Binds the INSERT OR REPLACE statement that both insert overloads use.
   */
  private final EntityInsertionAdapter<CardRoom> __insertionAdapterOfCardRoom;

  /**
   * Binds the statement that deletes a card by its id.
   */
  private final EntityDeletionOrUpdateAdapter<CardRoom> __deletionAdapterOfCardRoom;

  /**
   * Binds the statement that rewrites every column of a card, finding the row by its id.
   */
  private final EntityDeletionOrUpdateAdapter<CardRoom> __updateAdapterOfCardRoom;

  /**
   * Reusable statement that deletes every row; it has to be acquired before each use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardRoom = new EntityInsertionAdapter<CardRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged, so a card whose id is
        // still at its default of 0 is written without an id of its own. OR REPLACE makes a row
        // whose key conflicts with an existing row take that row's place instead of failing.
        return "INSERT OR REPLACE INTO `card`(`id`,`choosen`,`pan`,`bank`,`expireDate`,`issueDate`,`type`,`status`,`balance`,`availableBalance`,`cvv2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardRoom value) {
        // Placeholders are 1-based and follow the column list in the SQL: 1 is id, 2 is choosen, 3
        // is pan, and so on up to 11, which is cvv2.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // The boolean is stored as 1 or 0, and selectChosen matches on the value 1.
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each string field is checked first so that a null field is stored as SQL NULL through
        // bindNull.
        if (value.pan == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pan);
        }
        if (value.bank == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bank);
        }
        if (value.expireDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.expireDate);
        }
        if (value.issueDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.issueDate);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        if (value.balance == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.balance);
        }
        if (value.availableBalance == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.availableBalance);
        }
        if (value.cvv2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cvv2);
        }
      }
    };
    this.__deletionAdapterOfCardRoom = new EntityDeletionOrUpdateAdapter<CardRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row and every other field of the card is ignored; an id that
        // matches no row deletes nothing.
        return "DELETE FROM `card` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCardRoom = new EntityDeletionOrUpdateAdapter<CardRoom>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the card and finds the row by the id bound to
        // placeholder 12. OR REPLACE means that if the new values collide with another row's
        // unique value, that other row is removed and the update goes ahead.
        return "UPDATE OR REPLACE `card` SET `id` = ?,`choosen` = ?,`pan` = ?,`bank` = ?,`expireDate` = ?,`issueDate` = ?,`type` = ?,`status` = ?,`balance` = ?,`availableBalance` = ?,`cvv2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardRoom value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.pan == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pan);
        }
        if (value.bank == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bank);
        }
        if (value.expireDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.expireDate);
        }
        if (value.issueDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.issueDate);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        if (value.balance == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.balance);
        }
        if (value.availableBalance == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.availableBalance);
        }
        if (value.cvv2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cvv2);
        }
        // The 12th placeholder feeds the WHERE clause; it is the same id as placeholder 1, so
        // update never changes a card's key.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every card row is removed.
        final String _query = "DELETE FROM card";
        return _query;
      }
    };
  }

  @Override
  public void delete(CardRoom card) {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
    // back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardRoom.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after the
    // transaction ends, in finally, so it returns for reuse even if the delete throws.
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
  public void insert(CardRoom card) {
    __db.beginTransaction();
    try {
      // The id the row receives is not copied back into card, so a card inserted with id 0 still
      // has id 0 in memory; its stored id can only be learned by reading it back through a select.
      __insertionAdapterOfCardRoom.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<CardRoom> cards) {
    // The whole list goes in within one transaction, so either every card is stored or, on
    // failure, none is. An empty list commits no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardRoom.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CardRoom> select() {
    final String _sql = "SELECT * FROM card";
    // The second argument is the number of bind parameters, 0 here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs without a transaction, and the cursor it opens is closed in the finally
    // block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfPan = _cursor.getColumnIndexOrThrow("pan");
      final int _cursorIndexOfBank = _cursor.getColumnIndexOrThrow("bank");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfCvv2 = _cursor.getColumnIndexOrThrow("cvv2");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        // Any nonzero stored value counts as chosen, so 1 and 2 both give true.
        _tmpChoosen = _tmp != 0;
        final String _tmpPan;
        _tmpPan = _cursor.getString(_cursorIndexOfPan);
        final String _tmpBank;
        _tmpBank = _cursor.getString(_cursorIndexOfBank);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpCvv2;
        _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
        // The constructor takes no id, so the id is set right afterwards from its own column.
        _item = new CardRoom(_tmpChoosen,_tmpPan,_tmpBank,_tmpExpireDate,_tmpIssueDate,_tmpType,_tmpStatus,_tmpBalance,_tmpAvailableBalance,_tmpCvv2);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardRoom> selectByPan(String pan) {
    // Matches the whole stored pan string exactly.
    final String _sql = "SELECT * FROM card WHERE pan = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and because pan = NULL is never true in SQL, such a call
    // returns an empty list rather than the cards whose pan is null.
    if (pan == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pan);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfPan = _cursor.getColumnIndexOrThrow("pan");
      final int _cursorIndexOfBank = _cursor.getColumnIndexOrThrow("bank");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfCvv2 = _cursor.getColumnIndexOrThrow("cvv2");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpPan;
        _tmpPan = _cursor.getString(_cursorIndexOfPan);
        final String _tmpBank;
        _tmpBank = _cursor.getString(_cursorIndexOfBank);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpCvv2;
        _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
        _item = new CardRoom(_tmpChoosen,_tmpPan,_tmpBank,_tmpExpireDate,_tmpIssueDate,_tmpType,_tmpStatus,_tmpBalance,_tmpAvailableBalance,_tmpCvv2);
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
  public List<CardRoom> selectChosen() {
    // Both conditions must hold. Because NULL != 'blocked' is not true in SQL, a chosen card whose
    // status is null is left out, just like one whose status is exactly 'blocked'. The text
    // comparison is case-sensitive.
    final String _sql = "SELECT * FROM card WHERE choosen = 1 AND status != 'blocked'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfPan = _cursor.getColumnIndexOrThrow("pan");
      final int _cursorIndexOfBank = _cursor.getColumnIndexOrThrow("bank");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfCvv2 = _cursor.getColumnIndexOrThrow("cvv2");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpPan;
        _tmpPan = _cursor.getString(_cursorIndexOfPan);
        final String _tmpBank;
        _tmpBank = _cursor.getString(_cursorIndexOfBank);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpCvv2;
        _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
        _item = new CardRoom(_tmpChoosen,_tmpPan,_tmpBank,_tmpExpireDate,_tmpIssueDate,_tmpType,_tmpStatus,_tmpBalance,_tmpAvailableBalance,_tmpCvv2);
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
  public List<CardRoom> selectOrderByType() {
    // Sorts by the raw type text. In SQLite an ascending sort puts NULL types first, and cards
    // that share a type come back in no guaranteed order.
    final String _sql = "SELECT * FROM card ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfPan = _cursor.getColumnIndexOrThrow("pan");
      final int _cursorIndexOfBank = _cursor.getColumnIndexOrThrow("bank");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfCvv2 = _cursor.getColumnIndexOrThrow("cvv2");
      final List<CardRoom> _result = new ArrayList<CardRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardRoom _item;
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpPan;
        _tmpPan = _cursor.getString(_cursorIndexOfPan);
        final String _tmpBank;
        _tmpBank = _cursor.getString(_cursorIndexOfBank);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpCvv2;
        _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
        _item = new CardRoom(_tmpChoosen,_tmpPan,_tmpBank,_tmpExpireDate,_tmpIssueDate,_tmpType,_tmpStatus,_tmpBalance,_tmpAvailableBalance,_tmpCvv2);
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
  public void update(CardRoom card) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE bound from card. If no row has card.id, no row changes and no error is
      // raised.
      __updateAdapterOfCardRoom.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
