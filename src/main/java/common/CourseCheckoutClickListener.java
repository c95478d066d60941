package common;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * SliderCourseActivity's payment sheet "Apply" coupon button (id 3): an empty field is refused,
 * otherwise the coupon is checked for the course under the sheet's item type.
 */
public final class CourseCheckoutClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int itemType;
    public final int id;

    public CourseCheckoutClickListener(SliderCourseActivity activity, int itemType, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        String code = activity.checkoutBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(itemType), activity.course.getId()));
    }
}
