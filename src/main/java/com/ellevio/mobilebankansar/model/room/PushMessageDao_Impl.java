/*
 * Implements the push-message store on a RoomDatabase, keeping each PushMessageRoom as one row of
 * the pushmessage table. The constructor builds one adapter per kind of write, plus a shared
 * delete-all statement. Each adapter pairs its SQL with a bind routine that copies object fields
 * into the numbered placeholders. Every write method runs inside a transaction that commits only
 * if setTransactionSuccessful is reached before endTransaction, so an exception rolls the write
 * back. select reads the whole table through a cursor and rebuilds objects column by column.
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

@SuppressWarnings("unchecked")
public class PushMessageDao_Impl implements PushMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessageRoom> __insertionAdapterOfPushMessageRoom;

  private final EntityDeletionOrUpdateAdapter<PushMessageRoom> __deletionAdapterOfPushMessageRoom;

  private final EntityDeletionOrUpdateAdapter<PushMessageRoom> __updateAdapterOfPushMessageRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row with the same id is overwritten rather than causing a constraint
    // failure.
    this.__insertionAdapterOfPushMessageRoom = new EntityInsertionAdapter<PushMessageRoom>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 becomes NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `pushmessage`(`id`,`title`,`desc`,`url`,`date`,`hasLink`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PushMessageRoom value) {
        stmt.bindLong(1, value.id);
        // Each string field is bound as SQL NULL when absent, and placeholders 2 to 5 follow the
        // column order in the INSERT.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, and select turns any
        // non-zero value back into true.
        _tmp = value.hasLink ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // Only the id is bound, so the object's other fields have no effect on which row is removed.
    this.__deletionAdapterOfPushMessageRoom = new EntityDeletionOrUpdateAdapter<PushMessageRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pushmessage` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PushMessageRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPushMessageRoom = new EntityDeletionOrUpdateAdapter<PushMessageRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `pushmessage` SET `id` = ?,`title` = ?,`desc` = ?,`url` = ?,`date` = ?,`hasLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PushMessageRoom value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        final int _tmp;
        _tmp = value.hasLink ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Placeholder 7 is the WHERE key and gets the same id as placeholder 1, so the updated row
        // keeps its key; OR REPLACE removes any other row that would conflict.
        stmt.bindLong(7, value.id);
      }
    };
    // The delete-all statement is compiled once and shared, so each use must acquire it and
    // release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pushmessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PushMessageRoom> pushmessageRoom) {
    __db.beginTransaction();
    try {
      // All list elements are written in one transaction, so a failure partway through leaves none
      // of them stored.
      __insertionAdapterOfPushMessageRoom.insert(pushmessageRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PushMessageRoom pushmessageRoom) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushMessageRoom.insert(pushmessageRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PushMessageRoom pushmessageRoom) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushMessageRoom.handle(pushmessageRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PushMessageRoom pushmessageRoom) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPushMessageRoom.handle(pushmessageRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned even when the delete throws.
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
  public List<PushMessageRoom> select() {
    final String _sql = "SELECT * FROM pushmessage";
    // The query takes zero bind arguments; the pooled query object is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfHasLink = _cursor.getColumnIndexOrThrow("hasLink");
      // The list is presized to the row count, and an empty table gives an empty list rather than
      // null.
      final List<PushMessageRoom> _result = new ArrayList<PushMessageRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushMessageRoom _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final boolean _tmpHasLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLink);
        _tmpHasLink = _tmp != 0;
        // The constructor takes no id, so the id is read and assigned after construction.
        _item = new PushMessageRoom(_tmpTitle,_tmpDesc,_tmpUrl,_tmpHasLink,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
