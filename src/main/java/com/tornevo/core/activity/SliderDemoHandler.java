/*
 * Handles the Retrofit reply for a single course lookup. A failed, unsuccessful or empty reply
 * only logs and shows a toast. A good reply takes the first course in the data list, stores it on
 * the activity and in its course view model, and writes it into the activity's views, showing or
 * hiding each count, feature, price, installment and demo control by a string test on that field.
 * The demo area becomes the thumbnail, a YouTube player whose PlayerInitListener later cues the
 * course's demo, or the activity's own player. The handler ends by calling applyDiscount with the
 * course id.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import app.config.AppConfig;
import app.listeners.ActionClickListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The reply to SliderCourseActivity's getCourseById: puts the course on the screen (name, counts,
 * price, features, description, thumbnail or demo video), asks for its featured coupons and wires
 * "View demo" (ActionClickListener 22).
 */
public final class SliderDemoHandler implements Callback<CourseResponseModel> {
    public final SliderCourseActivity sliderActivity;
    public final SliderCourseActivity activity;

    public SliderDemoHandler(SliderCourseActivity activity) {
        this.sliderActivity = activity;
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
        CourseResponseModel body = response.body();
        // The empty-list test guards get(0) below, so a reply with no courses never reaches it.
        if (!response.isSuccessful() || body == null || AppUtils.isEmptyList(body.getData())) {
            Logger.debug("getCourseById onResponse " + response.code());
            Toast.makeText(activity, "Course not found", Toast.LENGTH_SHORT).show();
            return;
        }
        CourseModel course = body.getData().get(0);
        // This must be set before the YouTube branch, because PlayerInitListener reads
        // activity.course when the player becomes ready.
        activity.course = course;
        activity.courseViewModel.setSelectedCourse(course);

        activity.nameText.setText(course.getCourseName());
        activity.videoText.setText(course.getVideoCount());
        activity.pdfText.setText(course.getPdfCount());
        activity.testText.setText(course.getTestCount());
        // A count of "12" shows its row; an empty count or "0" hides it.
        activity.videoLayout.setVisibility(isCount(course.getVideoCount()) ? View.VISIBLE : View.GONE);
        activity.pdfLayout.setVisibility(isCount(course.getPdfCount()) ? View.VISIBLE : View.GONE);
        activity.testLayout.setVisibility(isCount(course.getTestCount()) ? View.VISIBLE : View.GONE);
        setFeature(activity.feature1Text, course.getCourseFeature1());
        setFeature(activity.feature2Text, course.getCourseFeature2());
        setFeature(activity.feature3Text, course.getCourseFeature3());
        setFeature(activity.feature4Text, course.getCourseFeature4());
        setFeature(activity.feature5Text, course.getCourseFeature5());
        com.paytm.pgsdk.e.o(course.getCourseDescription(), activity.descriptionText);

        // A free course (price 0) shows "Free" instead of the price row.
        boolean free = "0".equals(course.getPrice());
        activity.freeLayout.setVisibility(free ? View.VISIBLE : View.GONE);
        activity.priceLayout.setVisibility(free ? View.GONE : View.VISIBLE);
        activity.priceText.setText(course.getPrice());
        activity.mrpText.setText(course.getMrp());
        // The old price shows only when it is present and differs from the price: an MRP of "999"
        // with a price of "499" shows both, while an MRP equal to the price hides the MRP text and
        // its rupee sign.
        boolean discounted = !AppUtils.isEmptyString(course.getMrp()) && !course.getMrp().equals(course.getPrice());
        activity.mrpText.setVisibility(discounted ? View.VISIBLE : View.GONE);
        activity.rupeeMrpText.setVisibility(discounted ? View.VISIBLE : View.GONE);
        activity.discountRangeText.setText(course.getPriceKicker());
        // An isPaid value of "1" turns the button into "View Course"; every other value uses the
        // configured buy-now text.
        activity.buyButtonText.setText("1".equals(course.getIsPaid()) ? "View Course" : AppConfig.getBuyNowText());
        String installment = course.getInstallmentAmount();
        // The installment row shows for a value such as "1500" and stays hidden for an empty
        // value, "-1" or "0".
        activity.courseInstallmentLayout.setVisibility(!AppUtils.isEmptyString(installment) && !"-1".equals(installment) && !"0".equals(installment) ? View.VISIBLE : View.GONE);
        activity.requestDemoLayout.setVisibility("1".equals(course.getDemoEnabled()) ? View.VISIBLE : View.GONE);
        activity.viewDemoButton.setVisibility(AppConfig.isViewCourseIfNotPurchased() ? View.VISIBLE : View.GONE);
        activity.viewDemoButton.setOnClickListener(new ActionClickListener(this, 22));

        // The demo picks the player as onResume does: an 11-character value is a YouTube id,
        // anything else a media URL; with no demo the thumbnail shows.
        String demo = course.getCourseDemoVideo();
        if (AppUtils.isEmptyString(demo)) {
            activity.playerLayout.setVisibility(View.GONE);
            activity.imageOutline.setVisibility(View.VISIBLE);
            Glide.with(activity).load(course.getCourseThumbnail()).into(activity.thumbnailImage);
        } else if (activity.isValidVideoId(demo)) {
            activity.playerLayout.setVisibility(View.GONE);
            activity.webViewLayout.setVisibility(View.VISIBLE);
            // A new listener is made for each reply, and the player is set up only when the
            // activity has a YouTube fragment.
            activity.youtubeListener = new PlayerInitListener(activity);
            if (activity.youtubeFragment != null) {
                activity.youtubeFragment.initialize(util.YouTubeConfig.API_KEY, activity.youtubeListener);
            }
        } else {
            activity.playerLayout.setVisibility(View.VISIBLE);
            activity.initializePlayer(demo);
        }
        // Only a folder-wise flag of exactly "1" is passed as true.
        activity.applyDiscount(course.getId(), "1".equals(course.getFolderWiseCourse()));
    }

    @Override
    public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
        Logger.debug("getCourseById onFailure " + t.getMessage());
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A count counts only when it is non-empty and not "0".
     */
    private static boolean isCount(String count) {
        return !AppUtils.isEmptyString(count) && !"0".equals(count);
    }

    /**
     * The text is set even when the view is hidden, so a feature's view and its visibility always
     * match the latest course.
     */
    private static void setFeature(android.widget.TextView view, String feature) {
        view.setText(feature);
        view.setVisibility(AppUtils.isEmptyString(feature) ? View.GONE : View.VISIBLE);
    }

    /** Cues the course's demo video once the YouTube player is ready. */
    public static final class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
        public final SliderCourseActivity activity;

        public PlayerInitListener(SliderCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
            // A restored player keeps its earlier state, and with no course stored nothing is
            // cued.
            if (!wasRestored && activity.course != null) {
                // cueVideo loads the video ready to play without starting playback.
                player.cueVideo(activity.course.getCourseDemoVideo());
            }
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
            Logger.debug("YouTube player failed: " + error);
        }
    }
}
