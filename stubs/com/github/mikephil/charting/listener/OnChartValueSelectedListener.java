/*
 * Stand-in for MPAndroidChart v2's OnChartValueSelectedListener: told of the slice a tap selects.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight);

    void onNothingSelected();
}
