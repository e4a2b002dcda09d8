/*
 * Declares the storage operations for deposit summary rows: single and batch insert, delete,
 * update, full or per-number reads, and a capped dashboard read.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface DepositSummaryDao {

    void insert(DepositSummaryRoom room);

    void insert(List<DepositSummaryRoom> list);

    void delete(DepositSummaryRoom room);

    List<DepositSummaryRoom> select();

    void deleteAll();

    List<DepositSummaryRoom> selectByDeposit(String depositNumber);

    List<DepositSummaryRoom> selectByDepositForDashboard(String depositNumber);

    void update(DepositSummaryRoom room);
}
