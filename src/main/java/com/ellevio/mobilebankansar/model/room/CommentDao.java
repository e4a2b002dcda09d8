/*
 * Declares the write, delete-all and read-all operations on stored CommentRoom objects, with no
 * filtered lookup.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface CommentDao {
    void insert(CommentRoom commentRoom);

    void insert(List<CommentRoom> list);

    void update(CommentRoom commentRoom);

    void delete(CommentRoom commentRoom);

    void deleteAll();

    List<CommentRoom> select();
}
