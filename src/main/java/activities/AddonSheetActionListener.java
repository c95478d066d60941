/*
 * Dismisses the add-on sheet and clears MainActivity's flag for the declined add-on. It then
 * starts payment for the course at its own price, with no add-on amount added.
 */
package activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

/**
 * "Skip" on MainActivity's add-on sheet (kind 0 study material, kind 1 book): the course alone is
 * bought, at its own price, without the add-on.
 */
public final class AddonSheetActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public final int kind;

    public AddonSheetActionListener(MainActivity activity, BottomSheetDialog sheet, CourseModel course, int kind) {
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        // Only kind 0 clears studyMaterialSelected; every other kind value clears bookSelected2.
        if (kind == 0) {
            activity.studyMaterialSelected = 0;
        } else {
            activity.bookSelected2 = 0;
        }
        // The course id must parse as an int, or NumberFormatException is thrown after the sheet
        // is already gone. The two zeros after activity sit where AddonSheetClickListener passes
        // 1, 0 when the material is added.
        activity.startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(),
                activity, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }
}
