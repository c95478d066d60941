package common;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

import utils.AppUtils;

/**
 * SliderCourseActivity's click listener, picked by id. 0: the demo OTP dialog's cancel closes it.
 * 1: "Buy course" starts the purchase: without pricing plans at once (plan "-1"), otherwise through
 * the plan sheet.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int id;

    public CoursePurchaseClickListener(SliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        if (id == 0) {
            activity.otpDialog.dismiss();
            return;
        }
        if (activity.course == null) {
            return;
        }
        if (AppUtils.isEmptyList(activity.course.getPricingPlans())) {
            activity.startPurchase("-1");
        } else {
            activity.showDiscountSheet();
        }
    }
}
