/*
 * Walks a course from subjects to topics to recorded classes inside one list, using level to
 * record which list the rows show. loadRows starts at the topics when a subjectid argument is
 * given and at the subjects otherwise. The view model answers through the ConceptView callbacks,
 * which refill subjects or topics in row order and set level. A tap at level 0 asks for the
 * subject's topics. A tap at level 1 either starts FreeCourseRecordActivity (with an examid
 * argument) or asks for the topic's concepts, and showConcepts always leaves for another activity.
 * At level 2 taps do nothing.
 */
package app.fragments;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.ConceptView;

/**
 * The recorded classes of a bought course (arguments: courseid): its subjects, then a subject's
 * topics, each loaded through RecordedViewModel; a subject of several topics opens them in
 * PaidCourseTopicActivity, one of a single topic lists it here; a topic opens its recorded classes
 * as PaidCourseTopicActivity does (by its concepts). With an "examid" argument (a free course's
 * exam, whose id keys its topics as a course's does) a topic opens its free classes instead.
 */
public class TopicListFragment extends TitleListFragment implements ConceptView {
    public RecordedViewModel topicViewModel;
    /** The same view model under the name the course subject list's taps use (app.course.folder.ActionClickListener 7). */
    public RecordedViewModel viewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    private final List<MyCourseStudyModel> subjects = new ArrayList<>();
    private final List<AllTopicModel> topics = new ArrayList<>();
    /** 0: subjects shown, 1: topics, 2: recorded classes. */
    private int level;

    @Override
    protected void loadRows() {
        topicViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        // Both fields refer to the same view model instance.
        viewModel = topicViewModel;
        // courseid defaults to an empty string when absent, while a missing subjectid stays null
        // and selects the subject list.
        courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        subjectId = getArguments() == null ? null : getArguments().getString("subjectid");
        if (subjectId != null) {
            level = 1;
            topicViewModel.getAllTopics(courseId, subjectId, this);
        } else {
            level = 0;
            topicViewModel.getCourseSubjects(courseId, this);
        }
    }

    @Override
    protected void onRowClick(int position) {
        if (level == 0 && position < subjects.size()) {
            // subjectId is set before the request so that showTopics and later concept or
            // free-class requests use the tapped subject.
            subjectId = subjects.get(position).getSubjectid();
            topicViewModel.getAllTopics(courseId, subjectId, this);
        } else if (level == 1 && position < topics.size()) {
            topicId = topics.get(position).getTopicid();
            // With an examid, the topic's free classes open at once and no concepts are requested.
            String examId = getArguments() == null ? null : getArguments().getString("examid");
            if (examId != null) {
                Intent intent = new Intent(requireContext(), FreeCourseRecordActivity.class);
                intent.putExtra("examid", examId);
                intent.putExtra("subjectid", subjectId);
                intent.putExtra("topicid", topicId);
                startActivity(intent);
                return;
            }
            topicViewModel.getAllConcepts(courseId, subjectId, topicId, this);
        }
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> data) {
        level = 0;
        subjects.clear();
        List<String> rows = new ArrayList<>();
        if (data != null) {
            subjects.addAll(data);
            for (MyCourseStudyModel subject : data) {
                rows.add(subject.getSubject_name());
            }
        }
        showRows(rows);
    }

    @Override
    public void showTopics(List<AllTopicModel> data) {
        // A multi-topic answer while subjects are shown opens PaidCourseTopicActivity, and level
        // stays 0 so the subject rows remain. One topic, or none, replaces the rows here. When
        // loadRows started at level 1, every answer is listed here whatever its size.
        if (level == 0 && data != null && data.size() > 1) {
            Intent intent = new Intent(requireContext(), PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("isPurchased", getArguments() == null ? null : getArguments().getString("isPurchased"));
            startActivity(intent);
            return;
        }
        level = 1;
        topics.clear();
        List<String> rows = new ArrayList<>();
        if (data != null) {
            topics.addAll(data);
            for (AllTopicModel topic : data) {
                rows.add(topic.getTopic_name());
            }
        }
        showRows(rows);
    }

    @Override
    public void showFeaturedRecords(List<AllRecordModel> data) {
        // Records are shown as text only and stored nowhere, so taps at level 2 have no effect.
        level = 2;
        List<String> rows = new ArrayList<>();
        if (data != null) {
            for (AllRecordModel record : data) {
                rows.add(record.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> data) {
        // Recent records are shown the same way as featured ones.
        showFeaturedRecords(data);
    }

    @Override
    public void showConcepts(List<AllConceptModel> data) {
        // More than one concept opens PaidCourseConceptActivity; a null, empty or single-concept
        // answer opens PaidCourseRecordActivity. For example, 3 concepts go to the concept list,
        // and 1 goes straight to its records.
        Intent intent = new Intent(requireContext(), data != null && data.size() > 1 ? PaidCourseConceptActivity.class : PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("isPurchased", getArguments() == null ? null : getArguments().getString("isPurchased"));
        intent.putExtra("topicid", topicId);
        // conceptid is added only for exactly one concept; an empty answer opens the record screen
        // without it.
        if (data != null && data.size() == 1) {
            intent.putExtra("conceptid", data.get(0).getConceptid());
        }
        startActivity(intent);
    }

    @Override
    public void setConceptLoading(boolean state) {
        if (state) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
