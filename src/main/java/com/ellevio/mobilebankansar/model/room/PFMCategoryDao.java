/*
 * Declares the read, insert, update and delete operations callers use on PFMCategoryRoom records,
 * including filtering by credit type and fetching the single unknown-category record.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface PFMCategoryDao {
    List<PFMCategoryRoom> select();

    List<PFMCategoryRoom> selectByType(String creditType);

    PFMCategoryRoom selectUnknownCategory();

    void insert(List<PFMCategoryRoom> categoryRooms);

    void insert(PFMCategoryRoom categoryRoom);

    void delete(PFMCategoryRoom categoryRoom);

    void deleteAll();

    void update(PFMCategoryRoom category);    // single object
}
