/*
 * Closes the payment sheet, prices the view model's selected course with the activity's current
 * add-on choice, and sends the payment through callPaymentApi with the course's id and name.
 */
package ui;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The alternate pay button of CategorizedCourseActivity's payment sheet: pays for the selected
 * course (with its chosen add-on) through the alternate checksum payment.
 */
public final class CoursePaymentDialogListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int id;

    public CoursePaymentDialogListener(CategorizedCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        CourseModel course = activity.courseViewModel.getSelectedCourse();
        // The add-on flags are read from the activity at click time, not captured when the
        // listener was built.
        String amount = activity.paymentViewModel.getTransactionPrice(activity.getCourseAmount(course, activity.studyMaterialSelected));
        // Passes 1 where the full and EMI pay buttons pass 0; parseInt throws if the course id is
        // not numeric.
        activity.courseViewModel.callPaymentApi(activity, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), amount, activity, 1,
                activity.studyMaterialSelected, activity.bookSelected);
    }
}
