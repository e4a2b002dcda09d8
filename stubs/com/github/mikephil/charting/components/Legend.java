/*
 * Stand-in for MPAndroidChart v2's Legend; the stand-in chart draws none, so turning it off
 * changes nothing.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
