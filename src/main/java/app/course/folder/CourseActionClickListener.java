/*
 * Handles clicks on a course item for the screen owned by an AudioClickListener, choosing the
 * action from a mode fixed at construction. Mode 0 opens the course, or an EmiActivity for it when
 * viewing unpurchased courses is off. Mode 1 shares it, and mode 2 records a purchase notification
 * and sets the course state to false in the view model. Any other mode logs a Facebook event when
 * configured and opens course details. Each branch works through the owner's activity, share
 * handler or view model.
 */
package app.course.folder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.FacebookEventLogger;
import app.config.AppConfig;
import logging.Logger;
import utils.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

import java.util.Objects;

public final class CourseActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own actions, and every other value
     * takes the default branch.
     */
    public final int mode;
    public final AudioClickListener owner;
    public final CourseModel course;

    public CourseActionClickListener(AudioClickListener audioClickListener, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.owner = audioClickListener;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioClickListener audioClickListener = this.owner;
                CourseModel courseModel = this.course;
                // Fails fast with NullPointerException when no owner was given; mode 2 has no such
                // check but still dereferences the owner.
                Objects.requireNonNull(audioClickListener);
                if (AppConfig.isViewCourseIfNotPurchased()) {
                    // The id goes through Integer.parseInt, so a non-numeric course id throws
                    // NumberFormatException before the course opens.
                    audioClickListener.activity.logAction("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                    audioClickListener.activity.openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else {
                    Intent intent = new Intent(audioClickListener.activity, EmiActivity.class);
                    // The EMI screen receives the course id under the extra key "itemId".
                    intent.putExtra("itemId", courseModel.getId());
                    audioClickListener.activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                AudioClickListener audioClickListener = this.owner;
                CourseModel courseModel = this.course;
                Objects.requireNonNull(audioClickListener);
                // With dynamic links on, the share carries the id, the name, the "courses" type
                // and the thumbnail; otherwise only the course name is shared as text.
                if (AppConfig.isDynamicLinkEnabled()) {
                    audioClickListener.shareHandler.shareDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                } else {
                    audioClickListener.shareHandler.shareText(courseModel.getCourseName());
                }
                return;
            }
            case 2: {
                AudioClickListener audioClickListener = this.owner;
                CourseModel courseModel = this.course;
                AppUtils.savePurchaseNotification(audioClickListener.activity,
                        new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(),
                                courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                // Runs after the notification is saved and marks this course id with Boolean.FALSE
                // in the view model.
                audioClickListener.viewModel.updateCourseState(courseModel.getId(), Boolean.FALSE);
                return;
            }
            default: {
                AudioClickListener audioClickListener = this.owner;
                CourseModel courseModel = this.course;
                Objects.requireNonNull(audioClickListener);
                boolean noAppId = AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id));
                FacebookEventLogger eventLogger = null;
                // Events are only logged when the Facebook SDK is fully configured
                if (!noAppId && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx app = Appx.instance;
                    eventLogger = new FacebookEventLogger(app);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (eventLogger != null) {
                    eventLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is stored in the view model before openCourseDetails is called.
                Logger.log(courseModel.toString());
                audioClickListener.viewModel.setSelectedCourse(courseModel);
                audioClickListener.activity.openCourseDetails();
                return;
            }
        }
    }
}
