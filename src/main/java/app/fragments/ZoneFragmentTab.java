/*
 * One tab class serving two lists, chosen by the recorded flag. With the flag set, it shows the
 * latest recorded classes from RecordedViewModel (LIMIT of them); otherwise it shows the type "1"
 * study materials from StudyMaterialViewModel. Both answers become title rows. Only study
 * materials are kept in materials for taps, so a tap on a recorded class does nothing here.
 * loadRows reads the flag back from the arguments, so the no-argument constructor the system uses
 * still ends up with the saved choice.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.RecordListView;
import app.view.callback.StudyListView;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of my zone or of study material. With recorded true it lists the recorded classes; with
 * false the study material's e-books (type "1"): a free or bought one opens in the PDF viewer, a
 * paid one is bought on the study material screen.
 */
public class ZoneFragmentTab extends TitleListFragment implements RecordListView, StudyListView {
    /**
     * Passed to getRecentClasses as the number of recorded classes to ask for.
     */
    private static final int LIMIT = 20;
    private boolean recorded;
    private final List<StudyModel> materials = new ArrayList<>();

    public ZoneFragmentTab() {
        // Defaults to the study material list. When the system recreates the fragment through this
        // constructor, it then restores the saved arguments over these.
        this(false);
    }

    /** The flag is also kept in the arguments, read back when the system recreates the tab. */
    public ZoneFragmentTab(boolean recorded) {
        this.recorded = recorded;
        Bundle arguments = new Bundle();
        arguments.putBoolean("recorded", recorded);
        setArguments(arguments);
    }

    @Override
    protected void loadRows() {
        // The argument wins over the field; the field is only the fallback when there are no
        // arguments or no such key.
        recorded = getArguments() == null ? recorded : getArguments().getBoolean("recorded", recorded);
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
        materials.clear();
        if (studyList != null) {
            materials.addAll(studyList);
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

    @Override
    protected void onRowClick(int position) {
        // Recorded rows have no tap action, and positions outside materials are ignored.
        if (recorded || position < 0 || position >= materials.size()) {
            return;
        }
        StudyModel material = materials.get(position);
        // Free or already bought items open in the PDF viewer with their link, title and save
        // flag. The others go to the purchase flow, but only when the host is
        // StudyMaterialActivity.
        if ("1".equals(material.getFreeStatus()) || "1".equals(material.getPurchasedStatus())) {
            startActivity(new Intent(requireContext(), PdfViewerActivity.class).putExtra("url", material.getPdfLink())
                    .putExtra("title", material.getTitle()).putExtra("save_flag", material.getSaveFlag()));
        } else if (requireActivity() instanceof StudyMaterialActivity) {
            ((StudyMaterialActivity) requireActivity()).buyStudyMaterial(Integer.parseInt(material.getId()), material.getTitle(), material);
        }
    }
}
