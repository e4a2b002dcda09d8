/*
 * Declares operations on branch records: single and bulk insert, update, delete, delete all, a
 * full listing, and a lookup by code.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface BranchDao {

    void insert(BranchRoom record);

    void insert(List<BranchRoom> records);

    void update(BranchRoom record);

    List<BranchRoom> select();

    List<BranchRoom> selectById(String code);

    void delete(BranchRoom record);

    void deleteAll();
}
