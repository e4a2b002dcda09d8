/*
 * Holds a drawer item's id, title and icon, fixed once built, and a selection flag, the only field
 * that can change after construction.
 */
package com.ellevio.mobilebankansar.model;

/**
 * One item of the main screen's drawer.
 */
public final class NavigationDrawerBean {
    private final int id;
    private final String title;
    private final int icon;
    /**
     * Not final, so the highlight can move between items without rebuilding them.
     */
    private boolean selected;

    public NavigationDrawerBean(int id, String title, int icon, boolean selected) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
