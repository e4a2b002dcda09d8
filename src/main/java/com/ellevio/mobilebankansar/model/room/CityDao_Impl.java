package com.ellevio.mobilebankansar.model.room;

import android.arch.b.b.b_2;
import android.arch.b.b.c_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.arch.b.b.j;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the `city` table. Each write runs in its own transaction, and each read closes its
 * cursor before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class CityDao_Impl implements CityDao {
  private final f __db;

  private final c_2<CityRoom> __insertionAdapterOfCityRoom;

  private final b_2<CityRoom> __deletionAdapterOfCityRoom;

  private final b_2<CityRoom> __updateAdapterOfCityRoom;

  private final j __preparedStmtOfDeleteAll;

  public CityDao_Impl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityRoom = new c_2<CityRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a city whose id already exists replaces the stored row instead of
        // failing. There is no nullif here, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `city`(`id`,`name`,`stateId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, CityRoom value) {
        stmt.a(1, value.id);
        // Only name can be null. id and stateId are ints and always bind a value.
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        stmt.a(3, value.stateId);
      }
    };
    this.__deletionAdapterOfCityRoom = new b_2<CityRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `city` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, CityRoom value) {
        stmt.a(1, value.id);
      }
    };
    this.__updateAdapterOfCityRoom = new b_2<CityRoom>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both SET and WHERE, so an update never changes a row's key. OR REPLACE
        // settles any constraint clash by removing the conflicting row.
        return "UPDATE OR REPLACE `city` SET `id` = ?,`name` = ?,`stateId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, CityRoom value) {
        stmt.a(1, value.id);
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        stmt.a(3, value.stateId);
        // Placeholder 4 is the WHERE id. It must carry the same value as placeholder 1.
        stmt.a(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new j(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CityRoom city) {
    // endTransaction sits in finally. If the adapter throws, setTransactionSuccessful is skipped
    // and the transaction still ends, so nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityRoom.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CityRoom> cities) {
    // The whole list is written in one transaction, so either all rows land or none do.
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
    // The statement is acquired before the transaction and released in finally after it ends. It
    // goes back even when the delete throws.
    final android.arch.b.a.f _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CityRoom> select() {
    final String _sql = "SELECT * FROM city";
    final i _statement = i.a(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name once per query, so the column order of SELECT * does not matter.
      // A missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      // The list is sized to the row count. No rows gives an empty list, never null.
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
      _statement.b();
    }
  }

  @Override
  public List<CityRoom> selectById(final int cityId) {
    // Returns a list, which is empty when no city has this id.
    final String _sql = "SELECT * FROM city WHERE city.id = ?";
    final i _statement = i.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, cityId);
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
      _statement.b();
    }
  }
}
