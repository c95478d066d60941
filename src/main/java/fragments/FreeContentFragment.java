/*
 * Lists the titles of a course's free recorded content and plays the tapped one. loadRows reads
 * the arguments that newInstance packs, asks a fragment-scoped RecordedViewModel for the content,
 * and gets it back through the ConceptView callbacks, which keep the models in records in row
 * order. A tap stores the matching model on the activity-scoped VideoRecordViewModel and then
 * starts StreamingActivity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.view.callback.ConceptView;

/**
 * The free content of a course ("courseId"; "isFolder" for folder-wise courses) from
 * RecordedViewModel.getFreeContent, by title; a tap plays the video.
 */
public class FreeContentFragment extends TitleListFragment implements ConceptView {
    /** Loads the free content (the course's recorded-content model). */
    public RecordedViewModel courseViewModel;
    public String courseId = "";
    /** Whether the course is folder-wise (the content then comes from the linked-course API). */
    public boolean contentType;
    /**
     * Models in the same order as the rows, so a row position indexes straight into this list; it
     * is replaced on each delivery.
     */
    private final List<AllRecordModel> records = new ArrayList<>();

    public static FreeContentFragment newInstance(String courseId, boolean isFolder) {
        FreeContentFragment fragment = new FreeContentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        arguments.putBoolean("isFolder", isFolder);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        courseViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        if (getArguments() != null) {
            // Missing keys fall back to an empty course id and a course that is not folder-wise.
            courseId = getArguments().getString("courseId", "");
            contentType = getArguments().getBoolean("isFolder", false);
        }
        // Passes this fragment as the callback: the content arrives in showRecentRecords or
        // showFeaturedRecords, and the loading state arrives through setConceptLoading.
        courseViewModel.getFreeContent(courseId, this, contentType);
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> data) {
        // Cleared first so a repeated delivery replaces the list instead of appending to it; a
        // null list leaves zero rows.
        records.clear();
        List<String> rows = new ArrayList<>();
        if (data != null) {
            records.addAll(data);
            for (AllRecordModel record : data) {
                rows.add(record.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    public void showFeaturedRecords(List<AllRecordModel> data) {
        // Featured records are shown the same way and replace whatever records were listed before.
        showRecentRecords(data);
    }

    /**
     * Concepts, topics and study lists are not part of this screen, so these callbacks do nothing.
     */
    @Override
    public void showConcepts(List<AllConceptModel> data) {
    }

    @Override
    public void showTopics(List<AllTopicModel> data) {
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> data) {
    }

    @Override
    public void setConceptLoading(boolean state) {
        if (state) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    protected void onRowClick(int position) {
        // The record is stored on the activity-scoped view model before the streaming activity is
        // started. The position comes from a row built from records, so records.get(position)
        // matches the tapped title.
        new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class).setSelectedRecordVideo(records.get(position));
        startActivity(new Intent(requireContext(), StreamingActivity.class));
    }
}
