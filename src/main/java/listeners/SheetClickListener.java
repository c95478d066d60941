package listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The add-on sheets of the course purchase: id 1 is "add" on the study material sheet (the
 * material is bought with the course), id 0 is "skip" on the book sheet (the course alone). Either
 * way the sheet closes and the payment sheet opens at the resulting price.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int id;

    public SheetClickListener(CourseActivity activity, BottomSheetDialog dialog, CourseModel course, int id) {
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        int courseId = Integer.parseInt(course.getId());
        if (id == 1) {
            activity.studyMaterialSelected = 1;
            String price = String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice()));
            activity.showPaymentSheet(courseId, PurchaseType.Course.getKey(), course.getCourseName(), price, activity, 1, 0, details);
        } else {
            activity.bookSelected = 0;
            activity.showPaymentSheet(courseId, PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(), activity, 0, 0, details);
        }
    }
}
