/*
 * Stores ChequeBookRoom objects in the `chequebook` table of a Room database and reads them back.
 * The constructor builds three entity adapters, for insert, delete and update, each pairing an SQL
 * string with a bind method, plus one shared statement that clears the table. Each write method
 * runs its adapter call inside a transaction that commits only if setTransactionSuccessful is
 * reached before endTransaction. Each read method acquires a RoomSQLiteQuery and turns every
 * cursor row into a ChequeBookRoom through its ten-string constructor. It then sets id and choosen
 * on the object, and closes the cursor and releases the query in a finally block.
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

public class ChequeBookDao_Impl implements ChequeBookDao {
  /**
   * Database that every adapter, the shared statement and every query in this class run against,
   * so all of them share its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChequeBookRoom> __insertionAdapterOfChequeBookRoom;

  private final EntityDeletionOrUpdateAdapter<ChequeBookRoom> __deletionAdapterOfChequeBookRoom;

  private final EntityDeletionOrUpdateAdapter<ChequeBookRoom> __updateAdapterOfChequeBookRoom;

  /**
   * Reusable DELETE statement; deleteAll acquires it for one call and must release it afterwards
   * so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChequeBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChequeBookRoom = new EntityInsertionAdapter<ChequeBookRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id bound as 0, the value an object has before it is stored, into
        // NULL, so 0 itself is never written as an id. OR REPLACE makes a key or unique conflict
        // replace the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `chequebook`(`id`,`number`,`page_count`,`issue_date`,`partial_cash`,`pass_cheque`,`permanent_blocked`,`reject_cheque`,`temporary_block`,`unused`,`deposite_number`,`choosen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChequeBookRoom value) {
        // Parameter indexes 1 to 12 follow the column order in createQuery, so adding or moving a
        // column means changing both together.
        stmt.bindLong(1, value.id);
        // Each nullable string is bound as SQL NULL when it is null, so a null field comes back as
        // null from the cursor rather than as text.
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.page_count == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.page_count);
        }
        if (value.issue_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.issue_date);
        }
        if (value.partial_cash == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.partial_cash);
        }
        if (value.pass_cheque == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pass_cheque);
        }
        if (value.permanent_blocked == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.permanent_blocked);
        }
        if (value.reject_cheque == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reject_cheque);
        }
        if (value.temporary_block == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.temporary_block);
        }
        if (value.unused == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.unused);
        }
        if (value.deposite_number == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deposite_number);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; selectChosen filters on choosen = 1 and the read
        // methods treat any nonzero value as true, so both depend on this encoding.
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfChequeBookRoom = new EntityDeletionOrUpdateAdapter<ChequeBookRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; all other fields of the passed object are
        // ignored.
        return "DELETE FROM `chequebook` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChequeBookRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfChequeBookRoom = new EntityDeletionOrUpdateAdapter<ChequeBookRoom>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is found by the id in parameter 13.
        // Because both id parameters come from the same field, the key itself does not change.
        return "UPDATE OR REPLACE `chequebook` SET `id` = ?,`number` = ?,`page_count` = ?,`issue_date` = ?,`partial_cash` = ?,`pass_cheque` = ?,`permanent_blocked` = ?,`reject_cheque` = ?,`temporary_block` = ?,`unused` = ?,`deposite_number` = ?,`choosen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChequeBookRoom value) {
        // Parameters 1 to 12 are bound exactly as in the insert adapter; only the trailing WHERE
        // parameter is added.
        stmt.bindLong(1, value.id);
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.page_count == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.page_count);
        }
        if (value.issue_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.issue_date);
        }
        if (value.partial_cash == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.partial_cash);
        }
        if (value.pass_cheque == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pass_cheque);
        }
        if (value.permanent_blocked == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.permanent_blocked);
        }
        if (value.reject_cheque == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reject_cheque);
        }
        if (value.temporary_block == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.temporary_block);
        }
        if (value.unused == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.unused);
        }
        if (value.deposite_number == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deposite_number);
        }
        final int _tmp;
        _tmp = value.choosen ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // WHERE parameter: if no row has this id, the UPDATE matches nothing and no row changes.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chequebook";
        return _query;
      }
    };
  }

  @Override
  public void insert(ChequeBookRoom chequeBookRoom) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the work back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChequeBookRoom.insert(chequeBookRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ChequeBookRoom> chequeBookRooms) {
    __db.beginTransaction();
    try {
      // All objects in the list are written in one transaction, so a failure partway through
      // leaves none of them inserted.
      __insertionAdapterOfChequeBookRoom.insert(chequeBookRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChequeBookRoom chequeBookRoom) {
    __db.beginTransaction();
    try {
      // handle binds the object's id and executes the DELETE; the affected-row count it produces
      // is not used here.
      __deletionAdapterOfChequeBookRoom.handle(chequeBookRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChequeBookRoom chequeBookRoom) {
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as insert, applied to a full-row rewrite keyed by id.
      __updateAdapterOfChequeBookRoom.handle(chequeBookRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back to the shared holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // runs the shared DELETE statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChequeBookRoom> select() {
    // All strings are bound with bindString, so ordering by issue_date compares stored text rather
    // than parsed dates.
    final String _sql = "SELECT * FROM chequebook ORDER BY issue_date DESC";
    // The second argument is the number of bind parameters, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPageCount = _cursor.getColumnIndexOrThrow("page_count");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issue_date");
      final int _cursorIndexOfPartialCash = _cursor.getColumnIndexOrThrow("partial_cash");
      final int _cursorIndexOfPassCheque = _cursor.getColumnIndexOrThrow("pass_cheque");
      final int _cursorIndexOfPermanentBlocked = _cursor.getColumnIndexOrThrow("permanent_blocked");
      final int _cursorIndexOfRejectCheque = _cursor.getColumnIndexOrThrow("reject_cheque");
      final int _cursorIndexOfTemporaryBlock = _cursor.getColumnIndexOrThrow("temporary_block");
      final int _cursorIndexOfUnused = _cursor.getColumnIndexOrThrow("unused");
      final int _cursorIndexOfDepositeNumber = _cursor.getColumnIndexOrThrow("deposite_number");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      // The list is presized to the cursor's row count, so an empty table yields an empty list,
      // not null.
      final List<ChequeBookRoom> _result = new ArrayList<ChequeBookRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpPage_count;
        _tmpPage_count = _cursor.getString(_cursorIndexOfPageCount);
        final String _tmpIssue_date;
        _tmpIssue_date = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpPartial_cash;
        _tmpPartial_cash = _cursor.getString(_cursorIndexOfPartialCash);
        final String _tmpPass_cheque;
        _tmpPass_cheque = _cursor.getString(_cursorIndexOfPassCheque);
        final String _tmpPermanent_blocked;
        _tmpPermanent_blocked = _cursor.getString(_cursorIndexOfPermanentBlocked);
        final String _tmpReject_cheque;
        _tmpReject_cheque = _cursor.getString(_cursorIndexOfRejectCheque);
        final String _tmpTemporary_block;
        _tmpTemporary_block = _cursor.getString(_cursorIndexOfTemporaryBlock);
        final String _tmpUnused;
        _tmpUnused = _cursor.getString(_cursorIndexOfUnused);
        final String _tmpDeposite_number;
        _tmpDeposite_number = _cursor.getString(_cursorIndexOfDepositeNumber);
        final ChequeBookRoom _item;
        // id and choosen are not constructor arguments, so they are set on the object after it is
        // built.
        _item = new ChequeBookRoom(_tmpNumber,_tmpPage_count,_tmpIssue_date,_tmpPartial_cash,_tmpPass_cheque,_tmpPermanent_blocked,_tmpReject_cheque,_tmpTemporary_block,_tmpUnused,_tmpDeposite_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        // The constructor sets choosen to true, so this call is what keeps a stored 0 from showing
        // up as chosen; without it, every returned row would be chosen.
        _item.setChoosen(_tmpChoosen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when the mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChequeBookRoom> selectByNumber(String number) {
    // A null number is bound as NULL, and `number = NULL` is never true in SQL, so a null argument
    // returns an empty list rather than rows with a null number.
    final String _sql = "SELECT * FROM chequebook WHERE number = ?";
    // One bind parameter is reserved for the number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, number);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPageCount = _cursor.getColumnIndexOrThrow("page_count");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issue_date");
      final int _cursorIndexOfPartialCash = _cursor.getColumnIndexOrThrow("partial_cash");
      final int _cursorIndexOfPassCheque = _cursor.getColumnIndexOrThrow("pass_cheque");
      final int _cursorIndexOfPermanentBlocked = _cursor.getColumnIndexOrThrow("permanent_blocked");
      final int _cursorIndexOfRejectCheque = _cursor.getColumnIndexOrThrow("reject_cheque");
      final int _cursorIndexOfTemporaryBlock = _cursor.getColumnIndexOrThrow("temporary_block");
      final int _cursorIndexOfUnused = _cursor.getColumnIndexOrThrow("unused");
      final int _cursorIndexOfDepositeNumber = _cursor.getColumnIndexOrThrow("deposite_number");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final List<ChequeBookRoom> _result = new ArrayList<ChequeBookRoom>(_cursor.getCount());
      // Rows are mapped exactly as in select, including overwriting the constructor's default
      // choosen with the stored value.
      while(_cursor.moveToNext()) {
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpPage_count;
        _tmpPage_count = _cursor.getString(_cursorIndexOfPageCount);
        final String _tmpIssue_date;
        _tmpIssue_date = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpPartial_cash;
        _tmpPartial_cash = _cursor.getString(_cursorIndexOfPartialCash);
        final String _tmpPass_cheque;
        _tmpPass_cheque = _cursor.getString(_cursorIndexOfPassCheque);
        final String _tmpPermanent_blocked;
        _tmpPermanent_blocked = _cursor.getString(_cursorIndexOfPermanentBlocked);
        final String _tmpReject_cheque;
        _tmpReject_cheque = _cursor.getString(_cursorIndexOfRejectCheque);
        final String _tmpTemporary_block;
        _tmpTemporary_block = _cursor.getString(_cursorIndexOfTemporaryBlock);
        final String _tmpUnused;
        _tmpUnused = _cursor.getString(_cursorIndexOfUnused);
        final String _tmpDeposite_number;
        _tmpDeposite_number = _cursor.getString(_cursorIndexOfDepositeNumber);
        final ChequeBookRoom _item;
        _item = new ChequeBookRoom(_tmpNumber,_tmpPage_count,_tmpIssue_date,_tmpPartial_cash,_tmpPass_cheque,_tmpPermanent_blocked,_tmpReject_cheque,_tmpTemporary_block,_tmpUnused,_tmpDeposite_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        _item.setChoosen(_tmpChoosen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChequeBookRoom> selectChosen() {
    // Matches the 1/0 encoding written by the adapters, so only rows stored with choosen true come
    // back, newest issue_date text first.
    final String _sql = "SELECT * FROM chequebook WHERE choosen = 1 ORDER BY issue_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPageCount = _cursor.getColumnIndexOrThrow("page_count");
      final int _cursorIndexOfIssueDate = _cursor.getColumnIndexOrThrow("issue_date");
      final int _cursorIndexOfPartialCash = _cursor.getColumnIndexOrThrow("partial_cash");
      final int _cursorIndexOfPassCheque = _cursor.getColumnIndexOrThrow("pass_cheque");
      final int _cursorIndexOfPermanentBlocked = _cursor.getColumnIndexOrThrow("permanent_blocked");
      final int _cursorIndexOfRejectCheque = _cursor.getColumnIndexOrThrow("reject_cheque");
      final int _cursorIndexOfTemporaryBlock = _cursor.getColumnIndexOrThrow("temporary_block");
      final int _cursorIndexOfUnused = _cursor.getColumnIndexOrThrow("unused");
      final int _cursorIndexOfDepositeNumber = _cursor.getColumnIndexOrThrow("deposite_number");
      final int _cursorIndexOfChoosen = _cursor.getColumnIndexOrThrow("choosen");
      final List<ChequeBookRoom> _result = new ArrayList<ChequeBookRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpPage_count;
        _tmpPage_count = _cursor.getString(_cursorIndexOfPageCount);
        final String _tmpIssue_date;
        _tmpIssue_date = _cursor.getString(_cursorIndexOfIssueDate);
        final String _tmpPartial_cash;
        _tmpPartial_cash = _cursor.getString(_cursorIndexOfPartialCash);
        final String _tmpPass_cheque;
        _tmpPass_cheque = _cursor.getString(_cursorIndexOfPassCheque);
        final String _tmpPermanent_blocked;
        _tmpPermanent_blocked = _cursor.getString(_cursorIndexOfPermanentBlocked);
        final String _tmpReject_cheque;
        _tmpReject_cheque = _cursor.getString(_cursorIndexOfRejectCheque);
        final String _tmpTemporary_block;
        _tmpTemporary_block = _cursor.getString(_cursorIndexOfTemporaryBlock);
        final String _tmpUnused;
        _tmpUnused = _cursor.getString(_cursorIndexOfUnused);
        final String _tmpDeposite_number;
        _tmpDeposite_number = _cursor.getString(_cursorIndexOfDepositeNumber);
        final ChequeBookRoom _item;
        _item = new ChequeBookRoom(_tmpNumber,_tmpPage_count,_tmpIssue_date,_tmpPartial_cash,_tmpPass_cheque,_tmpPermanent_blocked,_tmpReject_cheque,_tmpTemporary_block,_tmpUnused,_tmpDeposite_number);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChoosen);
        _tmpChoosen = _tmp != 0;
        // Every row here was selected with choosen = 1, so this always sets true.
        _item.setChoosen(_tmpChoosen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
