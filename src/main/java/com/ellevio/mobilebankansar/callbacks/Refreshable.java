package com.ellevio.mobilebankansar.callbacks;

/**
 * Redraws from the data stored on the device; a page calls it on its host after a reload.
 */
public interface Refreshable {
    void refresh();
}
