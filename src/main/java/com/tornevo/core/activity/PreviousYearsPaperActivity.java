package com.tornevo.core.activity;

/**
 * The previous years' papers screen: the free test series list, sold and recorded like the test
 * series screen.
 */
public class PreviousYearsPaperActivity extends TestSeriesActivity {
}
