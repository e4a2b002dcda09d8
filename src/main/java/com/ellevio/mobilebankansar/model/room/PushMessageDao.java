/*
 * Declares the storage operations for push messages: single and bulk insert, update, delete,
 * reading every row, and clearing the table.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface PushMessageDao {
    void insert(List<PushMessageRoom> pushmessageRoom);

    void insert(PushMessageRoom pushmessageRoom);

    void update(PushMessageRoom pushmessageRoom);

    void delete(PushMessageRoom pushmessageRoom);

    List<PushMessageRoom> select();

    void deleteAll();
}
