/*
 * Stores LoanRoom objects in the `loan` table of a Room database and reads them back, mapping each
 * field to a column by a fixed bind position. The constructor builds insert, delete and update
 * adapters plus a shared delete-all statement, all tied to the one RoomDatabase passed in. Every
 * write method wraps its adapter or statement in a transaction that is only marked successful
 * after the statement returns, so a failure rolls the write back. The three query methods differ
 * only in their SQL; each turns cursor rows into new LoanRoom instances, setting id after
 * construction.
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

@SuppressWarnings("unchecked")
public class LoanDao_Impl implements LoanDao {
  /**
   * Database every adapter and query in this class runs against; it also owns the transactions the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole LoanRoom rows for both insert overloads, with the same 23-column binding for a
   * single entity or a list.
   */
  private final EntityInsertionAdapter<LoanRoom> __insertionAdapterOfLoanRoom;

  /**
   * Removes one row by matching only the entity's id, so the other fields of the passed LoanRoom
   * do not matter.
   */
  private final EntityDeletionOrUpdateAdapter<LoanRoom> __deletionAdapterOfLoanRoom;

  /**
   * Rewrites all 23 columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LoanRoom> __updateAdapterOfLoanRoom;

  /**
   * Statement behind deleteAll; it is acquired before use and must be released afterwards so it
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters are created here but compile nothing yet; their SQL comes from createQuery and
   * runs only when a DAO method uses them.
   */
  public LoanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions in bind below must follow the column order in this INSERT: id is 1, choosen
    // is 2, and the 21 string fields take 3 to 23 in declaration order.
    this.__insertionAdapterOfLoanRoom = new EntityInsertionAdapter<LoanRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // failing; nullif(?, 0) sends NULL instead of 0 for the id, so an entity whose id was
        // never set does not claim the key 0.
        return "INSERT OR REPLACE INTO `loan`(`id`,`choosen`,`amount`,`autoPaymentDeposit`,`beginDate`,`cbLoanNumber`,`countOfMaturedUnpaid`,`countOfPaid`,`countOfUnpaid`,`discount`,`endDate`,`loanNumber`,`loanRemainder`,`payNumber`,`penalty`,`preAmount`,`status`,`totalMaturedUnpaidAmount`,`totalPaidAmount`,`totalUnpaidAmount`,`type`,`piece`,`unpaid_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, LoanRoom value) {
        // The id is bound as a long even though select reads it back with getInt, so ids are
        // expected to stay within int range.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so choosen is stored as 1 or 0; selectChosen depends on true
        // being written as exactly 1.
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each string field checks for null first and binds SQL NULL in that case, since a null
        // cannot be bound as a string; for example, a LoanRoom with id 5, choosen true and amount
        // null binds 5, 1 and NULL at positions 1 to 3.
        if (value.amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.amount);
        }
        if (value.autoPaymentDeposit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.autoPaymentDeposit);
        }
        if (value.beginDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.beginDate);
        }
        if (value.cbLoanNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cbLoanNumber);
        }
        if (value.countOfMaturedUnpaid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.countOfMaturedUnpaid);
        }
        if (value.countOfPaid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countOfPaid);
        }
        if (value.countOfUnpaid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.countOfUnpaid);
        }
        if (value.discount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.discount);
        }
        if (value.endDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.endDate);
        }
        if (value.loanNumber == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.loanNumber);
        }
        if (value.loanRemainder == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.loanRemainder);
        }
        if (value.payNumber == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.payNumber);
        }
        if (value.penalty == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.penalty);
        }
        if (value.preAmount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.preAmount);
        }
        if (value.status == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.status);
        }
        if (value.totalMaturedUnpaidAmount == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.totalMaturedUnpaidAmount);
        }
        if (value.totalPaidAmount == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.totalPaidAmount);
        }
        if (value.totalUnpaidAmount == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.totalUnpaidAmount);
        }
        if (value.type == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.type);
        }
        if (value.piece == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.piece);
        }
        // Position 23 is the last placeholder of the VALUES list, so adding a column means adding
        // both a placeholder in the INSERT and a bind call here.
        if (value.unpaid_amount == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.unpaid_amount);
        }
      }
    };
    // Only the primary key is bound, so a LoanRoom built just with the right id is enough to
    // delete a row.
    this.__deletionAdapterOfLoanRoom = new EntityDeletionOrUpdateAdapter<LoanRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `loan` WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, LoanRoom value) {
        // A room whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    // Binding mirrors the insert adapter for positions 1 to 23, then binds the id again for the
    // WHERE clause.
    this.__updateAdapterOfLoanRoom = new EntityDeletionOrUpdateAdapter<LoanRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `loan` SET `id` = ?,`choosen` = ?,`amount` = ?,`autoPaymentDeposit` = ?,`beginDate` = ?,`cbLoanNumber` = ?,`countOfMaturedUnpaid` = ?,`countOfPaid` = ?,`countOfUnpaid` = ?,`discount` = ?,`endDate` = ?,`loanNumber` = ?,`loanRemainder` = ?,`payNumber` = ?,`penalty` = ?,`preAmount` = ?,`status` = ?,`totalMaturedUnpaidAmount` = ?,`totalPaidAmount` = ?,`totalUnpaidAmount` = ?,`type` = ?,`piece` = ?,`unpaid_amount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, LoanRoom value) {
        // Setting id here writes the same value back, since the WHERE clause selects the row by
        // that same id.
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.amount);
        }
        if (value.autoPaymentDeposit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.autoPaymentDeposit);
        }
        if (value.beginDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.beginDate);
        }
        if (value.cbLoanNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cbLoanNumber);
        }
        if (value.countOfMaturedUnpaid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.countOfMaturedUnpaid);
        }
        if (value.countOfPaid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countOfPaid);
        }
        if (value.countOfUnpaid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.countOfUnpaid);
        }
        if (value.discount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.discount);
        }
        if (value.endDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.endDate);
        }
        if (value.loanNumber == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.loanNumber);
        }
        if (value.loanRemainder == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.loanRemainder);
        }
        if (value.payNumber == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.payNumber);
        }
        if (value.penalty == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.penalty);
        }
        if (value.preAmount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.preAmount);
        }
        if (value.status == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.status);
        }
        if (value.totalMaturedUnpaidAmount == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.totalMaturedUnpaidAmount);
        }
        if (value.totalPaidAmount == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.totalPaidAmount);
        }
        if (value.totalUnpaidAmount == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.totalUnpaidAmount);
        }
        if (value.type == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.type);
        }
        if (value.piece == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.piece);
        }
        if (value.unpaid_amount == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.unpaid_amount);
        }
        // Position 24 is the WHERE id, separate from position 1 in the SET list; for id 5 both
        // receive 5, so the row keeps its key.
        stmt.bindLong(24, value.id);
      }
    };
    // The statement takes no arguments, so one compiled instance can be shared by every deleteAll
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed, including rows whose choosen is
        // 1.
        final String _query = "DELETE FROM loan";
        return _query;
      }
    };
  }

  /**
   * A single insert replaces any existing row with the same id instead of throwing, as set by the
   * insert SQL.
   */
  @Override
  public void insert(final LoanRoom room) {
    // Every write method follows the same order: begin, run, mark successful, then end in finally,
    // so an exception skips the success mark and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoanRoom.insert(room);
      // Only reached if the adapter returned without throwing; without this call endTransaction
      // would discard the change.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so a failure on any item rolls back every
   * item in the list; an empty list writes nothing.
   */
  @Override
  public void insert(final List<LoanRoom> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoanRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches by id; if no row has that id the update changes nothing and no error is raised.
   */
  @Override
  public void update(final LoanRoom room) {
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is ignored, so callers cannot tell whether a row
      // was updated.
      __updateAdapterOfLoanRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id alone, using the adapter that binds only position 1.
   */
  @Override
  public void delete(final LoanRoom room) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoanRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in a single transaction using the shared statement instead of compiling the
   * DELETE on each call.
   */
  @Override
  public void deleteAll() {
    // Acquired outside the try block, and released in finally only after the transaction ends, so
    // the statement is returned on both success and failure.
    final android.arch.persistence.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is dropped, so deleting from an empty table looks
      // the same as deleting many rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row in whatever order SQLite produces, since the query has no ORDER BY; an empty
   * table gives an empty list, not null.
   */
  @Override
  public List<LoanRoom> select() {
    final String _sql = "SELECT * FROM loan";
    // Zero arguments because the SQL has no placeholders; the query object comes from a pool and
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // instead of silently reading the wrong column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAutoPaymentDeposit = _cursor.getColumnIndexOrThrow("autoPaymentDeposit");
      final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("beginDate");
      final int _cursorIndexOfCbLoanNumber = _cursor.getColumnIndexOrThrow("cbLoanNumber");
      final int _cursorIndexOfCountOfMaturedUnpaid = _cursor.getColumnIndexOrThrow("countOfMaturedUnpaid");
      final int _cursorIndexOfCountOfPaid = _cursor.getColumnIndexOrThrow("countOfPaid");
      final int _cursorIndexOfCountOfUnpaid = _cursor.getColumnIndexOrThrow("countOfUnpaid");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loanNumber");
      final int _cursorIndexOfLoanRemainder = _cursor.getColumnIndexOrThrow("loanRemainder");
      final int _cursorIndexOfPayNumber = _cursor.getColumnIndexOrThrow("payNumber");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfPreAmount = _cursor.getColumnIndexOrThrow("preAmount");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTotalMaturedUnpaidAmount = _cursor.getColumnIndexOrThrow("totalMaturedUnpaidAmount");
      final int _cursorIndexOfTotalPaidAmount = _cursor.getColumnIndexOrThrow("totalPaidAmount");
      final int _cursorIndexOfTotalUnpaidAmount = _cursor.getColumnIndexOrThrow("totalUnpaidAmount");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPiece = _cursor.getColumnIndexOrThrow("piece");
      final int _cursorIndexOfUnpaid_amount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      // Sized from the row count up front so the list need not grow while rows are added.
      final List<LoanRoom> _result = new ArrayList<LoanRoom>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final boolean _tmpChoosen;
        final int _tmp;
        // Any nonzero value becomes true, the reverse of the 1/0 mapping used when binding.
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpAutoPaymentDeposit;
        _tmpAutoPaymentDeposit = _cursor.getString(_cursorIndexOfAutoPaymentDeposit);
        final String _tmpBeginDate;
        _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
        final String _tmpCbLoanNumber;
        _tmpCbLoanNumber = _cursor.getString(_cursorIndexOfCbLoanNumber);
        final String _tmpCountOfMaturedUnpaid;
        _tmpCountOfMaturedUnpaid = _cursor.getString(_cursorIndexOfCountOfMaturedUnpaid);
        final String _tmpCountOfPaid;
        _tmpCountOfPaid = _cursor.getString(_cursorIndexOfCountOfPaid);
        final String _tmpCountOfUnpaid;
        _tmpCountOfUnpaid = _cursor.getString(_cursorIndexOfCountOfUnpaid);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpLoanNumber;
        _tmpLoanNumber = _cursor.getString(_cursorIndexOfLoanNumber);
        final String _tmpLoanRemainder;
        _tmpLoanRemainder = _cursor.getString(_cursorIndexOfLoanRemainder);
        final String _tmpPayNumber;
        _tmpPayNumber = _cursor.getString(_cursorIndexOfPayNumber);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpPreAmount;
        _tmpPreAmount = _cursor.getString(_cursorIndexOfPreAmount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpTotalMaturedUnpaidAmount;
        _tmpTotalMaturedUnpaidAmount = _cursor.getString(_cursorIndexOfTotalMaturedUnpaidAmount);
        final String _tmpTotalPaidAmount;
        _tmpTotalPaidAmount = _cursor.getString(_cursorIndexOfTotalPaidAmount);
        final String _tmpTotalUnpaidAmount;
        _tmpTotalUnpaidAmount = _cursor.getString(_cursorIndexOfTotalUnpaidAmount);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPiece;
        _tmpPiece = _cursor.getString(_cursorIndexOfPiece);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaid_amount);
        // The constructor takes every column except id, in the same order as the table columns
        // after choosen.
        final LoanRoom _item = new LoanRoom(_tmpChoosen,_tmpAmount,_tmpAutoPaymentDeposit,_tmpBeginDate,_tmpCbLoanNumber,_tmpCountOfMaturedUnpaid,_tmpCountOfPaid,_tmpCountOfUnpaid,_tmpDiscount,_tmpEndDate,_tmpLoanNumber,_tmpLoanRemainder,_tmpPayNumber,_tmpPenalty,_tmpPreAmount,_tmpStatus,_tmpTotalMaturedUnpaidAmount,_tmpTotalPaidAmount,_tmpTotalUnpaidAmount,_tmpType,_tmpPiece,_tmpUnpaid_amount);
        // id is assigned after construction because the constructor has no id parameter; without
        // this every loaded entity would keep its default id and update or delete would miss the
        // row.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are both released in finally, so a thrown column lookup does not leak
      // them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose choosen column holds 1; the mapping to LoanRoom is the same as in
   * select.
   */
  @Override
  public List<LoanRoom> selectChosen() {
    // Matches exactly 1, which is what the adapters write for true, so rows stored with other
    // nonzero values would not be returned.
    final String _sql = "SELECT * FROM loan WHERE choosen = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAutoPaymentDeposit = _cursor.getColumnIndexOrThrow("autoPaymentDeposit");
      final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("beginDate");
      final int _cursorIndexOfCbLoanNumber = _cursor.getColumnIndexOrThrow("cbLoanNumber");
      final int _cursorIndexOfCountOfMaturedUnpaid = _cursor.getColumnIndexOrThrow("countOfMaturedUnpaid");
      final int _cursorIndexOfCountOfPaid = _cursor.getColumnIndexOrThrow("countOfPaid");
      final int _cursorIndexOfCountOfUnpaid = _cursor.getColumnIndexOrThrow("countOfUnpaid");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loanNumber");
      final int _cursorIndexOfLoanRemainder = _cursor.getColumnIndexOrThrow("loanRemainder");
      final int _cursorIndexOfPayNumber = _cursor.getColumnIndexOrThrow("payNumber");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfPreAmount = _cursor.getColumnIndexOrThrow("preAmount");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTotalMaturedUnpaidAmount = _cursor.getColumnIndexOrThrow("totalMaturedUnpaidAmount");
      final int _cursorIndexOfTotalPaidAmount = _cursor.getColumnIndexOrThrow("totalPaidAmount");
      final int _cursorIndexOfTotalUnpaidAmount = _cursor.getColumnIndexOrThrow("totalUnpaidAmount");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPiece = _cursor.getColumnIndexOrThrow("piece");
      final int _cursorIndexOfUnpaid_amount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      final List<LoanRoom> _result = new ArrayList<LoanRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpAutoPaymentDeposit;
        _tmpAutoPaymentDeposit = _cursor.getString(_cursorIndexOfAutoPaymentDeposit);
        final String _tmpBeginDate;
        _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
        final String _tmpCbLoanNumber;
        _tmpCbLoanNumber = _cursor.getString(_cursorIndexOfCbLoanNumber);
        final String _tmpCountOfMaturedUnpaid;
        _tmpCountOfMaturedUnpaid = _cursor.getString(_cursorIndexOfCountOfMaturedUnpaid);
        final String _tmpCountOfPaid;
        _tmpCountOfPaid = _cursor.getString(_cursorIndexOfCountOfPaid);
        final String _tmpCountOfUnpaid;
        _tmpCountOfUnpaid = _cursor.getString(_cursorIndexOfCountOfUnpaid);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpLoanNumber;
        _tmpLoanNumber = _cursor.getString(_cursorIndexOfLoanNumber);
        final String _tmpLoanRemainder;
        _tmpLoanRemainder = _cursor.getString(_cursorIndexOfLoanRemainder);
        final String _tmpPayNumber;
        _tmpPayNumber = _cursor.getString(_cursorIndexOfPayNumber);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpPreAmount;
        _tmpPreAmount = _cursor.getString(_cursorIndexOfPreAmount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpTotalMaturedUnpaidAmount;
        _tmpTotalMaturedUnpaidAmount = _cursor.getString(_cursorIndexOfTotalMaturedUnpaidAmount);
        final String _tmpTotalPaidAmount;
        _tmpTotalPaidAmount = _cursor.getString(_cursorIndexOfTotalPaidAmount);
        final String _tmpTotalUnpaidAmount;
        _tmpTotalUnpaidAmount = _cursor.getString(_cursorIndexOfTotalUnpaidAmount);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPiece;
        _tmpPiece = _cursor.getString(_cursorIndexOfPiece);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaid_amount);
        final LoanRoom _item = new LoanRoom(_tmpChoosen,_tmpAmount,_tmpAutoPaymentDeposit,_tmpBeginDate,_tmpCbLoanNumber,_tmpCountOfMaturedUnpaid,_tmpCountOfPaid,_tmpCountOfUnpaid,_tmpDiscount,_tmpEndDate,_tmpLoanNumber,_tmpLoanRemainder,_tmpPayNumber,_tmpPenalty,_tmpPreAmount,_tmpStatus,_tmpTotalMaturedUnpaidAmount,_tmpTotalPaidAmount,_tmpTotalUnpaidAmount,_tmpType,_tmpPiece,_tmpUnpaid_amount);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as select, but rows come back sorted by the type column.
   */
  @Override
  public List<LoanRoom> selectOrderByType() {
    // type is a string column, so the sort is by text rather than number; in ascending order
    // SQLite puts NULL types before any text.
    final String _sql = "SELECT * FROM loan ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAutoPaymentDeposit = _cursor.getColumnIndexOrThrow("autoPaymentDeposit");
      final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("beginDate");
      final int _cursorIndexOfCbLoanNumber = _cursor.getColumnIndexOrThrow("cbLoanNumber");
      final int _cursorIndexOfCountOfMaturedUnpaid = _cursor.getColumnIndexOrThrow("countOfMaturedUnpaid");
      final int _cursorIndexOfCountOfPaid = _cursor.getColumnIndexOrThrow("countOfPaid");
      final int _cursorIndexOfCountOfUnpaid = _cursor.getColumnIndexOrThrow("countOfUnpaid");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loanNumber");
      final int _cursorIndexOfLoanRemainder = _cursor.getColumnIndexOrThrow("loanRemainder");
      final int _cursorIndexOfPayNumber = _cursor.getColumnIndexOrThrow("payNumber");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfPreAmount = _cursor.getColumnIndexOrThrow("preAmount");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTotalMaturedUnpaidAmount = _cursor.getColumnIndexOrThrow("totalMaturedUnpaidAmount");
      final int _cursorIndexOfTotalPaidAmount = _cursor.getColumnIndexOrThrow("totalPaidAmount");
      final int _cursorIndexOfTotalUnpaidAmount = _cursor.getColumnIndexOrThrow("totalUnpaidAmount");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPiece = _cursor.getColumnIndexOrThrow("piece");
      final int _cursorIndexOfUnpaid_amount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      final List<LoanRoom> _result = new ArrayList<LoanRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpAutoPaymentDeposit;
        _tmpAutoPaymentDeposit = _cursor.getString(_cursorIndexOfAutoPaymentDeposit);
        final String _tmpBeginDate;
        _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
        final String _tmpCbLoanNumber;
        _tmpCbLoanNumber = _cursor.getString(_cursorIndexOfCbLoanNumber);
        final String _tmpCountOfMaturedUnpaid;
        _tmpCountOfMaturedUnpaid = _cursor.getString(_cursorIndexOfCountOfMaturedUnpaid);
        final String _tmpCountOfPaid;
        _tmpCountOfPaid = _cursor.getString(_cursorIndexOfCountOfPaid);
        final String _tmpCountOfUnpaid;
        _tmpCountOfUnpaid = _cursor.getString(_cursorIndexOfCountOfUnpaid);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpLoanNumber;
        _tmpLoanNumber = _cursor.getString(_cursorIndexOfLoanNumber);
        final String _tmpLoanRemainder;
        _tmpLoanRemainder = _cursor.getString(_cursorIndexOfLoanRemainder);
        final String _tmpPayNumber;
        _tmpPayNumber = _cursor.getString(_cursorIndexOfPayNumber);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpPreAmount;
        _tmpPreAmount = _cursor.getString(_cursorIndexOfPreAmount);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpTotalMaturedUnpaidAmount;
        _tmpTotalMaturedUnpaidAmount = _cursor.getString(_cursorIndexOfTotalMaturedUnpaidAmount);
        final String _tmpTotalPaidAmount;
        _tmpTotalPaidAmount = _cursor.getString(_cursorIndexOfTotalPaidAmount);
        final String _tmpTotalUnpaidAmount;
        _tmpTotalUnpaidAmount = _cursor.getString(_cursorIndexOfTotalUnpaidAmount);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPiece;
        _tmpPiece = _cursor.getString(_cursorIndexOfPiece);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaid_amount);
        final LoanRoom _item = new LoanRoom(_tmpChoosen,_tmpAmount,_tmpAutoPaymentDeposit,_tmpBeginDate,_tmpCbLoanNumber,_tmpCountOfMaturedUnpaid,_tmpCountOfPaid,_tmpCountOfUnpaid,_tmpDiscount,_tmpEndDate,_tmpLoanNumber,_tmpLoanRemainder,_tmpPayNumber,_tmpPenalty,_tmpPreAmount,_tmpStatus,_tmpTotalMaturedUnpaidAmount,_tmpTotalPaidAmount,_tmpTotalUnpaidAmount,_tmpType,_tmpPiece,_tmpUnpaid_amount);
        // As in the other queries, id must be set here or the returned entities could not be
        // matched back to their rows.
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
