/*
 * Declares the operations on LoanInstallmentRoom records: insert one or a list, update, delete,
 * delete all, and query all, by loan number or id.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface LoanInstallmentDao {

    void insert(LoanInstallmentRoom room);

    void insert(List<LoanInstallmentRoom> list);

    void update(LoanInstallmentRoom room);

    void delete(LoanInstallmentRoom room);

    void deleteAll();

    List<LoanInstallmentRoom> select();
    List<LoanInstallmentRoom> selectByLoanNumber(String loanNumber);
    List<LoanInstallmentRoom> selectById(int id);

}
