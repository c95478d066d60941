/*
 * Handles clicks on a course row of CourseListAdapter, with a mode fixed at construction. Mode 0
 * always shows course details, after logging the course and, when the Facebook keys are set, a
 * view-details event. Any other mode opens paid courses directly and shows details for the rest,
 * without the event. Whenever details are shown, the course is first stored as the selected course
 * in the adapter's view model.
 */
package app.course.folder;

import android.os.Bundle;
import android.view.View;

import app.analytics.FacebookEventLogger;
import logging.Logger;
import utils.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.officers_academy.R;

import java.util.Objects;

public final class CourseClickListener implements View.OnClickListener {

    /**
     * 0 takes the logging branch; every other value takes the paid check.
     */
    public final int mode;
    public final CourseListAdapter owner;
    public final CourseModel course;

    public CourseClickListener(CourseListAdapter adapter, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseListAdapter adapter = this.owner;
                CourseModel courseModel = this.course;
                Objects.requireNonNull(adapter);
                Logger.log(courseModel.toString());
                boolean noAppId = AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id));
                FacebookEventLogger eventLogger = null;
                // Events are only logged when the Facebook SDK is fully configured
                if (!noAppId && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx app = Appx.instance;
                    eventLogger = new FacebookEventLogger(app);
                }
                // The event bundle carries the course id, the fixed type "Course" and the course
                // name.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (eventLogger != null) {
                    eventLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                adapter.viewModel.setSelectedCourse(courseModel);
                adapter.activity.showCourseDetails();
                return;
            }
            default: {
                CourseListAdapter adapter = this.owner;
                CourseModel courseModel = this.course;
                Objects.requireNonNull(adapter);
                // Comparing from the literal keeps a null isPaid from throwing; null or any value
                // other than "1" shows details.
                if ("1".equals(courseModel.getIsPaid())) {
                    // Paid courses skip the selected-course state and go straight to
                    // openPaidCourse.
                    adapter.activity.openPaidCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else {
                    Logger.log(courseModel.toString());
                    adapter.viewModel.setSelectedCourse(courseModel);
                    adapter.activity.showCourseDetails();
                }
                return;
            }
        }
    }
}
