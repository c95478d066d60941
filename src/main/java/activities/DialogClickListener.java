package activities;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * ExampurStyleCourseActivity's click listener, picked by id. 0: the demo request dialog's cancel
 * closes it. 1: the payment sheet's coupon button checks the typed coupon for the selected course
 * (an empty field is refused).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final int id;

    public DialogClickListener(ExampurStyleCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ExampurStyleCourseActivity activity = this.activity;
        if (id == 0) {
            activity.demoRequestDialog.dismiss();
            return;
        }
        String code = activity.paymentBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        CourseModel course = activity.courseViewModel.getSelectedCourse();
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(activity.itemType), course != null ? course.getId() : ""));
    }
}
