/*
 * Declares insert, batch insert, update, delete and delete-all for contacts, plus list-returning
 * lookups over all rows, by id and by name.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface ContactDao {
    void insert(ContactRoom contact);

    void insert(List<ContactRoom> contacts);

    void update(ContactRoom contact);

    void delete(ContactRoom contact);

    void deleteAll();

    List<ContactRoom> select();

    List<ContactRoom> selectById(String id);

    List<ContactRoom> selectByName(String name);
}
