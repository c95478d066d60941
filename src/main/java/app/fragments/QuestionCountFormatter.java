package app.fragments;

import strings.StringHelper;

public class QuestionCountFormatter extends v6.c_2 {
    @Override
    public String a(float value) {
        // The cast truncates toward zero: 12.9 becomes "12 Questions".
        return StringHelper.concat(new StringBuilder(), (int) value, " Questions");
    }
}
