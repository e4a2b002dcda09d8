package com.ellevio.mobilebankansar.model.room;

/**
 * Row of the `city` table (see HamrahBankAnsarDatabase_Impl); ids come from the server.
 */
public class CityRoom {
    public int id;
    public String name;
    public int stateId;

    public CityRoom(int id, String name, int stateId) {
        this.id = id;
        this.name = name;
        this.stateId = stateId;
    }
}
