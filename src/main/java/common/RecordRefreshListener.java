/*
 * Turns a swipe-to-refresh gesture into a reload, chosen by the id given at construction. The
 * untyped target is cast to the screen type that the id expects, and only id 5 is handled.
 */
package common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PaidCourseRecordActivity;

/**
 * The app's pull-to-refresh listener, made with its screen and an id. 5: PaidCourseRecordActivity
 * loads its records again.
 */
public final class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Object target;
    private final int id;

    public RecordRefreshListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onRefresh() {
        switch (id) {
            case 5: {
                // If id 5 was paired with any other screen type, this cast throws
                // ClassCastException.
                PaidCourseRecordActivity activity = (PaidCourseRecordActivity) target;
                // The course, subject, topic and concept ids are read from the screen at refresh
                // time, not when the listener was built.
                activity.recordedViewModel.getAllRecorded(activity.courseId, activity.subjectId, activity.topicId, activity.conceptId, activity);
                break;
            }
            default:
                // Any other id fails on its first refresh instead of doing nothing.
                throw new IllegalStateException("No refresh action with id " + id);
        }
    }
}
