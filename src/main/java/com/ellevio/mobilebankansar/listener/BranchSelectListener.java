package com.ellevio.mobilebankansar.listener;

import com.ellevio.mobilebankansar.model.AtmBean;
import com.ellevio.mobilebankansar.model.BranchBean;

/**
 * A branch or an ATM chosen on a screen that lists them.
 */
public interface BranchSelectListener {
    void onBranchSelected(String id, BranchBean branchBean);

    void onAtmSelected(String id, AtmBean atmBean);
}
