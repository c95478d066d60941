package app.fragments;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X labels of a test result's bar chart: the bars at 0, 1 and 2 are the correct, incorrect and
 * unattempted questions.
 */
public class XAxisLabelFormatter extends ValueFormatter {
    private static final String[] LABELS = {"Correct", "Incorrect", "Unattempted"};

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        return index >= 0 && index < LABELS.length ? LABELS[index] : "";
    }
}
