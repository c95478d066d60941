package ui;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

/**
 * "Have a coupon?" on a course payment sheet of CategorizedCourseActivity (state 0: full payment,
 * 1: EMI): shows the coupon row; its apply button asks the backend for the discount on the selected
 * course, which comes back through the activity's showDiscount.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int state;

    public CouponClickListener(CategorizedCourseActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        activity.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
        activity.paymentBinding.applyCouponButton.setOnClickListener(v -> {
            String code = activity.paymentBinding.couponCode.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            CourseModel course = activity.courseViewModel.getSelectedCourse();
            activity.onRetryClick();
            activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(PurchaseType.Course.getKey()), course.getId()));
        });
    }
}
