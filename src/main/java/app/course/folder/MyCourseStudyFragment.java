package app.course.folder;

import android.view.View;

import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

/**
 * The subjects of a bought course, one line per name (the recorded-classes tab,
 * TopicListFragment); a tap asks the host for the subject's topics (ClickDispatcher 4).
 */
public class MyCourseStudyFragment extends TitleRowAdapter<MyCourseStudyModel> {

    /** The page that lists a chosen subject's topics (a TopicListFragment). */
    public interface StudyTopicHost {
    }

    public final StudyTopicHost host;
    /** The same page, as the topics' host. */
    public final StudyTopicHost topicHost;

    public MyCourseStudyFragment(StudyTopicHost host, List<MyCourseStudyModel> subjects) {
        super(subjects);
        this.host = host;
        this.topicHost = host;
    }

    @Override
    protected String titleOf(MyCourseStudyModel item) {
        return item.getSubject_name();
    }

    @Override
    protected View.OnClickListener clickOf(MyCourseStudyModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 4);
    }
}
