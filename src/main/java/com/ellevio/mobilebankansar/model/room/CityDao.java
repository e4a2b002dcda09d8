/*
 * Declares the insert, select, update and delete operations for CityRoom records.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface CityDao {
    void insert(CityRoom city);

    void insert(List<CityRoom> city);


    List<CityRoom> select();

    List<CityRoom> selectById(int id);

    void deleteAll();

    void delete(CityRoom city);

    void update(CityRoom city);
}
