/*
 * One CourseModel arrives through showCourse; start, end, retry and cancel are argument-free
 * signals, and onDemoVerified defaults to a no-op.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

public interface CourseActionView extends BaseView {
    void showCourse(CourseModel course);
    void onCourseStart();
    void onCourseEnd();
    void onCourseRetry();
    void onCourseCancel();

    /** The demo OTP was accepted (CourseViewModel.requestDemoVerification). */
    default void onDemoVerified() {
    }
}
