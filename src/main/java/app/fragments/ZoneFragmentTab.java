package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.RecordListView;
import app.view.callback.StudyListView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of my zone or of study material. With recorded true it lists the recorded classes; with
 * false the study material's e-books (type "1").
 */
public class ZoneFragmentTab extends TitleListFragment implements RecordListView, StudyListView {
    private static final int LIMIT = 20;
    private final boolean recorded;

    public ZoneFragmentTab() {
        this(false);
    }

    public ZoneFragmentTab(boolean recorded) {
        this.recorded = recorded;
    }

    @Override
    protected void loadRows() {
        if (recorded) {
            new ViewModelProvider(this).get(RecordedViewModel.class).getRecentClasses(this, LIMIT);
        } else {
            new ViewModelProvider(this).get(StudyMaterialViewModel.class).getStudyMaterialsByType("1", this);
        }
    }

    @Override
    public void showRecordList(List<? extends AllRecordModel> recordList) {
        List<String> titles = new ArrayList<>();
        if (recordList != null) {
            for (AllRecordModel record : recordList) {
                titles.add(record.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void onRecordListRefresh() {
        showRows(null);
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
        List<String> titles = new ArrayList<>();
        if (studyList != null) {
            for (StudyModel material : studyList) {
                titles.add(material.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void onStudyRefresh() {
        showRows(null);
    }
}
