/*
 * Declares the persistence operations for auto-transfer records: read all, filter by source
 * deposit or by serial, insert one or many, update, delete one or all.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface AutoTransferDao {

    List<AutoTransferRoom> select();

    List<AutoTransferRoom> selectByDepositNumber(String depoNum);

    List<AutoTransferRoom> selectBySerial(String ser);

    void insert(AutoTransferRoom autoTransferRoom);

    void insert(List<AutoTransferRoom> autoTransferRoom);

    void update(AutoTransferRoom autoTransferRoom);

    void delete(AutoTransferRoom autoTransferRoom);

    void deleteAll();
}
