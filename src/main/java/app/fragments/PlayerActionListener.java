/*
 * Handles clicks for a CourseUpsellDialog, and the integer mode fixed at construction picks what a
 * click does. Mode 0 toggles the video player between fullscreen landscape and an inline portrait
 * layout. Mode 1 reloads the player, 2 submits the entered OTP for demo verification, and 3 checks
 * a phone number before requesting a demo. Mode 4 stops a timer and closes a dialog, and every
 * other mode submits a coupon for a discount. All views, view models, ids and flags are read from
 * the owner, so the owner must have set them up before any click arrives.
 */
package app.fragments;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import helper.ApiHelper;
import app.listeners.BaseActivity;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import in.aabhasjindal.otptextview.OtpTextView;

public final class PlayerActionListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each have their own case in onClick; any other value falls through to the
     * coupon branch.
     */
    public final int mode;
    /**
     * The dialog is held by reference, so the fullscreen flag this listener flips is the same one
     * the owner and other listeners read.
     */
    public final CourseUpsellDialog owner;

    public PlayerActionListener(CourseUpsellDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CourseUpsellDialog courseUpsellDialog = owner;
                // The flag holds the current state and each branch flips it at its end, so
                // successive clicks alternate between the two layouts.
                if (courseUpsellDialog.isFullscreen) {
                    courseUpsellDialog.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(courseUpsellDialog.getContext(), com.tornevo.officers_academy.R.drawable.exo_controls_fullscreen_enter));
                    // The host activity is cast to BaseActivity, so it must be one. When it has no
                    // player controller, only that call is skipped and the layout still changes.
                    if (((BaseActivity) courseUpsellDialog.getActivity()).getPlayerController() != null) {
                        ((BaseActivity) courseUpsellDialog.getActivity()).getPlayerController().exitFullscreen();
                    }
                    // Restores the system bars and lets orientation follow the device again,
                    // undoing the fullscreen branch's flags.
                    courseUpsellDialog.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    courseUpsellDialog.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    courseUpsellDialog.binding.playerView.setResizeMode(0);
                    // The cast requires the player view to sit directly inside a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) courseUpsellDialog.binding.playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The player view and its container get the same portrait height from one
                    // dimension resource, so they stay aligned.
                    params.height = courseUpsellDialog.getResources().getDimensionPixelSize(com.tornevo.officers_academy.R.dimen.potrairtsize3);
                    courseUpsellDialog.binding.playerView.setLayoutParams(params);
                    courseUpsellDialog.binding.playerContainer.getLayoutParams().height = courseUpsellDialog.getResources().getDimensionPixelSize(com.tornevo.officers_academy.R.dimen.potrairtsize3);
                    courseUpsellDialog.binding.playerContainer.requestLayout();
                    courseUpsellDialog.isFullscreen = false;
                } else {
                    courseUpsellDialog.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(courseUpsellDialog.getContext(), com.tornevo.officers_academy.R.drawable.exo_icon_fullscreen_exit));
                    if (((BaseActivity) courseUpsellDialog.getActivity()).getPlayerController() != null) {
                        ((BaseActivity) courseUpsellDialog.getActivity()).getPlayerController().enterFullscreen();
                    }
                    // Hides both status and navigation bars in sticky immersive mode; sensor
                    // landscape then lets the device turn between the two landscape orientations.
                    courseUpsellDialog.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    courseUpsellDialog.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    courseUpsellDialog.binding.playerView.setResizeMode(2);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) courseUpsellDialog.binding.playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    courseUpsellDialog.binding.playerView.setLayoutParams(params);
                    courseUpsellDialog.binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    courseUpsellDialog.binding.playerContainer.requestLayout();
                    courseUpsellDialog.isFullscreen = true;
                }
                break;
            }
            case 1: {
                CourseUpsellDialog courseUpsellDialog = owner;
                int i = CourseUpsellDialog.DEFAULT_FLAG;
                courseUpsellDialog.reloadPlayer();
                break;
            }
            case 2: {
                CourseUpsellDialog courseUpsellDialog = owner;
                // Sends the test id, the selected course id and the OTP typed into the OTP view,
                // which must be an OtpTextView for the cast.
                courseUpsellDialog.viewModel.requestDemoVerification(courseUpsellDialog.testId, courseUpsellDialog.selectedCourse.getId(), ((OtpTextView) courseUpsellDialog.otpBinding.otpView).getOTP(), courseUpsellDialog.hostActivity);
                break;
            }
            case 3: {
                CourseUpsellDialog courseUpsellDialog = owner;
                // Empty input is checked first, then a length of exactly 10 characters. Only a
                // 10-character entry closes the phone dialog and sends the request, so a
                // 9-character entry shows the 10-digit message and leaves the dialog open.
                if (((EditText) courseUpsellDialog.phoneBinding.phoneInput).getText().toString().isEmpty()) {
                    ApiHelper.showMessage(courseUpsellDialog.hostActivity, com.tornevo.officers_academy.R.string.please_enter_your_phone_number_to_continue, courseUpsellDialog.hostActivity, 1);
                } else if (((EditText) courseUpsellDialog.phoneBinding.phoneInput).getText().toString().length() == 10) {
                    courseUpsellDialog.phoneDialog.dismiss();
                    courseUpsellDialog.viewModel.requestDemo(courseUpsellDialog.testId, courseUpsellDialog.selectedCourse.getId(), ((EditText) courseUpsellDialog.phoneBinding.phoneInput).getText().toString());
                } else {
                    ApiHelper.showMessage(courseUpsellDialog.hostActivity, com.tornevo.officers_academy.R.string.please_enter_10_digit_number, courseUpsellDialog.hostActivity, 1);
                }
                break;
            }
            case 4: {
                CourseUpsellDialog courseUpsellDialog = owner;
                // The timer is stopped before the dialog is dismissed, so it does not keep running
                // once the dialog is gone.
                courseUpsellDialog.timer.stop();
                courseUpsellDialog.dialog.dismiss();
                break;
            }
            default: {
                CourseUpsellDialog courseUpsellDialog = owner;
                // An empty coupon only shows a short toast and sends no request.
                if (courseUpsellDialog.couponBinding.couponInput.getText().toString().isEmpty()) {
                    Toast.makeText(courseUpsellDialog.hostActivity, courseUpsellDialog.getActivity().getResources().getString(com.tornevo.officers_academy.R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the coupon text, an empty second field, the course
                    // purchase-type key as a string and the selected course id.
                    courseUpsellDialog.discountViewModel.discount(courseUpsellDialog.testId, new DiscountRequestModel(courseUpsellDialog.couponBinding.couponInput.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), courseUpsellDialog.selectedCourse.getId()));
                }
            }
        }
    }
}
