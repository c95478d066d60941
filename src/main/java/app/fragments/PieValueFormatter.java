package app.fragments;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Slice values of a test result's time chart: whole percent of the time spent, e.g. "40 %". */
public class PieValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return (int) value + " %";
    }
}
