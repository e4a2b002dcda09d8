package com.ellevio.mobilebankansar.callbacks;

/**
 * Fetches the page's data from the server again and shows it.
 */
public interface Reloadable {
    void reload();
}
