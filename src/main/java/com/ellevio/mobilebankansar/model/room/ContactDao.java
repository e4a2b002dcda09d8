package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface ContactDao {
    void insert(ContactRoom app);

    void insert(List<ContactRoom> apps);

    void update(ContactRoom app);

    void delete(ContactRoom app);

    void deleteAll();

    List<ContactRoom> select();

    /**
     * Matches the uid column, not the integer row id.
     */
    List<ContactRoom> selectById(String id);

    List<ContactRoom> selectByName(String name);
}
