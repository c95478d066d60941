/*
 * Lists the titles of a course's free classes in the row list that TitleListFragment provides.
 * loadRows reads the course id and folder flag from the arguments and asks RecordedViewModel for
 * free content, passing this fragment as the ConceptView that gets the results. Recent and
 * featured records both become title rows, and the loading flag toggles the base class's loading
 * state; concept, topic and study results are ignored.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.ConceptView;

/** The demo tab of a course (arguments: courseid, isFolderCourse): its free classes. */
public class DemoFragment extends TitleListFragment implements ConceptView {

    @Override
    protected void loadRows() {
        // Missing arguments give an empty id and a non-folder course rather than an error.
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        boolean folderCourse = getArguments() != null && getArguments().getBoolean("isFolderCourse");
        new ViewModelProvider(this).get(RecordedViewModel.class).getFreeContent(courseId, this, folderCourse);
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> list) {
        List<String> rows = new ArrayList<>();
        // A null result shows an empty row list instead of failing.
        if (list != null) {
            for (AllRecordModel record : list) {
                rows.add(record.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    public void showFeaturedRecords(List<AllRecordModel> list) {
        // Featured records replace the rows the same way, so whichever result arrives last is what
        // is shown.
        showRecentRecords(list);
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setConceptLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
