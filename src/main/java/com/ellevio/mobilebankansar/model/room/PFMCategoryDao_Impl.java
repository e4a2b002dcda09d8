/*
 * Maps PFMCategoryRoom objects to and from the pfmcategory table through a RoomDatabase. The
 * constructor builds one adapter for each single-row write and a shared DELETE statement, and
 * every write method wraps its adapter call in a transaction on the same db. The read methods run
 * a query, look up the four column indexes by name once, and build objects through the
 * four-argument PFMCategoryRoom constructor. They close the cursor and release the query in
 * finally. The adapters are created once and reused on every call, and no method has to be called
 * before another.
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

public class PFMCategoryDao_Impl implements PFMCategoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PFMCategoryRoom> insertionAdapterOfPFMCategoryRoom;

  private final EntityDeletionOrUpdateAdapter<PFMCategoryRoom> deletionAdapterOfPFMCategoryRoom;

  private final EntityDeletionOrUpdateAdapter<PFMCategoryRoom> updateAdapterOfPFMCategoryRoom;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * Every adapter is bound to the db passed in here, so its statements run inside the transactions
   * that the methods below open on that same db.
   */
  public PFMCategoryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfPFMCategoryRoom = new EntityInsertionAdapter<PFMCategoryRoom>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists overwrite that row instead of
        // failing. nullif turns an id of 0, the default left by the three-argument PFMCategoryRoom
        // constructor, into NULL.
        return "INSERT OR REPLACE INTO `pfmcategory`(`id`,`title`,`type`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PFMCategoryRoom value) {
        // Bind indexes follow the column order in the query: 1 id, 2 title, 3 type, 4 color. Null
        // strings are bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
      }
    };
    this.deletionAdapterOfPFMCategoryRoom = new EntityDeletionOrUpdateAdapter<PFMCategoryRoom>(db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed object play no part in a
        // delete.
        return "DELETE FROM `pfmcategory` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PFMCategoryRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapterOfPFMCategoryRoom = new EntityDeletionOrUpdateAdapter<PFMCategoryRoom>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `pfmcategory` SET `id` = ?,`title` = ?,`type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, PFMCategoryRoom value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        // The id is bound twice, as the new value and in the WHERE clause, so an update never
        // changes a row's id. An object whose id matches no row updates nothing.
        stmt.bindLong(5, value.id);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every category row.
        final String _query = "DELETE FROM pfmcategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(PFMCategoryRoom category) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    this.db.beginTransaction();
    try {
      insertionAdapterOfPFMCategoryRoom.insert(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<PFMCategoryRoom> categories) {
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // elements written before it.
      insertionAdapterOfPFMCategoryRoom.insert(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(PFMCategoryRoom category) {
    this.db.beginTransaction();
    try {
      deletionAdapterOfPFMCategoryRoom.handle(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(PFMCategoryRoom categories) {
    this.db.beginTransaction();
    try {
      updateAdapterOfPFMCategoryRoom.handle(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so later deleteAll calls can reuse it even when this delete fails.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PFMCategoryRoom> select() {
    final String _sql = "SELECT * FROM pfmcategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // the table lacks any of the four columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<PFMCategoryRoom> _result = new ArrayList<PFMCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PFMCategoryRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item = new PFMCategoryRoom(_tmpId,_tmpTitle,_tmpType,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every exit, including an exception
      // thrown while rows are read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PFMCategoryRoom> selectByType(String type) {
    final String _sql = "SELECT * FROM pfmcategory WHERE pfmcategory.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL. Because type = NULL is never true in SQL, that call returns an
    // empty list rather than the rows that have no type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<PFMCategoryRoom> _result = new ArrayList<PFMCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PFMCategoryRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item = new PFMCategoryRoom(_tmpId,_tmpTitle,_tmpType,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PFMCategoryRoom selectUnknownCategory() {
    // The literal 'UNKNOWN' is the name of Type.UNKNOWN, so this finds rows whose getType()
    // returns UNKNOWN.
    final String _sql = "SELECT * FROM pfmcategory WHERE pfmcategory.type = 'UNKNOWN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final PFMCategoryRoom _result;
      // Only the first row is read. With several UNKNOWN rows and no ORDER BY, SQLite decides
      // which one comes back. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result = new PFMCategoryRoom(_tmpId,_tmpTitle,_tmpType,_tmpColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
