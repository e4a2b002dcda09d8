/*
 * Stores PayaRoom entries in the `paya` table of a Room database and reads them back. The
 * constructor builds one statement holder per kind of write: insert-or-replace, delete by id,
 * update by id, and delete everything. Each public write method runs its holder inside a
 * transaction on the same database, so a call either commits fully or rolls back. The three query
 * methods build a RoomSQLiteQuery, run it on the database, and turn each cursor row into a
 * PayaRoom with the same column-by-column mapping. The placeholder order in every bind method must
 * match the column list in its SQL string.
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

@SuppressWarnings("unchecked")
public class PayaDao_Impl implements PayaDao {
  /**
   * Database that every adapter and query runs on; each write method below opens and closes a
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all fifteen columns of an entry and runs INSERT OR REPLACE; both the single-entry insert
   * and the list insert use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPayaRoom;

  /**
   * Binds only the id, so no other field of the passed entry affects which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPayaRoom;

  /**
   * Rewrites every column of the row whose id equals the entry's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPayaRoom;

  /**
   * Parameterless DELETE statement, acquired at the start of each deleteAll call and released in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; nothing is read from or written to the database here.
   */
  public PayaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayaRoom = new EntityInsertionAdapter<PayaRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and SQLite then assigns a fresh rowid. For
        // example, an entry whose id was never set (0) gets the next free id. An entry with id 7
        // replaces, through OR REPLACE, whatever row already has id 7.
        return "INSERT OR REPLACE INTO `paya`(`id`,`transferDescription`,`referenceId`,`status`,`cancelable`,`registerDate`,`deposit_number`,`uid`,`src_iban`,`dest_iban`,`amount`,`issueDate`,`factorNumber`,`iban_owner`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayaRoom value) {
        // Placeholders are 1-based and follow the column order in createQuery. id is always bound,
        // and the nullif in the SQL decides whether it is used.
        stmt.bindLong(1, value.id);
        // bindString is never given null; a null field is stored as SQL NULL instead. The same
        // pattern repeats for every string column below.
        if (value.transferDescription == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.transferDescription);
        }
        if (value.referenceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.referenceId);
        }
        if (value.status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.status);
        }
        final int _tmp;
        // SQLite has no boolean column type, so cancelable is stored as 1 or 0. The readers turn
        // any nonzero value back into true.
        _tmp = value.cancelable ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.registerDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.registerDate);
        }
        if (value.deposit_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deposit_number);
        }
        if (value.uid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uid);
        }
        if (value.src_iban == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.src_iban);
        }
        if (value.dest_iban == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dest_iban);
        }
        if (value.amount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.amount);
        }
        if (value.issueDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.issueDate);
        }
        if (value.factorNumber == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.factorNumber);
        }
        if (value.iban_owner == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.iban_owner);
        }
        if (value.description == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.description);
        }
      }
    };
    this.__deletionAdapterOfPayaRoom = new EntityDeletionOrUpdateAdapter<PayaRoom>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an entry whose id is not in the table deletes nothing.
        return "DELETE FROM `paya` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayaRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPayaRoom = new EntityDeletionOrUpdateAdapter<PayaRoom>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 16 selects the row. Both get
        // the same value, so the row keeps its id, and an id that is not in the table updates
        // nothing.
        return "UPDATE OR REPLACE `paya` SET `id` = ?,`transferDescription` = ?,`referenceId` = ?,`status` = ?,`cancelable` = ?,`registerDate` = ?,`deposit_number` = ?,`uid` = ?,`src_iban` = ?,`dest_iban` = ?,`amount` = ?,`issueDate` = ?,`factorNumber` = ?,`iban_owner` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayaRoom value) {
        // Bindings 1 to 15 follow the insert adapter's order, so a column added or moved there
        // must be added or moved here too.
        stmt.bindLong(1, value.id);
        if (value.transferDescription == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.transferDescription);
        }
        if (value.referenceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.referenceId);
        }
        if (value.status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.status);
        }
        final int _tmp;
        _tmp = value.cancelable ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.registerDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.registerDate);
        }
        if (value.deposit_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deposit_number);
        }
        if (value.uid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uid);
        }
        if (value.src_iban == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.src_iban);
        }
        if (value.dest_iban == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dest_iban);
        }
        if (value.amount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.amount);
        }
        if (value.issueDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.issueDate);
        }
        if (value.factorNumber == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.factorNumber);
        }
        if (value.iban_owner == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.iban_owner);
        }
        if (value.description == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.description);
        }
        // Binding for the WHERE clause, using the same id as placeholder 1.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paya";
        return _query;
      }
    };
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the transaction back.
   */
  @Override
  public void insert(PayaRoom paya) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayaRoom.insert(paya);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element also undoes the
   * elements before it. An empty list commits with no change.
   */
  @Override
  public void insert(List<PayaRoom> payaList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayaRoom.insert(payaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the entry and executes the UPDATE. A missing id changes no row and raises no
   * error.
   */
  @Override
  public void update(PayaRoom paya) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPayaRoom.handle(paya);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as update; only the entry's id is read.
   */
  @Override
  public void delete(PayaRoom paya) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayaRoom.handle(paya);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released after it ends, inside the
   * finally block, so it is returned even when execute throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row with no WHERE clause or ORDER BY, so list order is whatever SQLite returns. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<PayaRoom> select() {
    final String _sql = "SELECT * FROM paya";
    // The 0 is the number of bind arguments this query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransferDescription = _cursor.getColumnIndexOrThrow("transferDescription");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("referenceId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCancelable = _cursor.getColumnIndexOrThrow("cancelable");
      final int _cursorIndexOfRegisterDate = _cursor.getColumnIndexOrThrow("registerDate");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSrcIban = _cursor.getColumnIndexOrThrow("src_iban");
      final int _cursorIndexOfDestIban = _cursor.getColumnIndexOrThrow("dest_iban");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfFactorNumber = _cursor.getColumnIndexOrThrow("factorNumber");
      final int _cursorIndexOfIbanOwner = _cursor.getColumnIndexOrThrow("iban_owner");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Presized to the cursor's row count so the list does not grow while it is filled.
      final List<PayaRoom> _result = new ArrayList<PayaRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayaRoom _item;
        final String _tmpTransferDescription;
        _tmpTransferDescription = _cursor.getString(_cursorIndexOfTransferDescription);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpCancelable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCancelable);
        // Any nonzero stored value reads as true, matching the 1 or 0 the adapters write.
        _tmpCancelable = _tmp != 0;
        final String _tmpRegisterDate;
        _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        // The six-argument constructor sets only the first group of fields. id and the remaining
        // strings are assigned after it because that constructor does not take them.
        _item = new PayaRoom(_tmpTransferDescription,_tmpReferenceId,_tmpStatus,_tmpCancelable,_tmpRegisterDate,_tmpDeposit_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final String _tmpSrc_iban;
        _tmpSrc_iban = _cursor.getString(_cursorIndexOfSrcIban);
        _item.src_iban = _tmpSrc_iban;
        final String _tmpDest_iban;
        _tmpDest_iban = _cursor.getString(_cursorIndexOfDestIban);
        _item.dest_iban = _tmpDest_iban;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        _item.amount = _tmpAmount;
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        _item.issueDate = _tmpIssueDate;
        final String _tmpFactorNumber;
        _tmpFactorNumber = _cursor.getString(_cursorIndexOfFactorNumber);
        _item.factorNumber = _tmpFactorNumber;
        final String _tmpIban_owner;
        _tmpIban_owner = _cursor.getString(_cursorIndexOfIbanOwner);
        _item.iban_owner = _tmpIban_owner;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query even when mapping throws.
      // release returns the query object to RoomSQLiteQuery's shared pool, so it must not be used
      // after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayaRoom> selectByReferenceId(String referenceId) {
    // The value is passed as a bind argument, not pasted into the SQL text.
    final String _sql = "SELECT * FROM paya WHERE paya.referenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds SQL NULL. Because `= NULL` is never true in SQL, this returns an empty
    // list rather than the rows whose referenceId is null.
    if (referenceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, referenceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row mapping below matches select() line for line, so a change to the columns must be
      // made in all three queries.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransferDescription = _cursor.getColumnIndexOrThrow("transferDescription");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("referenceId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCancelable = _cursor.getColumnIndexOrThrow("cancelable");
      final int _cursorIndexOfRegisterDate = _cursor.getColumnIndexOrThrow("registerDate");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSrcIban = _cursor.getColumnIndexOrThrow("src_iban");
      final int _cursorIndexOfDestIban = _cursor.getColumnIndexOrThrow("dest_iban");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfFactorNumber = _cursor.getColumnIndexOrThrow("factorNumber");
      final int _cursorIndexOfIbanOwner = _cursor.getColumnIndexOrThrow("iban_owner");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<PayaRoom> _result = new ArrayList<PayaRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayaRoom _item;
        final String _tmpTransferDescription;
        _tmpTransferDescription = _cursor.getString(_cursorIndexOfTransferDescription);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpCancelable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCancelable);
        _tmpCancelable = _tmp != 0;
        final String _tmpRegisterDate;
        _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        _item = new PayaRoom(_tmpTransferDescription,_tmpReferenceId,_tmpStatus,_tmpCancelable,_tmpRegisterDate,_tmpDeposit_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final String _tmpSrc_iban;
        _tmpSrc_iban = _cursor.getString(_cursorIndexOfSrcIban);
        _item.src_iban = _tmpSrc_iban;
        final String _tmpDest_iban;
        _tmpDest_iban = _cursor.getString(_cursorIndexOfDestIban);
        _item.dest_iban = _tmpDest_iban;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        _item.amount = _tmpAmount;
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        _item.issueDate = _tmpIssueDate;
        final String _tmpFactorNumber;
        _tmpFactorNumber = _cursor.getString(_cursorIndexOfFactorNumber);
        _item.factorNumber = _tmpFactorNumber;
        final String _tmpIban_owner;
        _tmpIban_owner = _cursor.getString(_cursorIndexOfIbanOwner);
        _item.iban_owner = _tmpIban_owner;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayaRoom> selectByDeposit(String depositNumber) {
    // Returns every entry stored under the given deposit_number, in no set order.
    final String _sql = "SELECT * FROM paya WHERE paya.deposit_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in selectByReferenceId, a null depositNumber matches no row and yields an empty list.
    if (depositNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, depositNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransferDescription = _cursor.getColumnIndexOrThrow("transferDescription");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("referenceId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCancelable = _cursor.getColumnIndexOrThrow("cancelable");
      final int _cursorIndexOfRegisterDate = _cursor.getColumnIndexOrThrow("registerDate");
      final int _cursorIndexOfDepositNumber = _cursor.getColumnIndexOrThrow("deposit_number");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSrcIban = _cursor.getColumnIndexOrThrow("src_iban");
      final int _cursorIndexOfDestIban = _cursor.getColumnIndexOrThrow("dest_iban");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issueDate");
      final int _cursorIndexOfFactorNumber = _cursor.getColumnIndexOrThrow("factorNumber");
      final int _cursorIndexOfIbanOwner = _cursor.getColumnIndexOrThrow("iban_owner");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<PayaRoom> _result = new ArrayList<PayaRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayaRoom _item;
        final String _tmpTransferDescription;
        _tmpTransferDescription = _cursor.getString(_cursorIndexOfTransferDescription);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpCancelable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCancelable);
        _tmpCancelable = _tmp != 0;
        final String _tmpRegisterDate;
        _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
        final String _tmpDeposit_number;
        _tmpDeposit_number = _cursor.getString(_cursorIndexOfDepositNumber);
        _item = new PayaRoom(_tmpTransferDescription,_tmpReferenceId,_tmpStatus,_tmpCancelable,_tmpRegisterDate,_tmpDeposit_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final String _tmpSrc_iban;
        _tmpSrc_iban = _cursor.getString(_cursorIndexOfSrcIban);
        _item.src_iban = _tmpSrc_iban;
        final String _tmpDest_iban;
        _tmpDest_iban = _cursor.getString(_cursorIndexOfDestIban);
        _item.dest_iban = _tmpDest_iban;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        _item.amount = _tmpAmount;
        final String _tmpIssueDate;
        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        _item.issueDate = _tmpIssueDate;
        final String _tmpFactorNumber;
        _tmpFactorNumber = _cursor.getString(_cursorIndexOfFactorNumber);
        _item.factorNumber = _tmpFactorNumber;
        final String _tmpIban_owner;
        _tmpIban_owner = _cursor.getString(_cursorIndexOfIbanOwner);
        _item.iban_owner = _tmpIban_owner;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
