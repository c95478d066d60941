/*
 * Handles the two "Add" paths of the add-on sheet. The sheet is dismissed first, then the matching
 * add-on flag on the activity is set to 1 before either the payment sheet or the book order
 * fragment is shown. The flag stays on the activity for later steps to read. Any id other than 1
 * takes the book path.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import app.fragments.CourseDetailFragment;
import utils.AppUtils;

/**
 * The "Add" button of FitAppSliderCourseActivity's add-on sheet, picked by id. 1: the study
 * material is added and the payment sheet opens for course + study material. 0: the book is added
 * and the book order form (CourseDetailFragment) asks for the delivery address.
 */
public final class PrimaryButtonListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public final int id;

    public PrimaryButtonListener(FitAppSliderCourseActivity activity, BottomSheetDialog sheet, CourseModel course, int id) {
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        sheet.dismiss();
        if (id == 1) {
            activity.isStudyMaterialSelected = 1;
            // Both prices must be whole-number strings, because a decimal or empty value makes
            // parseInt throw. For example, price "2000" plus a study material discount price of
            // "500" gives 2500.
            int price = Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice());
            // The amount is passed multiplied by 100, so 2500 becomes 250000.
            activity.showPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price * 100,
                    1, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            // This return keeps the study material path from also running the book path below.
            return;
        }
        activity.isBookSelected = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putInt("isBookSelected", 1);
        bundle.putString("courseName", course.getCourseName());
        // Here the amount is a string from AppUtils.getAmountWithBook and is not multiplied by
        // 100, unlike the study material path.
        bundle.putString("amount", AppUtils.getAmountWithBook(course));
        bundle.putString("activity", "FitAppSliderCourseActivity");
        bundle.putSerializable("courseModel", course);
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
    }
}
