/*
 * Declares storage operations for ChequePageRoom records: single and batch insert, delete, update,
 * clearing everything, and lookups by book serial, by id, or all.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface ChequePageDao {

    void insert(ChequePageRoom chequePageRoom);

    void insert(List<ChequePageRoom> chequePageRoom);

    void delete(ChequePageRoom chequePageRoom);

    void update(ChequePageRoom chequePageRoom);

    void deleteAll();

    List<ChequePageRoom> selectByBookSerial(String bookSerial);

    List<ChequePageRoom> selectById(int id);

    List<ChequePageRoom> select();
}
