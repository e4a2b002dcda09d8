/*
 * Implements ContactDetailDao on a RoomDatabase, mapping ContactDetailRoom objects to rows of the
 * contactdetail table and back. The constructor builds four reusable statement holders once. Each
 * write method runs one of them inside a transaction that commits only if setTransactionSuccessful
 * is reached before endTransaction. The five query methods share one pattern: acquire a pooled
 * RoomSQLiteQuery, bind at most one string filter, copy the cursor rows into a fresh list, then
 * close the cursor and release the query in a finally block.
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

public class ContactDetailDao_Impl implements ContactDetailDao {
  /**
   * Database given by the caller; every adapter below is built on it, so all statements and
   * transactions here run against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; shared by both insert overloads.
   */
  private final EntityInsertionAdapter<ContactDetailRoom> __insertionAdapterOfContactDetailRoom;

  /**
   * Deletes a row by its id only.
   */
  private final EntityDeletionOrUpdateAdapter<ContactDetailRoom> __deletionAdapterOfContactDetailRoom;

  /**
   * Rewrites every column of the row with the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ContactDetailRoom> __updateAdapterOfContactDetailRoom;

  /**
   * Statement for deleteAll, acquired and released on each call so the same holder can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter objects; no SQL runs until a DAO method is called.
   */
  public ContactDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDetailRoom = new EntityInsertionAdapter<ContactDetailRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below: 1 id, 2 contactId, 3 uid, 4 type, 5
        // value, 6 title, 7 description. nullif(?, 0) sends an id of 0 as NULL, so an object whose
        // id was never set (int default 0) is inserted without an explicit key, while a nonzero id
        // is written as given. OR REPLACE replaces a row that clashes on a uniqueness constraint
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `contactdetail`(`id`,`contactId`,`uid`,`type`,`value`,`title`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactDetailRoom value) {
        // The primitive id is always bound. Each String field may be null and is then bound with
        // bindNull, because bindString rejects null.
        stmt.bindLong(1, value.id);
        if (value.contactId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contactId);
        }
        if (value.uid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uid);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
      }
    };
    this.__deletionAdapterOfContactDetailRoom = new EntityDeletionOrUpdateAdapter<ContactDetailRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so the object's other fields are ignored; an id with no
        // matching row deletes nothing.
        return "DELETE FROM `contactdetail` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactDetailRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfContactDetailRoom = new EntityDeletionOrUpdateAdapter<ContactDetailRoom>(__db) {
      @Override
      public String createQuery() {
        // Binds the same seven columns as the insert, plus the id again at index 8 for the WHERE
        // clause. Both come from value.id, so this update never changes a row's key. OR REPLACE
        // lets the update overwrite a row it would otherwise clash with on a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `contactdetail` SET `id` = ?,`contactId` = ?,`uid` = ?,`type` = ?,`value` = ?,`title` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactDetailRoom value) {
        stmt.bindLong(1, value.id);
        if (value.contactId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contactId);
        }
        if (value.uid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uid);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        // Fills the WHERE id = ? placeholder; left unbound it would be NULL and match no row.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in contactdetail is removed.
        final String _query = "DELETE FROM contactdetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(ContactDetailRoom vararg) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back; the transaction is ended on every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDetailRoom.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ContactDetailRoom> list) {
    // The whole list goes in one transaction: either every row is written, or, if one insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDetailRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ContactDetailRoom vararg) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. Its count of affected rows is discarded, so a
      // missing row goes unnoticed.
      __deletionAdapterOfContactDetailRoom.handle(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContactDetailRoom vararg) {
    __db.beginTransaction();
    try {
      // A failure rolls back through the same begin, mark-successful, end sequence as the inserts.
      __updateAdapterOfContactDetailRoom.handle(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction in the finally block. It is therefore returned for reuse even when the delete
    // throws.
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
  public List<ContactDetailRoom> select() {
    final String _sql = "SELECT * FROM contactdetail";
    // The 0 is the number of bind arguments. The pooled query object must be released, which the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema mismatch fails here
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<ContactDetailRoom> _result = new ArrayList<ContactDetailRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpContactId;
        _tmpContactId = (String)_cursor.getString(_cursorIndexOfContactId);
        final String _tmpUid;
        _tmpUid = (String)_cursor.getString(_cursorIndexOfUid);
        final String _tmpType;
        _tmpType = (String)_cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = (String)_cursor.getString(_cursorIndexOfValue);
        final String _tmpTitle;
        _tmpTitle = (String)_cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = (String)_cursor.getString(_cursorIndexOfDescription);
        // The constructor takes only the six string columns, so id is read separately and assigned
        // after the object is built.
        final ContactDetailRoom _item = new ContactDetailRoom(_tmpContactId,_tmpUid,_tmpType,_tmpValue,_tmpTitle,_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws, so neither the cursor nor the
      // pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactDetailRoom> selectById(String uid_param) {
    // Filters on the uid column, not on id. A null argument is bound as NULL, and uid = NULL is
    // never true in SQL, so null returns an empty list rather than the rows whose uid is null.
    final String _sql = "SELECT * FROM contactdetail WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid_param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid_param);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<ContactDetailRoom> _result = new ArrayList<ContactDetailRoom>(_cursor.getCount());
      // Row mapping is the same as in select(); a change to the table's columns must be made in
      // all five query methods.
      while(_cursor.moveToNext()) {
        final String _tmpContactId;
        _tmpContactId = (String)_cursor.getString(_cursorIndexOfContactId);
        final String _tmpUid;
        _tmpUid = (String)_cursor.getString(_cursorIndexOfUid);
        final String _tmpType;
        _tmpType = (String)_cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = (String)_cursor.getString(_cursorIndexOfValue);
        final String _tmpTitle;
        _tmpTitle = (String)_cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = (String)_cursor.getString(_cursorIndexOfDescription);
        final ContactDetailRoom _item = new ContactDetailRoom(_tmpContactId,_tmpUid,_tmpType,_tmpValue,_tmpTitle,_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactDetailRoom> selectByIdContact(String contactId_param) {
    // For example, "7" returns every detail row whose contactId is "7". As with uid, a null
    // argument matches no row.
    final String _sql = "SELECT * FROM contactdetail WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId_param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId_param);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<ContactDetailRoom> _result = new ArrayList<ContactDetailRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpContactId;
        _tmpContactId = (String)_cursor.getString(_cursorIndexOfContactId);
        final String _tmpUid;
        _tmpUid = (String)_cursor.getString(_cursorIndexOfUid);
        final String _tmpType;
        _tmpType = (String)_cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = (String)_cursor.getString(_cursorIndexOfValue);
        final String _tmpTitle;
        _tmpTitle = (String)_cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = (String)_cursor.getString(_cursorIndexOfDescription);
        final ContactDetailRoom _item = new ContactDetailRoom(_tmpContactId,_tmpUid,_tmpType,_tmpValue,_tmpTitle,_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactDetailRoom> selectByType(String type_param) {
    // The argument should be the stored text, such as "CARD" as getType expects, not the label
    // that ContactDetailType.toString returns. A null argument yields an empty list.
    final String _sql = "SELECT * FROM contactdetail WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type_param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type_param);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<ContactDetailRoom> _result = new ArrayList<ContactDetailRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpContactId;
        _tmpContactId = (String)_cursor.getString(_cursorIndexOfContactId);
        final String _tmpUid;
        _tmpUid = (String)_cursor.getString(_cursorIndexOfUid);
        final String _tmpType;
        _tmpType = (String)_cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = (String)_cursor.getString(_cursorIndexOfValue);
        final String _tmpTitle;
        _tmpTitle = (String)_cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = (String)_cursor.getString(_cursorIndexOfDescription);
        final ContactDetailRoom _item = new ContactDetailRoom(_tmpContactId,_tmpUid,_tmpType,_tmpValue,_tmpTitle,_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactDetailRoom> selectByValue(String value_param) {
    // Matches the value column against the given string; a null argument matches nothing, so the
    // result is an empty list.
    final String _sql = "SELECT * FROM contactdetail WHERE value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value_param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value_param);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<ContactDetailRoom> _result = new ArrayList<ContactDetailRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpContactId;
        _tmpContactId = (String)_cursor.getString(_cursorIndexOfContactId);
        final String _tmpUid;
        _tmpUid = (String)_cursor.getString(_cursorIndexOfUid);
        final String _tmpType;
        _tmpType = (String)_cursor.getString(_cursorIndexOfType);
        final String _tmpValue;
        _tmpValue = (String)_cursor.getString(_cursorIndexOfValue);
        final String _tmpTitle;
        _tmpTitle = (String)_cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = (String)_cursor.getString(_cursorIndexOfDescription);
        final ContactDetailRoom _item = new ContactDetailRoom(_tmpContactId,_tmpUid,_tmpType,_tmpValue,_tmpTitle,_tmpDescription);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
