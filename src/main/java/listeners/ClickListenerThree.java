/*
 * One class serves two buttons, and the id given at construction picks the branch. Any id other
 * than 0 takes the coupon path. Both branches need the course that the screen's course reply
 * stores.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * FitAppSliderCourseActivity's click listener, picked by id. 0: "View course" opens the course
 * (MyCourseActivity). 1: the payment sheet's coupon button checks the typed coupon for the course.
 */
public final class ClickListenerThree implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int id;

    public ClickListenerThree(FitAppSliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        // Until the course details arrive, course is null and a tap does nothing.
        if (activity.course == null) {
            return;
        }
        if (id == 0) {
            activity.openMyCourse(activity.course.getId(), activity.course.getTest_series_id(), activity.course.getIsPaid());
            return;
        }
        // The code is trimmed, so input made only of spaces counts as empty and gets the coupon
        // alert.
        String code = activity.mainBinding.couponCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the code, an empty second field, the item type as text and the
        // course id. The screen is passed in to receive the discount result.
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(activity.itemType), activity.course.getId()));
    }
}
