/*
 * Dismisses the payment sheet, prices the selected course with its add-on flags, and starts the
 * payment through courseViewModel, passing the activity twice and mode 1.
 */
package activities;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;

/**
 * ExampurStyleCourseActivity's payment sheet "other payment" button (id 1): pays for the selected
 * course through the alternate checksum payment (callPaymentApi mode 1, onStatusChanged).
 */
public final class ItemActionListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public ItemActionListener(ExampurStyleCourseActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ExampurStyleCourseActivity activity = this.activity;
        activity.paymentSheet.dismiss();
        CourseModel course = activity.courseViewModel.getSelectedCourse();
        // The total comes from courseViewModel using the activity's current studyMaterialSelected
        // and bookSelected, and the same two flags are passed again to callPaymentApi.
        String amount = activity.courseViewModel.getTotalPrice(course, activity.studyMaterialSelected, activity.bookSelected);
        // itemId and itemType are the constructor's values rather than values read from the course
        // object.
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, course.getCourseName(), amount, activity, 1,
                activity.studyMaterialSelected, activity.bookSelected);
    }
}
