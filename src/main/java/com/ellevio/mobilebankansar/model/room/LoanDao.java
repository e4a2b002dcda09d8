/*
 * Declares the stored-loan operations: listing all, chosen, or ordered by type, inserting one or a
 * list, updating, and deleting.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface LoanDao {
    List<LoanRoom> select();

    List<LoanRoom> selectChosen();

    List<LoanRoom> selectOrderByType();

    void insert(LoanRoom loanRoom);

    void update(LoanRoom loanRoom);

    void insert(List<LoanRoom> loanRoom);

    void delete(LoanRoom loanRoom);

    void deleteAll();
}
