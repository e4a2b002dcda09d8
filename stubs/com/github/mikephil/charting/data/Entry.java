/*
 * Stand-in for MPAndroidChart v2's Entry (the chart library is not served): one value, with an
 * object of the caller's; the chart orders entries by their place in the data set, not by the x
 * index given.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;
    private Object data;

    public Entry(float val, int xIndex) {
        this.val = val;
    }

    public float getVal() {
        return val;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
