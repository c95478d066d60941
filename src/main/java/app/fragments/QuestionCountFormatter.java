/*
 * Chart value formatter that truncates each float to an int, so 12.9 becomes 12, and joins it with
 * " Questions" through StringHelper.concat.
 */
package app.fragments;

import strings.StringHelper;

public class QuestionCountFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return StringHelper.concat(new StringBuilder(), (int) value, " Questions");
    }
}
