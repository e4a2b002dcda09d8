/*
 * Declares storage operations for DashboardSettingRoom rows: single and list insert and delete,
 * update, two bulk deletes, and five queries that each return a list.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface DashboardSettingDao {
    void insert(DashboardSettingRoom room);

    void insert(List<DashboardSettingRoom> list);

    void delete(DashboardSettingRoom room);

    void delete(List<DashboardSettingRoom> list);

    void update(DashboardSettingRoom room);

    void deleteAll();

    void deleteAllExceptServices();

    List<DashboardSettingRoom> selectServices();

    List<DashboardSettingRoom> selectChosenDeposits();

    List<DashboardSettingRoom> selectChosenCards();

    List<DashboardSettingRoom> selectChosenLoans();

    List<DashboardSettingRoom> select();
}
