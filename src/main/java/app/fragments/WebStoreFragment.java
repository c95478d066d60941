/*
 * Loads the study materials of type "4", shows their titles as rows and opens a tapped item's
 * pdfLink outside the app through ACTION_VIEW. items keeps the models in the same order as the
 * rows, so onRowClick can find a model by its position.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.StudyListView;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

/** The web store tab of study material: the items of type "4", each opening its link in the browser. */
public class WebStoreFragment extends TitleListFragment implements StudyListView {
    private final List<StudyModel> items = new ArrayList<>();

    @Override
    protected void loadRows() {
        new ViewModelProvider(this).get(StudyMaterialViewModel.class).getStudyMaterialsByType("4", this);
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
        // Cleared first so no entries from an earlier answer remain; a null list leaves it empty
        // and shows no rows.
        items.clear();
        List<String> titles = new ArrayList<>();
        if (studyList != null) {
            items.addAll(studyList);
            for (StudyModel item : studyList) {
                titles.add(item.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void onStudyRefresh() {
        showRows(null);
    }

    @Override
    protected void onRowClick(int position) {
        // Ignores taps whose position lies outside the current items, for example after a shorter
        // or empty answer.
        if (position < 0 || position >= items.size()) {
            return;
        }
        String link = items.get(position).getPdfLink();
        // A missing or empty link does nothing, instead of starting an intent with an empty URI.
        if (link != null && !link.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
