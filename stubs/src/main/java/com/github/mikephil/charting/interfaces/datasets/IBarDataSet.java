package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's IBarDataSet (com.github.PhilJay:MPAndroidChart, not served): a
 * series of bars.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
