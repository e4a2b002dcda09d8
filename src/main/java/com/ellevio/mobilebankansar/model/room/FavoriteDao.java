/*
 * Declares the operations on stored FavoriteRoom entries: listing all of them or those to sync,
 * inserting one or a list, updating, deleting one or all, and per-kind listings, each of which
 * also has a variant filtered by a number string.
 */
package com.ellevio.mobilebankansar.model.room;

import java.util.List;

public interface FavoriteDao {
    List<FavoriteRoom> select();

    List<FavoriteRoom> selectForSync();

    void insert(FavoriteRoom favoriteRoom);

    void update(FavoriteRoom favoriteRoom);

    void insert(List<FavoriteRoom> favoriteRoom);

    void delete(FavoriteRoom favoriteRoom);

    void deleteAll();

    List<FavoriteRoom> selectCards();

    List<FavoriteRoom> selectDeposits();

    List<FavoriteRoom> selectLoans();

    List<FavoriteRoom> selectIbans();

    List<FavoriteRoom> selectCardServiceCards();

    List<FavoriteRoom> selectBills();

    List<FavoriteRoom> selectPlates();

    List<FavoriteRoom> selectMobiles();

    /**
     * Each lookup by number returns a list, so callers must handle both an empty result and
     * several matches.
     */
    List<FavoriteRoom> selectCardsByNumber(String s_number);

    List<FavoriteRoom> selectIbansByNumber(String s_number);

    List<FavoriteRoom> selectCardServiceCardsByNumber(String s_number);

    List<FavoriteRoom> selectDepositsByNumber(String s_number);

    List<FavoriteRoom> selectLoansByNumber(String s_number);

    List<FavoriteRoom> selectMobilesByNumber(String s_number);

    List<FavoriteRoom> selectPlateByNumber(String s_number);

    List<FavoriteRoom> selectBillById(String s_number);
}
