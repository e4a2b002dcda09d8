/*
 * Declares cheque book table operations: single and bulk insert, delete, update, three queries
 * including a lookup by number, and clearing all rows.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface ChequeBookDao {

    void insert(ChequeBookRoom chequeBook);

    void insert(List<ChequeBookRoom> chequeBooks);

    void delete(ChequeBookRoom chequeBook);

    void update(ChequeBookRoom chequeBook);

    List<ChequeBookRoom> select();

    List<ChequeBookRoom> selectChosen();

    List<ChequeBookRoom> selectByNumber(String number);

    void deleteAll();

}
