/*
 * Stores and reads city rows through a RoomDatabase. The constructor builds an insertion adapter,
 * an update adapter, a deletion adapter and a shared delete-all statement. Each adapter holds its
 * SQL and a bind step that maps a CityRoom's id, name and stateId to numbered positions. Each
 * write method runs its adapter or statement inside a transaction that commits only when
 * setTransactionSuccessful is reached, so a thrown error rolls it back. Both queries copy cursor
 * rows into new CityRoom objects, then close the cursor and release the pooled query.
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
public class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityRoom> __insertionAdapterOfCityRoom;

  private final EntityDeletionOrUpdateAdapter<CityRoom> __deletionAdapterOfCityRoom;

  private final EntityDeletionOrUpdateAdapter<CityRoom> __updateAdapterOfCityRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a city whose id already exists overwrites that row instead of
    // failing; the id is bound exactly as given.
    this.__insertionAdapterOfCityRoom = new EntityInsertionAdapter<CityRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `city`(`id`,`name`,`stateId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CityRoom value) {
        stmt.bindLong(1, value.id);
        // A null name goes through bindNull, so the column holds SQL NULL and bindString is only
        // reached with a non-null value.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.stateId);
      }
    };
    this.__deletionAdapterOfCityRoom = new EntityDeletionOrUpdateAdapter<CityRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `city` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CityRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The id is bound twice, at position 1 to set it and at position 4 to find the row. A city
    // with id 7 runs SET id = 7 ... WHERE id = 7, so its id never changes. OR REPLACE resolves a
    // constraint clash by removing the conflicting row.
    this.__updateAdapterOfCityRoom = new EntityDeletionOrUpdateAdapter<CityRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `city` SET `id` = ?,`name` = ?,`stateId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CityRoom value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.stateId);
        stmt.bindLong(4, value.id);
      }
    };
    // A shared, parameterless statement that deleteAll borrows and hands back, so repeated calls
    // can reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CityRoom city) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityRoom.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All cities go in one transaction, so if any row fails none of the list is kept; an empty list
  // commits nothing.
  @Override
  public void insert(final List<CityRoom> cities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityRoom.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CityRoom app) {
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so updating a city that has
      // no row finishes without error.
      __updateAdapterOfCityRoom.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CityRoom city) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityRoom.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public List<CityRoom> select() {
    final String _sql = "SELECT * FROM city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if the
      // result lacks a column rather than reading a wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<CityRoom> _result = new ArrayList<CityRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        _item = new CityRoom(_tmpId,_tmpName,_tmpStateId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CityRoom> selectById(final int cityId) {
    final String _sql = "SELECT * FROM city WHERE city.id = ?";
    // There is one argument slot, filled at index 1 because SQL parameters count from 1. The
    // result is a list, empty when no city has that id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final List<CityRoom> _result = new ArrayList<CityRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        _item = new CityRoom(_tmpId,_tmpName,_tmpStateId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
