package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.TestActivity;

import java.util.List;

/**
 * The language picked in a test's language dialog: "English" (the first) shows the questions as
 * written, any other language shows the translated questions.
 */
public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
    private final TestActivity activity;
    private final List<String> languages;

    public LanguageSelectListener(TestActivity activity, List<String> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.showTranslation = position > 0 && position < languages.size();
        activity.isTranslated = activity.showTranslation;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
