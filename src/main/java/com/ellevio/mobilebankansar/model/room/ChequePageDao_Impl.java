/*
 * Stores and loads ChequePageRoom rows in the chequepage table of a RoomDatabase. The constructor
 * builds four reusable statement holders once: an insert-or-replace adapter, a delete-by-id
 * adapter, an update adapter and a shared delete-all statement. The write methods run these inside
 * a transaction on the shared database. The three read methods each build a pooled query, walk the
 * Cursor and map every row into a ChequePageRoom through the same column-by-column steps. The
 * binders and the read loops must agree with ChequePageRoom's fields and the table's thirteen
 * columns, so adding a column means editing every binder and every read loop.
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
 * Every method works through the single __db passed in. The adapters and the delete-all statement
 * are built once here and reused by each call, so one instance per database is enough.
 */
public class ChequePageDao_Impl implements ChequePageDao {
    /**
     * Database that every statement and query runs against; it also owns the transactions that the
     * write methods open and close.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole row; because of INSERT OR REPLACE, a row whose id already exists is deleted
     * and rewritten instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<ChequePageRoom> __insertionAdapterOfChequePageRoom;
    /**
     * Deletes a row using only the object's id.
     */
    private final EntityDeletionOrUpdateAdapter<ChequePageRoom> __deletionAdapterOfChequePageRoom;
    /**
     * Rewrites every column of the row whose id matches the object's id.
     */
    private final EntityDeletionOrUpdateAdapter<ChequePageRoom> __updateAdapterOfChequePageRoom;
    /**
     * Shared statement that empties the table; deleteAll acquires it and must release it after
     * use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ChequePageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChequePageRoom = new EntityInsertionAdapter<ChequePageRoom>(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is wrapped in nullif, so an id of 0 is written as NULL
                // instead of 0. A ChequePageRoom whose id was never set has id 0, so the key is
                // left to the database rather than written as a literal 0. Any nonzero id is kept,
                // and OR REPLACE then overwrites the row that already holds it.
                return "INSERT OR REPLACE INTO `chequepage`(`id`,`number`,`status`,`change_status_date`,`register_cheque_date`,`balance`,`description`,`serial`,`reminder_amount`,`reminder_desc`,`reminder_cheque_time`,`reminder_time`,`reminder_job_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ChequePageRoom value) {
                // Placeholders 1 to 13 must follow the column order in createQuery exactly; the
                // int id is bound as a long.
                stmt.bindLong(1, value.id);
                // Each nullable String field follows the same pattern: a null value goes through
                // bindNull, because bindString does not accept null.
                if (value.number == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.number);
                }
                if (value.status == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.status);
                }
                if (value.change_status_date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.change_status_date);
                }
                if (value.register_cheque_date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.register_cheque_date);
                }
                if (value.balance == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.balance);
                }
                if (value.description == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.description);
                }
                if (value.serial == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.serial);
                }
                if (value.reminder_amount == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.reminder_amount);
                }
                if (value.reminder_desc == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.reminder_desc);
                }
                if (value.reminder_cheque_time == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.reminder_cheque_time);
                }
                if (value.reminder_time == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.reminder_time);
                }
                if (value.reminder_job_ids == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.reminder_job_ids);
                }
            }
        };
        this.__deletionAdapterOfChequePageRoom = new EntityDeletionOrUpdateAdapter<ChequePageRoom>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row, so the other fields of the passed object are
                // ignored. An id that matches no row deletes nothing and raises no error.
                return "DELETE FROM `chequepage` WHERE `id` = ?";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ChequePageRoom value) {
                // The single placeholder is the WHERE id, filled from the object's current id.
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfChequePageRoom = new EntityDeletionOrUpdateAdapter<ChequePageRoom>(__db) {
            @Override
            public String createQuery() {
                // With UPDATE OR REPLACE, if the new values collide with a unique constraint on
                // another row, that other row is removed so this update can proceed. An object
                // whose id matches no row changes nothing.
                return "UPDATE OR REPLACE `chequepage` SET `id` = ?,`number` = ?,`status` = ?,`change_status_date` = ?,`register_cheque_date` = ?,`balance` = ?,`description` = ?,`serial` = ?,`reminder_amount` = ?,`reminder_desc` = ?,`reminder_cheque_time` = ?,`reminder_time` = ?,`reminder_job_ids` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, ChequePageRoom value) {
                // Positions 1 to 13 fill the SET list in the same order and with the same null
                // handling as the insert binder.
                stmt.bindLong(1, value.id);
                if (value.number == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.number);
                }
                if (value.status == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.status);
                }
                if (value.change_status_date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.change_status_date);
                }
                if (value.register_cheque_date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.register_cheque_date);
                }
                if (value.balance == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.balance);
                }
                if (value.description == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.description);
                }
                if (value.serial == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.serial);
                }
                if (value.reminder_amount == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.reminder_amount);
                }
                if (value.reminder_desc == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.reminder_desc);
                }
                if (value.reminder_cheque_time == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.reminder_cheque_time);
                }
                if (value.reminder_time == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.reminder_time);
                }
                if (value.reminder_job_ids == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.reminder_job_ids);
                }
                // Placeholder 14 is the WHERE id. It binds the same value as placeholder 1, so an
                // update can never move a row to a different id.
                stmt.bindLong(14, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                return "DELETE FROM chequepage";
            }
        };
    }

    @Override
    public void insert(ChequePageRoom chequePage) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back; the exception then propagates to the caller.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChequePageRoom.insert(chequePage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<ChequePageRoom> chequePages) {
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every row is stored or, on
            // failure, none is. An empty list writes nothing.
            this.__insertionAdapterOfChequePageRoom.insert(chequePages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(ChequePageRoom chequePage) {
        this.__db.beginTransaction();
        try {
            // handle returns the number of affected rows, but that count is discarded here;
            // deleting an absent row is silent.
            this.__deletionAdapterOfChequePageRoom.handle(chequePage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(ChequePageRoom chequePage) {
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so a caller cannot tell whether a matching row
            // existed.
            this.__updateAdapterOfChequePageRoom.handle(chequePage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is taken before the transaction starts and returned in finally
        // after endTransaction. This gives it back for reuse even when the delete fails.
        final android.arch.persistence.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // The deleted-row count returned here is discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<ChequePageRoom> selectByBookSerial(String serial) {
        // Returns every page whose serial column equals the argument.
        final String _sql = "SELECT * FROM chequepage WHERE serial = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null serial is bound as SQL NULL. Because `serial = NULL` is never true in SQL, a null
        // argument yields an empty list rather than the rows whose serial is null.
        if (serial == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serial);
        }
        // The read runs outside any explicit transaction.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is absent; the finally block still closes the cursor in that
            // case.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfChangeStatusDate = _cursor.getColumnIndexOrThrow("change_status_date");
            final int _cursorIndexOfRegisterChequeDate = _cursor.getColumnIndexOrThrow("register_cheque_date");
            final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
            final int _cursorIndexOfReminderAmount = _cursor.getColumnIndexOrThrow("reminder_amount");
            final int _cursorIndexOfReminderDesc = _cursor.getColumnIndexOrThrow("reminder_desc");
            final int _cursorIndexOfReminderChequeTime = _cursor.getColumnIndexOrThrow("reminder_cheque_time");
            final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
            final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
            // The list is sized to the cursor's row count so it does not grow during the loop.
            final List<ChequePageRoom> _result = new ArrayList<ChequePageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // These seven values are read first because the ChequePageRoom constructor takes
                // them as arguments.
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpChange_status_date;
                _tmpChange_status_date = _cursor.getString(_cursorIndexOfChangeStatusDate);
                final String _tmpRegister_cheque_date;
                _tmpRegister_cheque_date = _cursor.getString(_cursorIndexOfRegisterChequeDate);
                final String _tmpBalance;
                _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSerial;
                _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                final ChequePageRoom _item;
                _item = new ChequePageRoom(_tmpNumber,_tmpStatus,_tmpChange_status_date,_tmpRegister_cheque_date,_tmpBalance,_tmpDescription,_tmpSerial);
                // The id and the five reminder fields are not constructor arguments, so they are
                // assigned after construction. getString returns null for a NULL column, so nulls
                // written by the binders come back as null.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.reminder_amount = _cursor.getString(_cursorIndexOfReminderAmount);
                _item.reminder_desc = _cursor.getString(_cursorIndexOfReminderDesc);
                _item.reminder_cheque_time = _cursor.getString(_cursorIndexOfReminderChequeTime);
                _item.reminder_time = _cursor.getString(_cursorIndexOfReminderTime);
                _item.reminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
                _result.add(_item);
            }
            // When no row matches, an empty list is returned, never null.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on both normal return and
            // exception, so neither stays open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChequePageRoom> select() {
        final String _sql = "SELECT * FROM chequepage";
        // The SQL has no placeholders, so the pooled query is acquired with an argument count of
        // 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfChangeStatusDate = _cursor.getColumnIndexOrThrow("change_status_date");
            final int _cursorIndexOfRegisterChequeDate = _cursor.getColumnIndexOrThrow("register_cheque_date");
            final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
            final int _cursorIndexOfReminderAmount = _cursor.getColumnIndexOrThrow("reminder_amount");
            final int _cursorIndexOfReminderDesc = _cursor.getColumnIndexOrThrow("reminder_desc");
            final int _cursorIndexOfReminderChequeTime = _cursor.getColumnIndexOrThrow("reminder_cheque_time");
            final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
            final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
            // Rows are mapped exactly as in selectByBookSerial, so a column change must be made in
            // all three loops.
            final List<ChequePageRoom> _result = new ArrayList<ChequePageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpChange_status_date;
                _tmpChange_status_date = _cursor.getString(_cursorIndexOfChangeStatusDate);
                final String _tmpRegister_cheque_date;
                _tmpRegister_cheque_date = _cursor.getString(_cursorIndexOfRegisterChequeDate);
                final String _tmpBalance;
                _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSerial;
                _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                final ChequePageRoom _item;
                _item = new ChequePageRoom(_tmpNumber,_tmpStatus,_tmpChange_status_date,_tmpRegister_cheque_date,_tmpBalance,_tmpDescription,_tmpSerial);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.reminder_amount = _cursor.getString(_cursorIndexOfReminderAmount);
                _item.reminder_desc = _cursor.getString(_cursorIndexOfReminderDesc);
                _item.reminder_cheque_time = _cursor.getString(_cursorIndexOfReminderChequeTime);
                _item.reminder_time = _cursor.getString(_cursorIndexOfReminderTime);
                _item.reminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChequePageRoom> selectById(int id) {
        final String _sql = "SELECT * FROM chequepage WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int id is bound as a long to the single placeholder.
        _statement.bindLong(1, id);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfChangeStatusDate = _cursor.getColumnIndexOrThrow("change_status_date");
            final int _cursorIndexOfRegisterChequeDate = _cursor.getColumnIndexOrThrow("register_cheque_date");
            final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("serial");
            final int _cursorIndexOfReminderAmount = _cursor.getColumnIndexOrThrow("reminder_amount");
            final int _cursorIndexOfReminderDesc = _cursor.getColumnIndexOrThrow("reminder_desc");
            final int _cursorIndexOfReminderChequeTime = _cursor.getColumnIndexOrThrow("reminder_cheque_time");
            final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
            final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
            // Same row mapping as the other two read methods.
            final List<ChequePageRoom> _result = new ArrayList<ChequePageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpChange_status_date;
                _tmpChange_status_date = _cursor.getString(_cursorIndexOfChangeStatusDate);
                final String _tmpRegister_cheque_date;
                _tmpRegister_cheque_date = _cursor.getString(_cursorIndexOfRegisterChequeDate);
                final String _tmpBalance;
                _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpSerial;
                _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                final ChequePageRoom _item;
                _item = new ChequePageRoom(_tmpNumber,_tmpStatus,_tmpChange_status_date,_tmpRegister_cheque_date,_tmpBalance,_tmpDescription,_tmpSerial);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.reminder_amount = _cursor.getString(_cursorIndexOfReminderAmount);
                _item.reminder_desc = _cursor.getString(_cursorIndexOfReminderDesc);
                _item.reminder_cheque_time = _cursor.getString(_cursorIndexOfReminderChequeTime);
                _item.reminder_time = _cursor.getString(_cursorIndexOfReminderTime);
                _item.reminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
                _result.add(_item);
            }
            // Returns a list, which is empty when no row has this id.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
