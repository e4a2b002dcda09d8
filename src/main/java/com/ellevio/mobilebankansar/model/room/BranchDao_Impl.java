/*
 * Implements BranchDao against the branch table of a Room database. The constructor prepares an
 * insertion adapter, a delete adapter, an update adapter and a shared delete-all statement. Each
 * adapter holds its SQL and a bind routine that copies BranchRoom fields into numbered
 * placeholders. Every write method wraps its call in a transaction that is marked successful only
 * if the call returns, and ends it in finally, so an exception rolls the change back. Both queries
 * bind their argument, look up column positions by name, and rebuild each cursor row into a
 * BranchRoom, then close the cursor and release the statement.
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

public class BranchDao_Impl implements BranchDao {
  /**
   * Every adapter, statement and query in this class runs through this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBranchRoom;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBranchRoom;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBranchRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete
    // the old conflicting row and insert this one, instead of failing.
    this.__insertionAdapterOfBranchRoom = new EntityInsertionAdapter<BranchRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `branch`(`id`,`name`,`address`,`code`,`managerName`,`telephone`,`fax`,`telephoneBank`,`activity`,`longitude`,`latitude`,`postalCode`,`zoneTitle`,`hasAniCard`,`hasQueueSystem`,`cityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchRoom value) {
        // Placeholder numbers follow the column list in the query, from 1 for id to 16 for cityId.
        // A null string is bound as SQL NULL rather than passed to bindString. The int and long
        // fields are primitives and are always bound as numbers.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        stmt.bindLong(4, value.code);
        if (value.managerName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.managerName);
        }
        if (value.telephone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.telephone);
        }
        if (value.fax == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fax);
        }
        if (value.telephoneBank == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.telephoneBank);
        }
        stmt.bindLong(9, value.activity);
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        stmt.bindLong(12, value.postalCode);
        if (value.zoneTitle == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.zoneTitle);
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the queries read them back as
        // true for any nonzero value.
        _tmp = value.hasAniCard ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasQueueSystem ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.cityId);
      }
    };
    // Deletes by id only; the other fields of the passed record are ignored.
    this.__deletionAdapterOfBranchRoom = new EntityDeletionOrUpdateAdapter<BranchRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `branch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Sets every column, id included, then finds the row by id in the WHERE clause. OR REPLACE
    // handles a constraint conflict caused by the new values by removing the other conflicting
    // row.
    this.__updateAdapterOfBranchRoom = new EntityDeletionOrUpdateAdapter<BranchRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `branch` SET `id` = ?,`name` = ?,`address` = ?,`code` = ?,`managerName` = ?,`telephone` = ?,`fax` = ?,`telephoneBank` = ?,`activity` = ?,`longitude` = ?,`latitude` = ?,`postalCode` = ?,`zoneTitle` = ?,`hasAniCard` = ?,`hasQueueSystem` = ?,`cityId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchRoom value) {
        // Parameters 1 to 16 are bound exactly as in the insert adapter.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        stmt.bindLong(4, value.code);
        if (value.managerName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.managerName);
        }
        if (value.telephone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.telephone);
        }
        if (value.fax == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fax);
        }
        if (value.telephoneBank == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.telephoneBank);
        }
        stmt.bindLong(9, value.activity);
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        stmt.bindLong(12, value.postalCode);
        if (value.zoneTitle == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.zoneTitle);
        }
        final int _tmp;
        _tmp = value.hasAniCard ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasQueueSystem ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.cityId);
        // Parameter 17 is the WHERE id and has the same value as parameter 1, so the row is found
        // by the record's current id and id itself cannot be changed through update.
        stmt.bindLong(17, value.id);
      }
    };
    // A reusable prepared statement: deleteAll takes it with acquire and must hand it back with
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM branch";
      }
    };
  }

  @Override
  public void insert(BranchRoom record) {
    // Without setTransactionSuccessful, endTransaction rolls back. If insert throws, the success
    // mark is skipped and nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranchRoom.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<BranchRoom> records) {
    // All records are written in one transaction: either every row is stored, or, if any bind or
    // insert throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranchRoom.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BranchRoom record) {
    __db.beginTransaction();
    try {
      // Runs the DELETE for the record's id; an id that matches no row changes nothing, and no
      // error is raised.
      __deletionAdapterOfBranchRoom.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BranchRoom record) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as the writes above; an id that matches no row leaves the table
      // unchanged.
      __updateAdapterOfBranchRoom.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public List<BranchRoom> select() {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite gives.
    final String _sql = "SELECT * FROM branch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found once by name before the loop. getColumnIndexOrThrow throws if
      // the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfManagerName = _cursor.getColumnIndexOrThrow("managerName");
      final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
      final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
      final int _cursorIndexOfTelephoneBank = _cursor.getColumnIndexOrThrow("telephoneBank");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("activity");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
      final int _cursorIndexOfZoneTitle = _cursor.getColumnIndexOrThrow("zoneTitle");
      final int _cursorIndexOfHasAniCard = _cursor.getColumnIndexOrThrow("hasAniCard");
      final int _cursorIndexOfHasQueueSystem = _cursor.getColumnIndexOrThrow("hasQueueSystem");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      // The list is sized from the cursor's row count; an empty table gives an empty list, not
      // null.
      final List<BranchRoom> _result = new ArrayList<BranchRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BranchRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpManagerName;
        _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        final String _tmpFax;
        _tmpFax = _cursor.getString(_cursorIndexOfFax);
        final String _tmpTelephoneBank;
        _tmpTelephoneBank = _cursor.getString(_cursorIndexOfTelephoneBank);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final long _tmpPostalCode;
        // postalCode is read with getLong to match the long argument of the constructor, while the
        // other numbers use getInt.
        _tmpPostalCode = _cursor.getLong(_cursorIndexOfPostalCode);
        final String _tmpZoneTitle;
        _tmpZoneTitle = _cursor.getString(_cursorIndexOfZoneTitle);
        final boolean _tmpHasAniCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAniCard);
        _tmpHasAniCard = _tmp != 0;
        final boolean _tmpHasQueueSystem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _tmpHasQueueSystem = _tmp_1 != 0;
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        // Arguments follow the table's column order; reordering the constructor's parameters means
        // changing this call and the one in selectById.
        _item = new BranchRoom(_tmpId,_tmpName,_tmpAddress,_tmpCode,_tmpManagerName,_tmpTelephone,_tmpFax,_tmpTelephoneBank,_tmpActivity,_tmpLongitude,_tmpLatitude,_tmpPostalCode,_tmpZoneTitle,_tmpHasAniCard,_tmpHasQueueSystem,_tmpCityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BranchRoom> selectById(String code) {
    // Filters on the code column, not on id. A null code binds NULL, and since "= NULL" is never
    // true in SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM branch WHERE branch.code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfManagerName = _cursor.getColumnIndexOrThrow("managerName");
      final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
      final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
      final int _cursorIndexOfTelephoneBank = _cursor.getColumnIndexOrThrow("telephoneBank");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("activity");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
      final int _cursorIndexOfZoneTitle = _cursor.getColumnIndexOrThrow("zoneTitle");
      final int _cursorIndexOfHasAniCard = _cursor.getColumnIndexOrThrow("hasAniCard");
      final int _cursorIndexOfHasQueueSystem = _cursor.getColumnIndexOrThrow("hasQueueSystem");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      // Several rows may share one code, so this can hold more than one branch; it is empty when
      // none match.
      final List<BranchRoom> _result = new ArrayList<BranchRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BranchRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpManagerName;
        _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        final String _tmpFax;
        _tmpFax = _cursor.getString(_cursorIndexOfFax);
        final String _tmpTelephoneBank;
        _tmpTelephoneBank = _cursor.getString(_cursorIndexOfTelephoneBank);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final long _tmpPostalCode;
        _tmpPostalCode = _cursor.getLong(_cursorIndexOfPostalCode);
        final String _tmpZoneTitle;
        _tmpZoneTitle = _cursor.getString(_cursorIndexOfZoneTitle);
        final boolean _tmpHasAniCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAniCard);
        _tmpHasAniCard = _tmp != 0;
        final boolean _tmpHasQueueSystem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _tmpHasQueueSystem = _tmp_1 != 0;
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        // Same row-to-object mapping as in select; a column change has to be made in both methods.
        _item = new BranchRoom(_tmpId,_tmpName,_tmpAddress,_tmpCode,_tmpManagerName,_tmpTelephone,_tmpFax,_tmpTelephoneBank,_tmpActivity,_tmpLongitude,_tmpLatitude,_tmpPostalCode,_tmpZoneTitle,_tmpHasAniCard,_tmpHasQueueSystem,_tmpCityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
