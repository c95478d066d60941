package common;

import android.content.DialogInterface;

import com.tornevo.core.activity.SliderCourseActivity;

/**
 * SliderCourseActivity's payment sheet closing (id 2): a coupon applied on it is dropped, so the
 * next sheet starts without one.
 */
public final class CourseDismissListener implements DialogInterface.OnDismissListener {
    public final SliderCourseActivity activity;
    public final int id;

    public CourseDismissListener(SliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.paymentViewModel.resetDiscountModel();
    }
}
