/*
 * Declares the storage operations for TransactionRoom records. They cover inserts (the single form
 * returns a long), update, delete, and whole or filtered selects by deposit, date range, id or
 * category. They also cover setting a transaction's pfm id and clearing all rows.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface TransactionDao {
    void insert(List<TransactionRoom> transactionRoom);

    long insert(TransactionRoom transactionRoom);

    void update(TransactionRoom transactionRoom);

    void delete(TransactionRoom transactionRoom);

    List<TransactionRoom> select();

    List<TransactionRoom> selectOrderById();

    List<TransactionRoom> selectForLast(String deposit, String startDate, String endDate);

    List<TransactionRoom> selectForLast10(String deposit);

    void updateTransactionPfmId(int tId, int pfmId);

    List<TransactionRoom> selectById(int tId);

    List<TransactionRoom> selectForPfm(String deposit);

    List<TransactionRoom> selectByPfmCategory(int categoryId);

    List<TransactionRoom> selectByDeposit(String deposit);

    void deleteAll();
}
