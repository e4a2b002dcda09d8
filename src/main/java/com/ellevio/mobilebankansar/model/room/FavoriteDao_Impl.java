/*
 * Stores and reads FavoriteRoom rows in the favorite table through one RoomDatabase. The
 * constructor builds four reusable write helpers: an insert-or-replace, a delete by id, a full-row
 * update by id and a delete of every row. Each write method runs its helper inside a transaction
 * that it opens and closes itself. Every read method follows one path: take a pooled query, run
 * it, map each cursor row to a FavoriteRoom by column name, then close the cursor and return the
 * query to the pool in a finally block. The reads differ only in the WHERE clause (all rows, one
 * type, one type plus an exact number, or a fixed set of five types), and none has an ORDER BY, so
 * list order is whatever SQLite yields.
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

/**
 * Implements FavoriteDao on top of the database passed to the constructor. Every helper field is
 * bound to that same database, so one instance serves exactly that database and its favorite
 * table.
 */
public class FavoriteDao_Impl implements FavoriteDao {
    /**
     * Shared by every method: the write methods use it for beginTransaction,
     * setTransactionSuccessful and endTransaction, and the read methods use it to run queries.
     */
    private final RoomDatabase __db;

    /**
     * Holds the insert-or-replace SQL and its binding for one entity. Both insert overloads go
     * through this single adapter.
     */
    private final EntityInsertionAdapter<FavoriteRoom> __insertionAdapterOfFavoriteRoom;

    /**
     * Removes a row chosen by id alone. Only delete uses it.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteRoom> __deletionAdapterOfFavoriteRoom;

    /**
     * Rewrites all eight columns of the row whose id matches. Only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteRoom> __updateAdapterOfFavoriteRoom;

    /**
     * Compiled statement reused across deleteAll calls. Each use must be an acquire followed by a
     * release, even when the delete throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    @SuppressWarnings("unchecked")
    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteRoom = new EntityInsertionAdapter<FavoriteRoom>(__db) {
            public String createQuery() {
                // The column list fixes the parameter numbers that bind uses: 1 is id and 8 is
                // retryCount. nullif(?, 0) sends NULL in place of an id of 0, so a new
                // FavoriteRoom with id 0 is written with a NULL id value, while id 7 is written as
                // 7. OR REPLACE means a row that clashes on a unique key, such as an existing row
                // with id 7, is removed and replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `favorite`(`id`,`number`,`name`,`description`,`type`,`isSrc`,`isUpdated`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Fills the eight parameters for one entity in column order. The adapter calls this
            // once per object, so a list insert reuses one statement and rebinds it for each item.
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, FavoriteRoom value) {
                // The id is bound unchanged; the zero-to-NULL switch happens inside the SQL, not
                // here.
                stmt.bindLong(1, value.id);
                // A null Java string must go through bindNull rather than bindString. number,
                // name, description and type each get this check, so a null field is stored as SQL
                // NULL.
                if (value.number == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.number);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.description);
                }
                if (value.type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.type);
                }
                // Booleans are stored as 1 for true and 0 for false; the read methods turn any
                // nonzero value back into true.
                stmt.bindLong(6, value.isSrc ? 1 : 0);
                stmt.bindLong(7, value.isUpdated ? 1 : 0);
                // The int counter is widened to long for bindLong, so any int value is stored
                // unchanged.
                stmt.bindLong(8, value.retryCount);
            }
        };
        this.__deletionAdapterOfFavoriteRoom = new EntityDeletionOrUpdateAdapter<FavoriteRoom>(__db) {
            public String createQuery() {
                // Only the id decides which row is removed; the other fields of the passed object
                // play no part, and an id that matches no row deletes nothing.
                return "DELETE FROM `favorite` WHERE `id` = ?";
            }

            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, FavoriteRoom value) {
                // The single parameter is the WHERE id, taken from the object's id field.
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfFavoriteRoom = new EntityDeletionOrUpdateAdapter<FavoriteRoom>(__db) {
            public String createQuery() {
                // Sets every column, including id, on the row whose id equals parameter 9; both
                // values come from the same field, so the key itself does not change. OR REPLACE
                // means that if the new values clash with another row's unique constraint, that
                // other row is removed rather than the update failing.
                return "UPDATE OR REPLACE `favorite` SET `id` = ?,`number` = ?,`name` = ?,`description` = ?,`type` = ?,`isSrc` = ?,`isUpdated` = ?,`retryCount` = ? WHERE `id` = ?";
            }

            // Parameters 1 to 8 repeat the insert binding in the same order; the ninth parameter
            // is the WHERE key.
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, FavoriteRoom value) {
                stmt.bindLong(1, value.id);
                if (value.number == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.number);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.description);
                }
                if (value.type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.type);
                }
                stmt.bindLong(6, value.isSrc ? 1 : 0);
                stmt.bindLong(7, value.isUpdated ? 1 : 0);
                stmt.bindLong(8, value.retryCount);
                // Binds the id again as the WHERE value. An object whose id has no matching row
                // updates nothing, and no new row is added.
                stmt.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // No WHERE clause, so every row of every type is removed.
                return "DELETE FROM favorite";
            }
        };
    }

    @Override
    public void insert(FavoriteRoom favoriteRoom) {
        // Every beginTransaction here is paired with the endTransaction in the finally block; an
        // unpaired begin would leave the database inside an open transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFavoriteRoom.insert(favoriteRoom);
            // Success is marked only after the insert has returned; endTransaction commits only
            // when this flag was set.
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every exit path, so a failed insert leaves the table as it
            // was before the call.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<FavoriteRoom> favoriteRoom) {
        this.__db.beginTransaction();
        try {
            // The adapter steps through the list with one prepared statement. Because of OR
            // REPLACE, two items with the same nonzero id leave only the later one in the table.
            this.__insertionAdapterOfFavoriteRoom.insert(favoriteRoom);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(FavoriteRoom favoriteRoom) {
        this.__db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE. Its result is not used, so a missing row is
            // not reported to the caller.
            this.__deletionAdapterOfFavoriteRoom.handle(favoriteRoom);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(FavoriteRoom favoriteRoom) {
        this.__db.beginTransaction();
        try {
            // Runs the full-row UPDATE OR REPLACE for this one object; any return value from
            // handle is ignored.
            this.__updateAdapterOfFavoriteRoom.handle(favoriteRoom);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction starts and is released only
        // after endTransaction, so the same compiled statement can be handed to the next call.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows were removed; the count is dropped, so an
            // already empty table looks the same to the caller.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs even when the delete throws; this lets the next deleteAll reuse the
            // statement instead of compiling a new one.
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public List<FavoriteRoom> select() {
        final String _sql = "SELECT * FROM favorite";
        // Takes a query object from a shared pool sized for 0 bind arguments. It must go back
        // through release in the finally block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the query at once; the cursor holds the result rows until it is closed below.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, and the finally block still
            // closes the cursor when that happens.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            // getCount sizes the list to the number of result rows, so it never has to grow while
            // it is being filled.
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            // The cursor starts before the first row. moveToNext returns false at once when there
            // are no rows, which leaves the list empty.
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                // getString returns null for a NULL column, so a field written as NULL through
                // bindNull comes back as null.
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                // The constructor takes only the four text fields. id, isSrc, isUpdated and
                // retryCount are assigned directly below, so the object is complete only after
                // those lines.
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                // The id is read as an int and stored straight into the object's field.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                // A stored 1 becomes true and 0 becomes false; any other nonzero value, such as 2,
                // would also read as true.
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                // The retry counter is copied back unchanged from the column written by bindLong.
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // The list is a fresh ArrayList; changing it has no effect on the table.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit path, including
            // exceptions from the column lookups or the loop.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectBills() {
        // The type value is written into the SQL text, so no argument is bound and the pooled
        // query is taken with 0 argument slots.
        final String _sql = "SELECT * FROM favorite WHERE type = 'BILL'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            // Sized from the filtered row count, so for five BILL rows out of twenty stored, the
            // capacity is five.
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query even if mapping a row throws; skipping this would keep the
            // object out of the pool.
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectCards() {
        // The literal must match the stored type text exactly, as written by the insert binding.
        final String _sql = "SELECT * FROM favorite WHERE type = 'CARD'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                // Each row becomes a separate FavoriteRoom, so two rows with equal text fields
                // still give two distinct objects with different ids.
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectIbans() {
        // Fixed text filter with no parameters; a row stored with a NULL type never matches.
        final String _sql = "SELECT * FROM favorite WHERE type = 'IBAN'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // A table with no IBAN rows returns an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectLoans() {
        final String _sql = "SELECT * FROM favorite WHERE type = 'LOAN'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                // Flags come back as true for any nonzero stored value, as in every other read
                // here.
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectMobiles() {
        // Exact match on the type text; a row stored with a differently spelled type is not
        // returned.
        final String _sql = "SELECT * FROM favorite WHERE type = 'MOBILE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectPlates() {
        final String _sql = "SELECT * FROM favorite WHERE type = 'PLATE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                // Only the four text columns go through the constructor here too; the remaining
                // fields are set on the next lines.
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectCardServiceCards() {
        // Matches the full literal, so this and selectCards never return the same row.
        final String _sql = "SELECT * FROM favorite WHERE type = 'CARDSERVICE_CARD'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectCardServiceCardsByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'CARDSERVICE_CARD' AND number = ?";
        // The pooled query is taken with one argument slot, for the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, so the first and only ? is position 1.
        int _argIndex = 1;
        // A null number is bound as NULL. In SQL, number = NULL is never true, so the result is
        // then empty even when rows with a NULL number exist.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // The query runs only after the argument is bound; running it first would compare against
        // an unbound parameter.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing also lets the pool reuse the query, so a later call with a different
            // number gets a freshly bound query.
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectBillById(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'BILL' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The same null rule applies: a null argument matches no rows.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // Usually holds zero or one element when numbers are unique per type; more are
            // possible, since the query sets no limit.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectCardsByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'CARD' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument goes through bindNull and, by SQL comparison rules, matches nothing.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectIbansByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'IBAN' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The string is bound as a parameter rather than joined into the SQL, so quotes in the
            // number cannot change the query.
            _statement.bindString(_argIndex, number);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectDepositsByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'DEPOSIT' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // Empty when no DEPOSIT row has this number, which callers can use as a does-not-exist
            // check.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectLoansByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'LOAN' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // The cursor covers only the matching rows, so getCount below is the number of hits.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectMobilesByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'MOBILE' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Binds the number unchanged, so formatting differences in the stored value cause a
            // miss.
            _statement.bindString(_argIndex, number);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectPlateByNumber(String number) {
        final String _sql = "SELECT * FROM favorite WHERE type = 'PLATE' AND number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // Query and cursor are tied together here and are freed together in the finally block.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectForSync() {
        // The OR chain acts like type IN with these five values. A BILL row fails all five
        // comparisons and is dropped, while a LOAN row passes the fourth.
        final String _sql = "SELECT * FROM favorite WHERE type = 'DEPOSIT' OR type = 'CARD' OR type = 'IBAN' OR type = 'LOAN' OR type = 'MOBILE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            // The capacity is the combined count of the five types. For example, 3 CARD rows plus
            // 2 MOBILE rows gives 5.
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is copied back so a caller can pass the object on to update or delete,
                // which locate the row by that id.
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                // isSrc is restored from its 1 or 0 column by testing for nonzero.
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                // isUpdated is restored the same way, so a stored 0 gives false.
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                // retryCount comes back exactly as stored, so a value set through update is
                // visible here on the next read.
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // Rows of the five types may appear mixed in any order, since the SQL has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to the pool for reuse by later reads.
            _statement.release();
        }
    }

    @Override
    public List<FavoriteRoom> selectDeposits() {
        // No parameters, so nothing is bound before the query runs.
        final String _sql = "SELECT * FROM favorite WHERE type = 'DEPOSIT'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfIsSrc = _cursor.getColumnIndexOrThrow("isSrc");
            final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retryCount");
            final List<FavoriteRoom> _result = new ArrayList<FavoriteRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final FavoriteRoom _item;
                _item = new FavoriteRoom(_tmpNumber,_tmpName,_tmpDescription,_tmpType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The stored id is set after construction, as in every other read here.
                _item.id = _tmpId;
                final boolean _tmpIsSrc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSrc);
                _tmpIsSrc = _tmp != 0;
                _item.isSrc = _tmpIsSrc;
                final boolean _tmpIsUpdated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
                _tmpIsUpdated = _tmp_1 != 0;
                _item.isUpdated = _tmpIsUpdated;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _item.retryCount = _tmpRetryCount;
                _result.add(_item);
            }
            // Empty when no DEPOSIT rows are stored; never null.
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the normal and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
