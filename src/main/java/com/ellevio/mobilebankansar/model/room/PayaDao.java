/*
 * Declares the storage operations for PayaRoom records: single and bulk insert, delete, update,
 * clearing all rows, and lookups by deposit number or reference id.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface PayaDao {

    void insert(PayaRoom paya);

    void insert(List<PayaRoom> payaRoomList);

    void delete(PayaRoom paya);

    void update(PayaRoom paya);

    void deleteAll();

    List<PayaRoom> selectByDeposit(String depositNumber);

    List<PayaRoom> select();

    List<PayaRoom> selectByReferenceId(String referenceId);

}
