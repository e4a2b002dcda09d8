/*
 * Declares the data-access operations on TransactionLogRoom rows: inserting, updating and deleting
 * one row or a list, reading or clearing all rows, and five list queries named for charges, card
 * services, bills, loans and transfers.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface TransactionLogDao {
    void insert(TransactionLogRoom transactionLog);

    void insert(List<TransactionLogRoom> transactionLogs);

    void update(TransactionLogRoom transactionLog);

    void delete(TransactionLogRoom transactionLog);

    void delete(List<TransactionLogRoom> transactionLogs);

    List<TransactionLogRoom> select();

    void deleteAll();

    List<TransactionLogRoom> selectCharges();

    List<TransactionLogRoom> selectCardServices();

    List<TransactionLogRoom> selectBills();

    List<TransactionLogRoom> selectLoans();

    List<TransactionLogRoom> selectTransfers();
}
