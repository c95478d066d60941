package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, not served): one bar,
 * at position x with height y.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
