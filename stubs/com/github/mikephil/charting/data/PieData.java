/*
 * Stand-in for MPAndroidChart v2's PieData: the one data set of a pie (the x labels given are not
 * drawn); the value settings made here apply to its data set.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter formatter;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    public float getYValueSum() {
        float sum = 0;
        for (Entry entry : dataSet.getEntries()) {
            sum += entry.getVal();
        }
        return sum;
    }

    public void setDrawValues(boolean drawValues) {
        dataSet.setDrawValues(drawValues);
    }

    public void setValueTypeface(Typeface typeface) {
        dataSet.setValueTypeface(typeface);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setValueTextColor(int color) {
        dataSet.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        dataSet.setValueTextSize(size);
    }
}
