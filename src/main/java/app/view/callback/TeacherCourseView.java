package app.view.callback;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Adds a course display plus start, end, retry and cancel hooks to BaseView.
 */
public interface TeacherCourseView extends BaseView {
    void showTeacherCourse(TeacherPaidCourseModel course);
    void onTeacherStart();
    void onTeacherEnd();
    void onTeacherRetry();
    void onTeacherCancel();

    /** The Razorpay order for the teacher's course exists; go on to checkout. */
    default void onTeacherOrderCreated() {
        onTeacherRetry();
    }

    /** Payment was initiated in the alternate (non-Razorpay) mode. */
    default void onTeacherAlternatePayment() {
        onTeacherStart();
    }
}
