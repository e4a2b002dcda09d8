/*
 * Groups a list of BranchBean entries with two lists of AtmBean entries. Nothing here assigns
 * them, so each getter returns null until the fields are filled from outside.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public class BranchesDataBean {

    private List<AtmBean> cashlesses;

    private List<BranchBean> branches;

    private List<AtmBean> atMs;

    public List<AtmBean> getAtMs() {
        return this.atMs;
    }

    public List<BranchBean> getBranches() {
        return this.branches;
    }

    public List<AtmBean> getCashlesses() {
        return this.cashlesses;
    }
}
