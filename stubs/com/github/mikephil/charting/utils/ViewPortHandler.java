/*
 * Stand-in for MPAndroidChart v2's ViewPortHandler: the chart's drawing area, handed to a value
 * formatter, which the app reads nothing from.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
