package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight: which drawn value is selected.
 */
public class Highlight {
}
