package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The add-on sheets of CategorizedCourseActivity: id 0 is "add" on the study material sheet (bought
 * with the course), id 1 is "skip" on the book sheet (the course alone). The sheet closes and the
 * payment flow starts with that choice.
 */
public final class CourseSheetClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int id;

    public CourseSheetClickListener(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel course, int id) {
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        if (id == 0) {
            activity.studyMaterialSelected = 1;
            activity.startPaymentFlow(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, activity, 1, 0, details);
        } else {
            activity.bookSelected = 0;
            activity.startPaymentFlow(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, activity, 0, 0, details);
        }
    }
}
