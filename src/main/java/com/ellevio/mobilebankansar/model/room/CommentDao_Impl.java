/*
 * Persists CommentRoom objects in the comment table through a RoomDatabase. Insertion and update
 * adapters pair the columns code, mobile, text and reply with statement positions, and a deletion
 * adapter is keyed by id. A shared statement handles delete-all. Each write runs inside its own
 * transaction that commits only if the adapter call returns normally. select reads every row back,
 * building each object from its four text columns and then assigning the id.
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
public class CommentDao_Impl implements CommentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommentRoom> __insertionAdapterOfCommentRoom;

  private final EntityDeletionOrUpdateAdapter<CommentRoom> __deletionAdapterOfCommentRoom;

  private final EntityDeletionOrUpdateAdapter<CommentRoom> __updateAdapterOfCommentRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a bound id of 0 into NULL. A comment built with the four-string
    // constructor keeps id 0, so it gets its id from SQLite when id is an integer primary key. A
    // non-zero id is stored as given, and OR REPLACE overwrites any row already holding it.
    this.__insertionAdapterOfCommentRoom = new EntityInsertionAdapter<CommentRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comment`(`id`,`code`,`mobile`,`text`,`reply`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CommentRoom value) {
        stmt.bindLong(1, value.id);
        // Each of the four text fields is checked separately, so any mix of null and non-null
        // values binds NULL or the string at its own position, 2 to 5.
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.reply == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reply);
        }
      }
    };
    this.__deletionAdapterOfCommentRoom = new EntityDeletionOrUpdateAdapter<CommentRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `comment` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CommentRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Position 1 rewrites id with the same value that position 6 uses to find the row, so the id
    // is kept and only code, mobile, text and reply can change.
    this.__updateAdapterOfCommentRoom = new EntityDeletionOrUpdateAdapter<CommentRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `comment` SET `id` = ?,`code` = ?,`mobile` = ?,`text` = ?,`reply` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, CommentRoom value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.mobile == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mobile);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.reply == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reply);
        }
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CommentRoom commentRoom) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentRoom.insert(commentRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CommentRoom> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommentRoom commentRoom) {
    __db.beginTransaction();
    try {
      // The affected row count from handle is not checked, so an update or delete for an id with
      // no row completes silently.
      __updateAdapterOfCommentRoom.handle(commentRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommentRoom commentRoom) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommentRoom.handle(commentRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This runs DELETE FROM comment with no WHERE clause, so every comment row is removed in one
      // transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CommentRoom> select() {
    final String _sql = "SELECT * FROM comment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfReply = _cursor.getColumnIndexOrThrow("reply");
      // Starts at the cursor's row count and stays empty, not null, when the table has no rows.
      final List<CommentRoom> _result = new ArrayList<CommentRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentRoom _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpReply;
        _tmpReply = _cursor.getString(_cursorIndexOfReply);
        // The constructor takes no id, so the id column is read afterwards and written straight
        // into the public field. Without that step every returned comment would carry id 0.
        _item = new CommentRoom(_tmpCode,_tmpMobile,_tmpText,_tmpReply);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when a column
      // lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
