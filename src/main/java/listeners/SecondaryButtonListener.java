/*
 * The same steps run whatever the id. The add-on sheet is dismissed, both add-on flags on the
 * activity are reset to 0, and the payment sheet is shown for the course price alone. Resetting
 * both flags means an add-on chosen on an earlier sheet is not left selected.
 */
package listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The "Skip" button of FitAppSliderCourseActivity's add-on sheet (id 1 study material, 0 book):
 * the add-on is left out and the payment sheet opens for the course alone.
 */
public final class SecondaryButtonListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public final int id;

    public SecondaryButtonListener(FitAppSliderCourseActivity activity, BottomSheetDialog sheet, CourseModel course, int id) {
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        activity.isStudyMaterialSelected = 0;
        activity.isBookSelected = 0;
        // The course price string is parsed and multiplied by 100, so "2000" becomes 200000, the
        // same scale as the Add path. A price that is not a whole number makes parseInt throw.
        activity.showPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                Integer.parseInt(course.getPrice()) * 100, 0, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }
}
