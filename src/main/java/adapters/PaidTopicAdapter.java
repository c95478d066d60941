package adapters;

import android.view.View;

import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllTopicModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;

/**
 * The topics of a bought course's subject, one line each; a tap asks for the topic's concepts,
 * which decide the next screen (PaidCourseTopicActivity.showConcepts).
 */
public final class PaidTopicAdapter extends TitleRowAdapter<AllTopicModel> {
    private final PaidCourseTopicActivity activity;
    private final TopicSelectionListener listener;

    /** Told which topic was tapped. */
    public interface TopicSelectionListener {
        default void onTopicSelected(AllTopicModel topic) {
        }
    }

    public PaidTopicAdapter(PaidCourseTopicActivity activity, List<AllTopicModel> topics, TopicSelectionListener listener) {
        super(topics);
        this.activity = activity;
        this.listener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    protected String titleOf(AllTopicModel item) {
        return item.getTopic_name();
    }

    @Override
    protected View.OnClickListener clickOf(AllTopicModel item, RowHolder holder) {
        return view -> {
            activity.topicId = item.getTopicid();
            listener.onTopicSelected(item);
            activity.recordedViewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
        };
    }
}
