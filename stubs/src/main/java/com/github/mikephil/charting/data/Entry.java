package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry: one value drawn on a chart.
 */
public class Entry {
}
