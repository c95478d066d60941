package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

/** "Apply coupon" on the payment sheet of a teacher's course: shows the coupon entry. */
public final class TeacherApplyCouponClickListener implements View.OnClickListener {

    private final TeacherDetailsActivity activity;
    private final int id;

    public TeacherApplyCouponClickListener(TeacherDetailsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.applyCoupon.setVisibility(View.GONE);
        activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
