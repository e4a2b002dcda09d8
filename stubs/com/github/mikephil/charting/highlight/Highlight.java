/*
 * Stand-in for MPAndroidChart v2's Highlight: the selection handed to the chart's listener along
 * with the entry, which the app reads nothing from.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
