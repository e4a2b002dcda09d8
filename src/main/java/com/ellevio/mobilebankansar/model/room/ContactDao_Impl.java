/*
 * Stores ContactRoom objects in the contact table through a RoomDatabase. It uses an insertion
 * adapter, an update adapter and a deletion adapter, each binding fields to numbered statement
 * positions, plus a shared delete-all statement. Every write runs in a transaction that ends in a
 * finally block and commits only when the adapter call returns. The three queries share one
 * row-mapping loop and differ only in their WHERE clause. selectById compares against the uid
 * column and selectByName against name. Each query closes its cursor and releases its pooled query
 * afterwards.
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
public class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactRoom> __insertionAdapterOfContactRoom;

  private final EntityDeletionOrUpdateAdapter<ContactRoom> __deletionAdapterOfContactRoom;

  private final EntityDeletionOrUpdateAdapter<ContactRoom> __updateAdapterOfContactRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With nullif(?, 0), a contact whose id is still 0 is inserted with a NULL id, leaving SQLite
    // to assign one if id is the integer primary key. A non-zero id overwrites any row with that
    // id because of OR REPLACE.
    this.__insertionAdapterOfContactRoom = new EntityInsertionAdapter<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact`(`id`,`uid`,`name`,`family`,`email`,`phone`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactRoom value) {
        // Positions follow the column list in createQuery: 1 id, 2 uid, 3 name, 4 family, 5 email,
        // 6 phone. Changing one without the other misaligns every value.
        stmt.bindLong(1, value.id);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.family == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.family);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
      }
    };
    // Only the id is bound, so deletion matches by id alone; a contact with id 0 removes nothing
    // unless some row has id 0.
    this.__deletionAdapterOfContactRoom = new EntityDeletionOrUpdateAdapter<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The id fills both position 1 and position 7, so an update keeps the row's id. A contact with
    // id 12 runs SET id = 12, ... WHERE id = 12, and OR REPLACE drops any other row the new values
    // clash with.
    this.__updateAdapterOfContactRoom = new EntityDeletionOrUpdateAdapter<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `contact` SET `id` = ?,`uid` = ?,`name` = ?,`family` = ?,`email` = ?,`phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ContactRoom value) {
        stmt.bindLong(1, value.id);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.family == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.family);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactRoom app) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactRoom.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so an error on any contact rolls back the
  // earlier ones; an empty list commits without writing.
  @Override
  public void insert(final List<ContactRoom> apps) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactRoom.insert(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactRoom app) {
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so updating a contact that has no matching row
      // raises no error.
      __updateAdapterOfContactRoom.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactRoom app) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactRoom.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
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
  public List<ContactRoom> select() {
    final String _sql = "SELECT * FROM contact";
    // No arguments are bound; release hands the pooled query back once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once per query; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFamily = _cursor.getColumnIndexOrThrow("family");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final List<ContactRoom> _result = new ArrayList<ContactRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRoom _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFamily;
        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        // The object is built from the five text columns. Then id is read and set on the public
        // field, since it is not passed to the constructor.
        _item = new ContactRoom(_tmpUid,_tmpName,_tmpFamily,_tmpEmail,_tmpPhone);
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
  public List<ContactRoom> selectById(final String id) {
    // Filters on uid, not on the id column, and returns every matching contact as a list, empty
    // when none match.
    final String _sql = "SELECT * FROM contact WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, but uid = NULL is never true in SQL, so a null argument always
    // yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFamily = _cursor.getColumnIndexOrThrow("family");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final List<ContactRoom> _result = new ArrayList<ContactRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRoom _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFamily;
        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item = new ContactRoom(_tmpUid,_tmpName,_tmpFamily,_tmpEmail,_tmpPhone);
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
  public List<ContactRoom> selectByName(final String name) {
    // Matching uses =, so it is exact and, under SQLite's default collation, case-sensitive.
    // Several contacts may share a name, hence the list.
    final String _sql = "SELECT * FROM contact WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here gives name = NULL, which matches no row, so a null name returns an empty
    // list rather than contacts with no name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFamily = _cursor.getColumnIndexOrThrow("family");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final List<ContactRoom> _result = new ArrayList<ContactRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRoom _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFamily;
        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item = new ContactRoom(_tmpUid,_tmpName,_tmpFamily,_tmpEmail,_tmpPhone);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping a row throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
