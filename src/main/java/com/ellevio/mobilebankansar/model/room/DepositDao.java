/*
 * Declares the storage operations for DepositRoom objects: single and list inserts, single delete
 * and update, bulk deletes of everything or by a status string, and list-returning selects, some
 * filtered by a number or status string passed in.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface DepositDao {
    void insert(DepositRoom depositRoom);

    void insert(List<DepositRoom> depositRoomList);

    void delete(DepositRoom depositRoom);

    void update(DepositRoom depositRoom);

    void deleteAll();

    List<DepositRoom> select();

    List<DepositRoom> selectByNumber(String number);

    List<DepositRoom> selectByStatus(String status);

    List<DepositRoom> selectChosen();

    List<DepositRoom> selectChosenLegals();

    List<DepositRoom> selectChosenLegalsByStatus(String status);

    List<DepositRoom> selectChosenActuals();

    List<DepositRoom> selectChosenActualsByStatus(String status);

    List<DepositRoom> selectPfmEnableds();

    List<DepositRoom> selectAllOrderByType();

    void deleteAllByStatus(String status);
}
