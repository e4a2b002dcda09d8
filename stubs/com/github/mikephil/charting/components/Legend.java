/*
 * Stand-in for MPAndroidChart v2's Legend; the stand-in chart draws none, and keeps whether one is
 * wanted.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
