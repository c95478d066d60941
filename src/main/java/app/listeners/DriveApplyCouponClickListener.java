package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

/** "Apply coupon" on a Google Drive course's payment sheet: shows the coupon entry. */
public final class DriveApplyCouponClickListener implements View.OnClickListener {

    private final GoogleDriveCourseActivity activity;
    private final int id;

    public DriveApplyCouponClickListener(GoogleDriveCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.applyCoupon.setVisibility(View.GONE);
        activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
