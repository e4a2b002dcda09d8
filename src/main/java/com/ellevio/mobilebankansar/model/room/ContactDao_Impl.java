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
 * DAO for the `contact` table. Each write runs in its own transaction, and each read closes its
 * cursor in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ContactDao_Impl implements ContactDao {
  private final f __db;

  private final c_2<ContactRoom> __insertionAdapterOfContactRoom;

  private final b_2<ContactRoom> __deletionAdapterOfContactRoom;

  private final b_2<ContactRoom> __updateAdapterOfContactRoom;

  private final j __preparedStmtOfDeleteAll;

  public ContactDao_Impl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactRoom = new c_2<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL rather than storing 0. Any other id is used as given,
        // and INSERT OR REPLACE then overwrites an existing row with that id.
        return "INSERT OR REPLACE INTO `contact`(`id`,`uid`,`name`,`family`,`email`,`phone`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, ContactRoom value) {
        stmt.a(1, value.id);
        if (value.uid == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.uid);
        }
        if (value.name == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.name);
        }
        if (value.family == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.family);
        }
        if (value.email == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.email);
        }
        if (value.phone == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.phone);
        }
      }
    };
    this.__deletionAdapterOfContactRoom = new b_2<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        // Matches on the integer id only. uid plays no part in deletes.
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, ContactRoom value) {
        stmt.a(1, value.id);
      }
    };
    this.__updateAdapterOfContactRoom = new b_2<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        // The same id fills SET and WHERE, so the key is fixed. An id of 0 is matched literally
        // here, with no nullif.
        return "UPDATE OR REPLACE `contact` SET `id` = ?,`uid` = ?,`name` = ?,`family` = ?,`email` = ?,`phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.b.a.f stmt, ContactRoom value) {
        stmt.a(1, value.id);
        if (value.uid == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.uid);
        }
        if (value.name == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.name);
        }
        if (value.family == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.family);
        }
        if (value.email == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.email);
        }
        if (value.phone == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.phone);
        }
        // This is the WHERE id and must equal placeholder 1.
        stmt.a(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new j(__db) {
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
      // This class does not store a generated id back on the object. Read the contact back before
      // calling update or delete, since both match by id.
      __insertionAdapterOfContactRoom.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ContactRoom> apps) {
    __db.beginTransaction();
    try {
      // All contacts in the list commit together or not at all.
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
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, even if the delete throws.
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
  public List<ContactRoom> select() {
    final String _sql = "SELECT * FROM contact";
    final i _statement = i.a(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name, so SELECT * column order is irrelevant. A missing
      // column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFamily = _cursor.getColumnIndexOrThrow("family");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      // Sized to the row count. No rows gives an empty list.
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
        // The constructor takes no id, so the row id is assigned after construction.
        _item = new ContactRoom(_tmpUid,_tmpName,_tmpFamily,_tmpEmail,_tmpPhone);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<ContactRoom> selectById(final String id) {
    // Despite the parameter name, this compares against uid, the string column, not the integer
    // id. The result is a list, empty when nothing matches.
    final String _sql = "SELECT * FROM contact WHERE uid = ?";
    final i _statement = i.a(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, id);
    }
    // The cursor is created outside try, so a failing query has no cursor to close.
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
      _statement.b();
    }
  }

  @Override
  public List<ContactRoom> selectByName(final String name) {
    // This is an exact equality on name, not a LIKE pattern, so no wildcard matching happens.
    final String _sql = "SELECT * FROM contact WHERE name = ?";
    final i _statement = i.a(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, name);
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
      _statement.b();
    }
  }
}
