/*
 * Reads and writes the dashboardsetting table for the DashboardSettingDao interface, mapping each
 * row (id, type, number, desc, selected) to a DashboardSettingRoom. The constructor binds the
 * insert, delete and update adapters and two shared bulk-delete statements to the one RoomDatabase
 * passed in, and each write method runs one of them inside its own transaction. The select methods
 * each run a fixed SQL string, walk the cursor and build a fresh list; they differ only in their
 * WHERE clause on type and selected. The type literals in the SQL match the
 * DashboardSettingRoom.Type constant names, which is what lets getType parse stored rows.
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

public class DashboardSettingDao_Impl implements DashboardSettingDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * and cursors used by the methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardSettingRoom> __insertionAdapterOfDashboardSettingRoom;

  private final EntityDeletionOrUpdateAdapter<DashboardSettingRoom> __deletionAdapterOfDashboardSettingRoom;

  private final EntityDeletionOrUpdateAdapter<DashboardSettingRoom> __updateAdapterOfDashboardSettingRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DashboardSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardSettingRoom = new EntityInsertionAdapter<DashboardSettingRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object still holding the default id 0 is
        // stored without an explicit key; a row whose key already exists is replaced instead of
        // failing.
        return "INSERT OR REPLACE INTO `dashboardsetting`(`id`,`type`,`number`,`desc`,`selected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DashboardSettingRoom value) {
        // Binding indexes follow the column order in the INSERT text, so the two must change
        // together.
        stmt.bindLong(1, value.id);
        // A null field is bound with bindNull rather than bindString, which stores it as SQL NULL;
        // select later reads it back as null.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.desc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.desc);
        }
        // The boolean is stored as 1 or 0, which is the 1 that the selectChosen queries compare
        // against.
        stmt.bindLong(5, value.selected ? 1l : 0l);
      }
    };
    this.__deletionAdapterOfDashboardSettingRoom = new EntityDeletionOrUpdateAdapter<DashboardSettingRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the passed object are ignored,
        // and an id with no matching row deletes nothing.
        return "DELETE FROM `dashboardsetting` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DashboardSettingRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDashboardSettingRoom = new EntityDeletionOrUpdateAdapter<DashboardSettingRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row that the new values would clash with on a
        // unique constraint instead of aborting.
        return "UPDATE OR REPLACE `dashboardsetting` SET `id` = ?,`type` = ?,`number` = ?,`desc` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DashboardSettingRoom value) {
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.desc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.desc);
        }
        stmt.bindLong(5, value.selected ? 1l : 0l);
        // The sixth parameter fills WHERE `id` = ?, with the same value as the SET, so the row
        // keeps its key; an object whose id has no row updates nothing.
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllExceptServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with a NULL type also survive, because NULL != 'SERVICE' evaluates to NULL rather
        // than true.
        final String _query = "DELETE FROM dashboardsetting WHERE type != 'SERVICE'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboardsetting";
        return _query;
      }
    };
  }

  @Override
  public void insert(DashboardSettingRoom settingRoom) {
    // Commit only happens if setTransactionSuccessful is reached; if the adapter throws,
    // endTransaction in finally rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardSettingRoom.insert(settingRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<DashboardSettingRoom> settingRooms) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any item fails, the items before it are
      // rolled back too.
      __insertionAdapterOfDashboardSettingRoom.insert(settingRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DashboardSettingRoom dashboardSettingRoom) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDashboardSettingRoom.handle(dashboardSettingRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<DashboardSettingRoom> dashboardSettingRooms) {
    __db.beginTransaction();
    try {
      // Each element is deleted by its id inside one transaction, all or nothing.
      __deletionAdapterOfDashboardSettingRoom.handleMultiple(dashboardSettingRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DashboardSettingRoom settingRoom) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDashboardSettingRoom.handle(settingRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllExceptServices() {
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final android.arch.persistence.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllExceptServices.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllExceptServices.release(stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as deleteAllExceptServices, but with no filter,
    // so every row, services included, is removed.
    final android.arch.persistence.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public List<DashboardSettingRoom> select() {
    // No bind arguments, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM dashboardsetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of yielding a wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<DashboardSettingRoom> _result = new ArrayList<DashboardSettingRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
        _tmpSelected = _tmp != 0;
        final DashboardSettingRoom _item;
        _item = new DashboardSettingRoom(_tmpType,_tmpNumber,_tmpDesc,_tmpSelected);
        // The constructor takes no id, so it is set afterwards to keep the row key for later
        // update or delete calls.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DashboardSettingRoom> selectChosenCards() {
    // 'CARD' matches the Type.CARD name, and selected = 1 matches the value bound for true on
    // insert.
    final String _sql = "SELECT * FROM dashboardsetting WHERE selected = 1 AND type = 'CARD'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final List<DashboardSettingRoom> _result = new ArrayList<DashboardSettingRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final DashboardSettingRoom _item;
        _item = new DashboardSettingRoom(_tmpType,_tmpNumber,_tmpDesc,_tmpSelected);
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
  public List<DashboardSettingRoom> selectChosenDeposits() {
    // Same row mapping as select, limited to selected rows typed 'DEPOSIT'.
    final String _sql = "SELECT * FROM dashboardsetting WHERE selected = 1 AND type = 'DEPOSIT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final List<DashboardSettingRoom> _result = new ArrayList<DashboardSettingRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final DashboardSettingRoom _item;
        _item = new DashboardSettingRoom(_tmpType,_tmpNumber,_tmpDesc,_tmpSelected);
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
  public List<DashboardSettingRoom> selectChosenLoans() {
    // Same row mapping as select, limited to selected rows typed 'LOAN'.
    final String _sql = "SELECT * FROM dashboardsetting WHERE selected = 1 AND type = 'LOAN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final List<DashboardSettingRoom> _result = new ArrayList<DashboardSettingRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final DashboardSettingRoom _item;
        _item = new DashboardSettingRoom(_tmpType,_tmpNumber,_tmpDesc,_tmpSelected);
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
  public List<DashboardSettingRoom> selectServices() {
    // Returns service rows whether or not they are selected; these are the rows that
    // deleteAllExceptServices leaves in place.
    final String _sql = "SELECT * FROM dashboardsetting WHERE type = 'SERVICE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final List<DashboardSettingRoom> _result = new ArrayList<DashboardSettingRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final DashboardSettingRoom _item;
        _item = new DashboardSettingRoom(_tmpType,_tmpNumber,_tmpDesc,_tmpSelected);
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
