/*
 * Stores and reads DepositRoom rows in the SQLite table `deposit` through a Room database handle,
 * implementing DepositDao. The constructor builds three statement adapters and two shared delete
 * statements once, and every write method reuses them. Each write runs inside its own transaction,
 * which commits only if no exception escapes. Reads take a pooled RoomSQLiteQuery, run it on the
 * same database and copy each cursor row into a new DepositRoom, using one column-to-field mapping
 * that every select method repeats. Once a query or transaction has started, cursors, pooled
 * queries and shared statements are handed back in finally blocks, so a failing call still frees
 * them.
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
 * The suppressed unchecked warning covers the raw adapter field types below, which hold the
 * DepositRoom adapters created in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DepositDao_Impl implements DepositDao {
  // Database that every adapter, shared statement and query in this class runs against; its
  // transactions wrap each write method.
  private final RoomDatabase __db;

  // Binds one DepositRoom into the INSERT OR REPLACE statement; both insert overloads use it.
  private final EntityInsertionAdapter __insertionAdapterOfDepositRoom;

  // Removes a row by its id; only delete(DepositRoom) uses it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDepositRoom;

  // Rewrites every column of the row whose id matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDepositRoom;

  // Reusable statement that empties the whole table. deleteAll acquires it and must release it
  // afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes the rows having one status; deleteAllByStatus binds its single
  // placeholder on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByStatus;

  // Creates the three entity adapters and two shared statements once, each tied to the given
  // database, so the write methods below only bind values and execute.
  public DepositDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL, and bind fills its fifteen placeholders from
    // one DepositRoom in the same column order as the INSERT column list.
    this.__insertionAdapterOfDepositRoom = new EntityInsertionAdapter<DepositRoom>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a row that collides on a primary or unique key is deleted and the new
        // one inserted, so inserting an existing id overwrites that deposit instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick a new rowid if id is the
        // table's INTEGER PRIMARY KEY; any other id, such as 7, is stored as given.
        return "INSERT OR REPLACE INTO `deposit`(`id`,`choosen`,`number`,`type`,`availableBalance`,`balance`,`currency`,`group`,`openningBranch`,`openningDate`,`owner`,`shaba`,`status`,`isPfmEnabled`,`pfmStartDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DepositRoom value) {
        // Placeholder 1 feeds nullif, so a DepositRoom whose id is still 0 is not stored under key
        // 0.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so choosen is stored as 1 for true and 0 for false. The
        // selects below read it back as nonzero meaning true, and selectChosen filters on exactly
        // 1.
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, (long) _tmp);
        // Each nullable String field binds SQL NULL when it is null, because a null String cannot
        // go through bindString. The same pattern repeats for placeholders 3 through 13 and for
        // 15.
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.availableBalance == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.availableBalance);
        }
        if (value.balance == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.balance);
        }
        if (value.currency == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.currency);
        }
        if (value.group == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.group);
        }
        if (value.openningBranch == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.openningBranch);
        }
        if (value.openningDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.openningDate);
        }
        if (value.owner == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.owner);
        }
        if (value.shaba == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.shaba);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        // isPfmEnabled is an int bound as it is, with no 0/1 mapping. selectPfmEnableds later
        // matches only the value 1, so a stored 2 would not be returned there.
        stmt.bindLong(14, value.isPfmEnabled);
        // Last placeholder, matching the fifteenth column, pfmStartDate.
        if (value.pfmStartDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pfmStartDate);
        }
      }
    };
    // Delete adapter: the row to remove is identified by id alone, so the other fields of the
    // passed object play no part.
    this.__deletionAdapterOfDepositRoom = new EntityDeletionOrUpdateAdapter<DepositRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `deposit` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DepositRoom value) {
        // Only the key is bound; with an id that matches no row, the DELETE changes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    // Update adapter: writes all fifteen columns from the object into the row whose id matches,
    // using sixteen placeholders.
    this.__updateAdapterOfDepositRoom = new EntityDeletionOrUpdateAdapter<DepositRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row on a unique constraint,
        // that other row is deleted so this update can proceed. Because id is set to the same
        // value it is matched on, the updated row keeps its key.
        return "UPDATE OR REPLACE `deposit` SET `id` = ?,`choosen` = ?,`number` = ?,`type` = ?,`availableBalance` = ?,`balance` = ?,`currency` = ?,`group` = ?,`openningBranch` = ?,`openningDate` = ?,`owner` = ?,`shaba` = ?,`status` = ?,`isPfmEnabled` = ?,`pfmStartDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, DepositRoom value) {
        // Placeholders 1 to 15 follow the SET list in the same order as the insert binder, so both
        // binders must change together if a column is added or moved.
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, (long) _tmp);
        if (value.number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.number);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.availableBalance == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.availableBalance);
        }
        if (value.balance == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.balance);
        }
        if (value.currency == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.currency);
        }
        if (value.group == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.group);
        }
        if (value.openningBranch == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.openningBranch);
        }
        if (value.openningDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.openningDate);
        }
        if (value.owner == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.owner);
        }
        if (value.shaba == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.shaba);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        stmt.bindLong(14, value.isPfmEnabled);
        if (value.pfmStartDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pfmStartDate);
        }
        // Placeholder 16 is the WHERE id and equals the value bound at placeholder 1, which is why
        // the key does not move. If no row has this id, nothing is updated and no row is created.
        stmt.bindLong(16, value.id);
      }
    };
    // Table-wide delete with no placeholders, so the same statement can run repeatedly without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deposit";
        return _query;
      }
    };
    // Delete by status. SQL equality with NULL is never true, so running it with a null status
    // removes no rows.
    this.__preparedStmtOfDeleteAllByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deposit WHERE deposit.status = ?";
        return _query;
      }
    };
  }

  // Inserts one deposit, or overwrites the row with the same id, inside its own transaction.
  @Override
  public void insert(DepositRoom depositRoom) {
    // The begin, setTransactionSuccessful, end sequence commits only when the insert returns
    // normally. If the insert throws, endTransaction in the finally block rolls the write back and
    // the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepositRoom.insert(depositRoom);
      // Without this mark, endTransaction would roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on success and on failure, so the transaction never stays open on this
      // database after the call.
      __db.endTransaction();
    }
  }

  // Inserts a whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. An empty list writes nothing and still commits.
  @Override
  public void insert(List<DepositRoom> depositRoomList) {
    __db.beginTransaction();
    try {
      // Elements are written in list order, so when two elements share the same nonzero id, OR
      // REPLACE leaves only the later one in the table.
      __insertionAdapterOfDepositRoom.insert(depositRoomList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the one row whose id equals the given object's id, inside its own transaction.
  @Override
  public void delete(DepositRoom depositRoomList) {
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfDepositRoom.handle(depositRoomList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the deposit table in one transaction; calling it on an empty table leaves it
  // unchanged.
  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released only after the
    // transaction ends, so no other caller reuses this instance while it runs.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back for the next deleteAll call, on
      // success and on failure alike.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every deposit whose status equals the argument, in one transaction, using the shared
  // statement in the same acquire and release order as deleteAll.
  @Override
  public void deleteAllByStatus(String status) {
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByStatus.acquire();
    __db.beginTransaction();
    try {
      // A null status binds SQL NULL, and status = NULL is never true. deleteAllByStatus(null)
      // therefore deletes nothing, even rows whose status is NULL.
      if (status == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, status);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByStatus.release(_stmt);
    }
  }

  // Overwrites every column of the stored row that has the same id as the argument, in one
  // transaction. If no row has that id, the table is unchanged.
  @Override
  public void update(DepositRoom depositRoomList) {
    __db.beginTransaction();
    try {
      // handle binds the sixteen placeholders and executes; the row count it returns is dropped.
      __updateAdapterOfDepositRoom.handle(depositRoomList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every deposit row as a new list of DepositRoom objects. An empty table gives an empty
  // list, never null.
  @Override
  public List<DepositRoom> select() {
    // There is no ORDER BY, so the rows come back in whatever order SQLite yields, and callers
    // must not rely on that order.
    final String _sql = "SELECT * FROM deposit";
    // Takes a pooled query object sized for zero arguments; the finally block below hands it back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before the try, so the finally block closes it only once the query
    // itself has succeeded.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these fifteen columns, so a missing column fails instead of
      // mapping a wrong value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      // getCount gives the exact number of rows, so the list is sized once and does not grow
      // during the loop.
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so the loop
      // visits each row once and adds nothing for an empty result.
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        // Any nonzero stored value reads back as true; 1 gives true and 0 gives false.
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        // getString yields null for a NULL column, so fields the binders stored as NULL come back
        // as null.
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        // The constructor takes only the ten values from choosen through owner. id, shaba, status,
        // isPfmEnabled and pfmStartDate are not constructor arguments, so they are assigned to the
        // object's fields afterwards.
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        // id is read as an int; a NULL in this column would read as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        // isPfmEnabled keeps its raw stored integer, with no boolean mapping, matching how the
        // binders write it.
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // The caller owns the returned list. Every value was copied out before the cursor closes, so
      // the objects do not depend on the cursor afterwards.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when a column lookup or a
      // row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all deposits whose number equals the argument, mapped as in select. The result is a
  // list because nothing here limits the matches to one row.
  @Override
  public List<DepositRoom> selectByNumber(String number) {
    final String _sql = "SELECT * FROM deposit WHERE deposit.number = ?";
    // Pool slot sized for the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds SQL NULL, and number = NULL is never true, so selectByNumber(null)
    // returns an empty list even when rows have a NULL number.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        // Same ten-argument construction and later field assignments as in select, so both
        // mappings must change together if a column is added.
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Empty when no row has that number; the order is unspecified because the query has no ORDER
      // BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the deposits that have the given status, sorted by type.
  @Override
  public List<DepositRoom> selectByStatus(String status) {
    // ORDER BY type compares the stored text values, and SQLite sorts rows with a NULL type first
    // in ascending order. Rows that share a type have no specified order among themselves.
    final String _sql = "SELECT * FROM deposit WHERE deposit.status = ? ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in selectByNumber, a null status matches nothing and gives an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Rows with any other status, including NULL, are absent from this list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the deposits whose isPfmEnabled column holds exactly 1, in unspecified order.
  @Override
  public List<DepositRoom> selectPfmEnableds() {
    // The filter is an exact match. Rows stored with 0 are excluded, and so are rows with any
    // other nonzero value, such as 2.
    final String _sql = "SELECT * FROM deposit WHERE deposit.isPfmEnabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Empty list when no row has isPfmEnabled equal to 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the deposits whose choosen column is 1. Since the insert and update binders write only
  // 1 or 0, this is every row saved with choosen set to true.
  @Override
  public List<DepositRoom> selectChosen() {
    // There is no ORDER BY here, unlike the group-filtered chosen queries below, so the order is
    // unspecified.
    final String _sql = "SELECT * FROM deposit WHERE deposit.choosen = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Empty when no deposit is chosen.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the chosen deposits whose group is the literal 'ACTUAL', sorted by type.
  @Override
  public List<DepositRoom> selectChosenActuals() {
    // group is quoted with backticks because GROUP is an SQL keyword. Both filters are fixed in
    // the SQL text, so the query takes no arguments and the pool slot is sized 0.
    final String _sql = "SELECT * FROM deposit WHERE deposit.`group` = 'ACTUAL' AND deposit.choosen = 1 ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Only rows that pass both the group filter and the choosen filter reach this list; rows
      // with choosen 0 never appear, whatever their group.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows selectChosenActuals further to one status. The group and choosen filters are fixed in
  // the SQL, and only status is bound.
  @Override
  public List<DepositRoom> selectChosenActualsByStatus(String status) {
    // All three conditions must hold: group equal to 'ACTUAL', choosen equal to 1 and status equal
    // to the bound value. The result is sorted by type, like the other group queries.
    final String _sql = "SELECT * FROM deposit WHERE deposit.`group` = 'ACTUAL' AND deposit.choosen = 1 AND deposit.status = ? ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL and yields an empty list, because status = NULL matches no row.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Empty when no chosen 'ACTUAL' deposit has this status.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like selectChosenActuals but filters on the group literal 'LEGAL', also sorted by type.
  @Override
  public List<DepositRoom> selectChosenLegals() {
    // As in selectChosenActuals, both filters are fixed in the SQL, so no argument is bound.
    final String _sql = "SELECT * FROM deposit WHERE deposit.`group` = 'LEGAL' AND deposit.choosen = 1 ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Chosen rows of group 'ACTUAL', or of any group other than 'LEGAL', are excluded.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every deposit, like select, but sorted by type. Rows that share a type come back in no
  // specified order among themselves.
  @Override
  public List<DepositRoom> selectAllOrderByType() {
    // With no WHERE clause, this returns the same rows as select; only the ordering differs.
    final String _sql = "SELECT * FROM deposit ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // The list holds every row in the table; an empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the chosen 'LEGAL' deposits with the given status, sorted by type; the counterpart of
  // selectChosenActualsByStatus.
  @Override
  public List<DepositRoom> selectChosenLegalsByStatus(String status) {
    // The group literal and choosen = 1 are fixed in the SQL; only the status placeholder is
    // bound.
    final String _sql = "SELECT * FROM deposit WHERE deposit.`group` = 'LEGAL' AND deposit.choosen = 1 AND deposit.status = ? ORDER BY deposit.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL and yields an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAvailableBalance = _cursor.getColumnIndexOrThrow("availableBalance");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfOpenningBranch = _cursor.getColumnIndexOrThrow("openningBranch");
      final int _cursorIndexOfOpenningDate = _cursor.getColumnIndexOrThrow("openningDate");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfShaba = _cursor.getColumnIndexOrThrow("shaba");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPfmEnabled = _cursor.getColumnIndexOrThrow("isPfmEnabled");
      final int _cursorIndexOfPfmStartDate = _cursor.getColumnIndexOrThrow("pfmStartDate");
      final List<DepositRoom> _result = new ArrayList<DepositRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepositRoom _item;
        final boolean _tmpChoosen;
        _tmpChoosen = _cursor.getInt(_cursorIndexOfChoosen) != 0;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAvailableBalance;
        _tmpAvailableBalance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpOpenningBranch;
        _tmpOpenningBranch = _cursor.getString(_cursorIndexOfOpenningBranch);
        final String _tmpOpenningDate;
        _tmpOpenningDate = _cursor.getString(_cursorIndexOfOpenningDate);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new DepositRoom(_tmpChoosen,_tmpNumber,_tmpType,_tmpAvailableBalance,_tmpBalance,_tmpCurrency,_tmpGroup,_tmpOpenningBranch,_tmpOpenningDate,_tmpOwner);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpShaba;
        _tmpShaba = _cursor.getString(_cursorIndexOfShaba);
        _item.shaba = _tmpShaba;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpIsPfmEnabled;
        _tmpIsPfmEnabled = _cursor.getInt(_cursorIndexOfIsPfmEnabled);
        _item.isPfmEnabled = _tmpIsPfmEnabled;
        final String _tmpPfmStartDate;
        _tmpPfmStartDate = _cursor.getString(_cursorIndexOfPfmStartDate);
        _item.pfmStartDate = _tmpPfmStartDate;
        _result.add(_item);
      }
      // Each returned DepositRoom is a new object, so changing it does not touch the table until
      // it is passed to update or insert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
