/*
 * Stand-in for MPAndroidChart v2's Entry (the chart library is not served): one value at an x
 * index, with an object of the caller's.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;
    private final int xIndex;
    private Object data;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
