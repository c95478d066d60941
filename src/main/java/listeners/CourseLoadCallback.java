/*
 * On a successful reply with at least one course, it takes the first course and stores it on the
 * screen in three places: course, courseModel and the view model's selection. The click listeners
 * read it from there. It then fills the views and decides which buttons show. A failed, bodiless
 * or empty reply, and a network failure, only log and show a toast.
 */
package listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import app.config.AppConfig;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The reply to FitAppSliderCourseActivity's getCourseDetails: puts the course on the screen
 * (name, teacher, price, duration, features, logo) and starts its demo video; a bought course
 * shows "View course" instead of "Buy".
 */
public final class CourseLoadCallback implements Callback<CourseResponseModel> {
    public final FitAppSliderCourseActivity activity;

    public CourseLoadCallback(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
        CourseResponseModel body = response.body();
        // One check covers a non-2xx code, a null body and an empty data list. In each case the
        // screen and its stored course stay as they were.
        if (!response.isSuccessful() || body == null || AppUtils.isEmptyList(body.getData())) {
            Logger.debug("getCourseDetails onResponse " + response.code());
            Toast.makeText(activity, "Course not found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first course in the data list is used; any others are ignored.
        CourseModel course = body.getData().get(0);
        FitAppSliderCourseActivity activity = this.activity;
        activity.course = course;
        activity.courseModel = course;
        activity.courseViewModel.setSelectedCourse(course);

        activity.nameView.setText(course.getCourseName());
        activity.instructorView.setText(course.getTeacherName());
        activity.instructorView.setVisibility(AppUtils.isEmptyString(course.getTeacherName()) ? View.GONE : View.VISIBLE);
        activity.priceView.setText(course.getPrice());
        activity.mrpView.setText(course.getMrp());
        // The prices are compared as strings. For example, mrp "999" and price "499" differ, so
        // the MRP and its rupee sign show; an empty mrp, or an mrp equal to the price, hides both.
        boolean discounted = !AppUtils.isEmptyString(course.getMrp()) && !course.getMrp().equals(course.getPrice());
        activity.mrpView.setVisibility(discounted ? View.VISIBLE : View.GONE);
        activity.rupeeMrpView.setVisibility(discounted ? View.VISIBLE : View.GONE);
        activity.discountRangeView.setText(course.getPriceKicker());
        // With no end date the duration line is blank, whatever the start date is.
        activity.durationView.setText(AppUtils.isEmptyString(course.getEndDate()) ? "" : course.getStartDate() + " - " + course.getEndDate());
        setFeature(activity.feature1View, course.getCourseFeature1());
        setFeature(activity.feature2View, course.getCourseFeature2());
        setFeature(activity.feature3View, course.getCourseFeature3());
        setFeature(activity.feature4View, course.getCourseFeature4());
        setFeature(activity.feature5View, course.getCourseFeature5());
        Glide.with(activity).load(course.getCourseThumbnail()).into(activity.courseLogoView);

        // A course counts as bought only when isPaid is exactly "1"; any other value, including
        // null, leaves the Buy layout showing.
        boolean bought = "1".equals(course.getIsPaid());
        activity.buyCourseLayout.setVisibility(bought ? View.GONE : View.VISIBLE);
        activity.viewCourseLayout.setVisibility(bought ? View.VISIBLE : View.GONE);
        activity.buyNowView.setText(AppConfig.getBuyNowText());
        // The demo request row needs demoEnabled set to "1" and a course that is not bought.
        activity.requestDemoLayout.setVisibility("1".equals(course.getDemoEnabled()) && !bought ? View.VISIBLE : View.GONE);

        // Without a demo video link, the player view is hidden instead of initialised.
        if (!AppUtils.isEmptyString(course.getCourseDemoVideo())) {
            activity.initializePlayer(course.getCourseDemoVideo());
        } else {
            activity.playerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
        Logger.debug("getCourseDetails onFailure " + t.getMessage());
        // The toast shows the error's own message.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // A feature row shows only when the course has text for it.
    private static void setFeature(TextView view, String feature) {
        // The text is set even when the row is hidden, so the view always holds the course's
        // current value.
        view.setText(feature);
        view.setVisibility(AppUtils.isEmptyString(feature) ? View.GONE : View.VISIBLE);
    }
}
