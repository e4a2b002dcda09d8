/*
 * Declares writes, delete-all and string-keyed lookups for ContactDetailRoom objects.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface ContactDetailDao {
    void insert(ContactDetailRoom contactDetailRoom);

    void insert(List<ContactDetailRoom> contactDetailRoomList);

    void update(ContactDetailRoom contactDetailRoom);

    void delete(ContactDetailRoom contactDetailRoom);

    List<ContactDetailRoom> select();

    /**
     * Each lookup takes a String and returns a list, so one key may match zero, one or several
     * details.
     */
    List<ContactDetailRoom> selectById(String id);

    List<ContactDetailRoom> selectByType(String type);

    List<ContactDetailRoom> selectByValue(String value);

    List<ContactDetailRoom> selectByIdContact(String idContact);

    void deleteAll();
}
