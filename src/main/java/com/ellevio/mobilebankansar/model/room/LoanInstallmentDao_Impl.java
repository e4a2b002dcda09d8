/*
 * Stores, changes and reads loan installment rows in the SQLite table loaninstallment through
 * Room's runtime helpers. The constructor builds one insert, one delete, one update and one
 * delete-all statement against the given database and keeps them for the object's life. Each write
 * method runs its statement inside its own transaction, which commits only if the statement
 * finishes without throwing. The three read methods share one pattern: run a SELECT, look up
 * column positions by name, and turn each row into a LoanInstallmentRoom through its
 * eight-argument constructor plus two setters. Column order in every statement must match the bind
 * indexes used by the adapters.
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

public class LoanInstallmentDao_Impl implements LoanInstallmentDao {
  /**
   * Every statement and query in this class runs against this database; it is passed in once and
   * never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binding of all ten columns, reused by both insert
   * overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLoanInstallmentRoom;

  /**
   * Deletes by primary key only, so any other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLoanInstallmentRoom;

  /**
   * Rewrites all ten columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLoanInstallmentRoom;

  /**
   * Statement that wipes the table; deleteAll borrows it with acquire and hands it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoanInstallmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoanInstallmentRoom = new EntityInsertionAdapter<LoanInstallmentRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so an object whose id was left at 0 is not
        // stored with key 0. OR REPLACE means a row that clashes with an existing one on a unique
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `loaninstallment`(`id`,`paid_amount`,`unpaid_amount`,`delay_day`,`pay_date`,`pay_status`,`penalty`,`loan_number`,`reminder_time`,`reminder_job_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanInstallmentRoom value) {
        // Indexes 1 to 10 follow the column list in the query above; each String column binds SQL
        // NULL when its field is null rather than passing null to bindString.
        stmt.bindLong(1, value.id);
        if (value.paid_amount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.paid_amount);
        }
        if (value.unpaid_amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unpaid_amount);
        }
        if (value.delay_day == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.delay_day);
        }
        if (value.pay_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pay_date);
        }
        if (value.pay_status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pay_status);
        }
        if (value.penalty == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.penalty);
        }
        if (value.loan_number == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loan_number);
        }
        if (value.reminder_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.reminder_time);
        }
        if (value.reminder_job_ids == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.reminder_job_ids);
        }
      }
    };
    this.__deletionAdapterOfLoanInstallmentRoom = new EntityDeletionOrUpdateAdapter<LoanInstallmentRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `loaninstallment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanInstallmentRoom value) {
        // Only the id is bound, so two objects with the same id delete the same row.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLoanInstallmentRoom = new EntityDeletionOrUpdateAdapter<LoanInstallmentRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `loaninstallment` SET `id` = ?,`paid_amount` = ?,`unpaid_amount` = ?,`delay_day` = ?,`pay_date` = ?,`pay_status` = ?,`penalty` = ?,`loan_number` = ?,`reminder_time` = ?,`reminder_job_ids` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanInstallmentRoom value) {
        // Index 1 sets the id and index 11 selects the row by it; both come from value.id, so an
        // update never changes a row's key. Example: an object with id 7 runs SET id = 7, ...
        // WHERE id = 7, and if no row has id 7 nothing is written.
        stmt.bindLong(1, value.id);
        if (value.paid_amount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.paid_amount);
        }
        if (value.unpaid_amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unpaid_amount);
        }
        if (value.delay_day == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.delay_day);
        }
        if (value.pay_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pay_date);
        }
        if (value.pay_status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pay_status);
        }
        if (value.penalty == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.penalty);
        }
        if (value.loan_number == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loan_number);
        }
        if (value.reminder_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.reminder_time);
        }
        if (value.reminder_job_ids == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.reminder_job_ids);
        }
        // This binds the WHERE-clause id, which is the eleventh placeholder, so it must stay last.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no parameters, so it needs no binding before
        // execute.
        final String _query = "DELETE FROM loaninstallment";
        return _query;
      }
    };
  }

  @Override
  public void insert(LoanInstallmentRoom userQuestion) {
    // If the adapter throws, setTransactionSuccessful is never reached and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoanInstallmentRoom.insert(userQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<LoanInstallmentRoom> userQuestion) {
    // All rows go in one transaction. If the third of five rows fails, the first two are rolled
    // back as well and none remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoanInstallmentRoom.insert(userQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LoanInstallmentRoom userQuestion) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's id; a missing row deletes nothing and raises no
      // error.
      __deletionAdapterOfLoanInstallmentRoom.handle(userQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LoanInstallmentRoom userQuestion) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE; a row that no longer exists stays absent and is not inserted.
      __updateAdapterOfLoanInstallmentRoom.handle(userQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to the shared holder even when execute throws.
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

  @Override
  public List<LoanInstallmentRoom> select() {
    // Reads every row; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM loaninstallment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The finally block closes this cursor and releases the query object even when a column lookup
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are looked up once, by name, before the loop; getColumnIndexOrThrow fails if the
      // result lacks any of the ten columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfUnpaidAmount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      final int _cursorIndexOfDelayDay = _cursor.getColumnIndexOrThrow("delay_day");
      final int _cursorIndexOfPayDate = _cursor.getColumnIndexOrThrow("pay_date");
      final int _cursorIndexOfPayStatus = _cursor.getColumnIndexOrThrow("pay_status");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loan_number");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
      // The list is sized from the row count so that it does not have to grow while it is filled.
      final List<LoanInstallmentRoom> _result = new ArrayList<LoanInstallmentRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoanInstallmentRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaidAmount);
        final String _tmpDelay_day;
        _tmpDelay_day = _cursor.getString(_cursorIndexOfDelayDay);
        final String _tmpPay_date;
        _tmpPay_date = _cursor.getString(_cursorIndexOfPayDate);
        final String _tmpPay_status;
        _tmpPay_status = _cursor.getString(_cursorIndexOfPayStatus);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpLoan_number;
        _tmpLoan_number = _cursor.getString(_cursorIndexOfLoanNumber);
        // The constructor takes only eight fields, so the two reminder columns are filled by the
        // setters right after it; without those calls both would stay null.
        _item = new LoanInstallmentRoom(_tmpId,_tmpPaid_amount,_tmpUnpaid_amount,_tmpDelay_day,_tmpPay_date,_tmpPay_status,_tmpPenalty,_tmpLoan_number);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        _item.setReminder_time(_tmpReminder_time);
        final String _tmpReminder_job_ids;
        _tmpReminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
        _item.setReminder_job_ids(_tmpReminder_job_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoanInstallmentRoom> selectById(final int id) {
    // Filters by id; the result is still a list, and it is empty when no row matches.
    final String _sql = "SELECT * FROM loaninstallment WHERE loaninstallment.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query has only one placeholder, so the id is bound to index 1.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfUnpaidAmount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      final int _cursorIndexOfDelayDay = _cursor.getColumnIndexOrThrow("delay_day");
      final int _cursorIndexOfPayDate = _cursor.getColumnIndexOrThrow("pay_date");
      final int _cursorIndexOfPayStatus = _cursor.getColumnIndexOrThrow("pay_status");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loan_number");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
      final List<LoanInstallmentRoom> _result = new ArrayList<LoanInstallmentRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoanInstallmentRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaidAmount);
        final String _tmpDelay_day;
        _tmpDelay_day = _cursor.getString(_cursorIndexOfDelayDay);
        final String _tmpPay_date;
        _tmpPay_date = _cursor.getString(_cursorIndexOfPayDate);
        final String _tmpPay_status;
        _tmpPay_status = _cursor.getString(_cursorIndexOfPayStatus);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpLoan_number;
        _tmpLoan_number = _cursor.getString(_cursorIndexOfLoanNumber);
        _item = new LoanInstallmentRoom(_tmpId,_tmpPaid_amount,_tmpUnpaid_amount,_tmpDelay_day,_tmpPay_date,_tmpPay_status,_tmpPenalty,_tmpLoan_number);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        _item.setReminder_time(_tmpReminder_time);
        final String _tmpReminder_job_ids;
        _tmpReminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
        _item.setReminder_job_ids(_tmpReminder_job_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoanInstallmentRoom> selectByLoanNumber(final String loan_number) {
    final String _sql = "SELECT * FROM loaninstallment WHERE loaninstallment.loan_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null loan number binds SQL NULL. Because loan_number = NULL is never true in SQL, the call
    // then returns an empty list rather than the rows with no loan number.
    if (loan_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loan_number);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfUnpaidAmount = _cursor.getColumnIndexOrThrow("unpaid_amount");
      final int _cursorIndexOfDelayDay = _cursor.getColumnIndexOrThrow("delay_day");
      final int _cursorIndexOfPayDate = _cursor.getColumnIndexOrThrow("pay_date");
      final int _cursorIndexOfPayStatus = _cursor.getColumnIndexOrThrow("pay_status");
      final int _cursorIndexOfPenalty = _cursor.getColumnIndexOrThrow("penalty");
      final int _cursorIndexOfLoanNumber = _cursor.getColumnIndexOrThrow("loan_number");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfReminderJobIds = _cursor.getColumnIndexOrThrow("reminder_job_ids");
      final List<LoanInstallmentRoom> _result = new ArrayList<LoanInstallmentRoom>(_cursor.getCount());
      // Uses the same row-to-object mapping as select and selectById, so a change to the columns
      // must be made in all three loops.
      while(_cursor.moveToNext()) {
        final LoanInstallmentRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        final String _tmpUnpaid_amount;
        _tmpUnpaid_amount = _cursor.getString(_cursorIndexOfUnpaidAmount);
        final String _tmpDelay_day;
        _tmpDelay_day = _cursor.getString(_cursorIndexOfDelayDay);
        final String _tmpPay_date;
        _tmpPay_date = _cursor.getString(_cursorIndexOfPayDate);
        final String _tmpPay_status;
        _tmpPay_status = _cursor.getString(_cursorIndexOfPayStatus);
        final String _tmpPenalty;
        _tmpPenalty = _cursor.getString(_cursorIndexOfPenalty);
        final String _tmpLoan_number;
        _tmpLoan_number = _cursor.getString(_cursorIndexOfLoanNumber);
        _item = new LoanInstallmentRoom(_tmpId,_tmpPaid_amount,_tmpUnpaid_amount,_tmpDelay_day,_tmpPay_date,_tmpPay_status,_tmpPenalty,_tmpLoan_number);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        _item.setReminder_time(_tmpReminder_time);
        final String _tmpReminder_job_ids;
        _tmpReminder_job_ids = _cursor.getString(_cursorIndexOfReminderJobIds);
        _item.setReminder_job_ids(_tmpReminder_job_ids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
