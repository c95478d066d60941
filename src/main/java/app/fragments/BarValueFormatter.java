package app.fragments;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Values drawn above a test result's bars: the number of questions, e.g. "12". */
public class BarValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
