package com.ellevio.mobilebankansar.listener;

/**
 * A screen that acts on the action bar's three icons (index 0, 1 or 2).
 */
public interface MenuClickListener {
    void onMenuClick(int index);
}
