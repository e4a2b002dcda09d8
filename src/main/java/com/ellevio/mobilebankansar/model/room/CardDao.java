/*
 * Declares the card table operations: single and bulk insert, delete, update, four queries and
 * clearing all rows.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface CardDao {

    void insert(CardRoom card);

    void insert(List<CardRoom> cards);

    void delete(CardRoom card);

    void update(CardRoom card);

    List<CardRoom> select();

    List<CardRoom> selectChosen();

    List<CardRoom> selectByPan(String pan);

    List<CardRoom> selectOrderByType();

    void deleteAll();

}
