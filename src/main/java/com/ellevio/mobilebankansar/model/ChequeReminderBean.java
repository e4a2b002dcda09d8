/*
 * Groups one ChequeBookRoom with a list of ChequePageRoom entries so they can be passed around as
 * one object. Both fields start null and are filled only through the setters.
 */
package com.ellevio.mobilebankansar.model;

import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.ellevio.mobilebankansar.model.room.ChequePageRoom;

import java.util.List;

public class ChequeReminderBean {
    private ChequeBookRoom chequeBook;

    public ChequeBookRoom getChequeBook() {
        return chequeBook;
    }

    public void setChequeBook(ChequeBookRoom chequeBook) {
        this.chequeBook = chequeBook;
    }

    public List<ChequePageRoom> getCheques() {
        return cheques;
    }

    public void setCheques(List<ChequePageRoom> cheques) {
        this.cheques = cheques;
    }

    private List<ChequePageRoom> cheques;
}
