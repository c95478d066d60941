/*
 * Handles three kinds of clicks on SliderCourseActivity, chosen by the id given at construction,
 * by reading and changing the activity's public fields directly. Id 0 validates the OTP and hands
 * it to courseViewModel. Id 1 toggles the player between its normal layout and a landscape
 * fullscreen layout tracked by isFullscreen. Any other id swaps the coupon prompt for the coupon
 * input.
 */
package common;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.officers_academy.R;

/**
 * SliderCourseActivity's click listener, picked by id. 0: the demo OTP dialog's submit sends the
 * OTP for checking (CourseViewModel.requestDemoVerification). 1: the player's fullscreen button
 * enters fullscreen (landscape, no bars) or leaves it. 3: "Have a coupon?" on the payment sheet
 * opens the coupon field.
 */
public final class CourseActionClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int id;

    public CourseActionClickListener(SliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        switch (id) {
            case 0: {
                String otp = activity.otpView.getOTP();
                // A null or blank OTP only shows a toast, leaving the dialog open for another try.
                if (otp == null || otp.trim().isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes before the request is sent and is not reopened here if
                // verification fails.
                activity.otpDialog.dismiss();
                activity.courseViewModel.requestDemoVerification(activity, activity.course.getId(), otp, activity);
                return;
            }
            case 1: {
                // isFullscreen is the only toggle state; exiting is left to the activity's
                // exitFullscreen.
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                    return;
                }
                activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit));
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().hide();
                }
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // The player view and its container are both stretched to MATCH_PARENT; the cast
                // requires playerView's layout params to be RelativeLayout ones.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerView.setLayoutParams(params);
                activity.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerLayout.requestLayout();
                // Set last, so the next click on this button takes the exit path above.
                activity.isFullscreen = true;
                return;
            }
            default:
                activity.checkoutBinding.couponLayout.setVisibility(View.GONE);
                activity.checkoutBinding.couponInputLayout.setVisibility(View.VISIBLE);
        }
    }
}
