/*
 * Handles clicks on a video course detail screen; caseId picks one of four actions. Case 0 toggles
 * mute from the stored VIDEO_MUTE flag, case 1 resumes playback and clears IS_VIDEO_PAUSED, and
 * case 2 sends the typed coupon for a course discount. Every other caseId dismisses the dialog and
 * starts an installment payment. The listener reads the owner fragment's fields directly, so the
 * prefs, player, bindings, view models and course it uses must be set before a click arrives.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import app.dialog.AppDialog;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final VideoCourseDetailFragment owner;

    public CourseDetailClickListener(VideoCourseDetailFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Asks for the opposite of the stored flag; a missing key counts as not muted, so
                // the first tap mutes.
                if (owner.prefs.getBoolean("VIDEO_MUTE", false)) {
                    owner.setMute(false);
                    return;
                } else {
                    owner.setMute(true);
                    return;
                }
            case 1:
                com.google.android.exoplayer2.ExoPlayer exoPlayer = owner.player;
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                }
                // The pause flag is cleared even when no player exists yet.
                owner.prefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
            case 2:
                // An empty coupon field shows an alert and sends no request.
                if (owner.paymentsBinding.couponInput.getText().toString().length() == 0) {
                    Toast.makeText(owner.activity, owner.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = owner.paymentViewModel;
                VideoCourseDetailFragment videoCourseDetailFragment = owner.videoCourseDetailFragment;
                // The purchase type key is sent as a string, along with the course id and the
                // coupon text.
                paymentViewModel.discount(videoCourseDetailFragment, new DiscountRequestModel(
                        owner.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), owner.course.getId()));
                return;
            // Any caseId other than 0, 1 or 2 lands here.
            default:
                AppDialog dialog = owner.dialog;
                dialog.dismiss();
                // The installment amount is parsed as a double and rounded, so "499.5" becomes
                // 500. The course id must be an integer string, or parseInt throws
                // NumberFormatException.
                owner.bharatXViewModel.initiatePayment(owner, Math.round(Double.parseDouble(owner.course.getInstallmentAmount())), PurchaseType.Course.getKey(), Integer.parseInt(owner.course.getId()), owner.paymentsBinding.couponInput.getText().toString());
                return;
        }
    }
}
