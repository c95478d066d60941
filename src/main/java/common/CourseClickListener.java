package common;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

/**
 * SliderCourseActivity's click listener for two buttons, picked by id. 0: "Request demo" asks the
 * backend for a demo of the course (an OTP follows, onCourseCancel). 1: the payment sheet's
 * alternate pay button pays through the checksum payment (callPaymentApi mode 1, onCourseStart).
 */
public final class CourseClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int id;

    public CourseClickListener(SliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = this.activity;
        if (activity.course == null) {
            return;
        }
        if (id == 0) {
            activity.courseViewModel.requestDemo(activity, activity.course.getId(), activity.course.getPrice());
        } else {
            activity.checkoutDialog.dismiss();
            activity.courseViewModel.callPaymentApi(activity, activity.course, 1, activity.studyMaterialSelected, activity.bookSelected,
                    activity.itemId, activity.itemType, activity.isStudyPass);
        }
    }
}
