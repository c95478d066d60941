package activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import app.fragments.CourseDetailFragment;
import utils.AppUtils;

/**
 * "Add" on MainActivity's add-on sheet: the buyer takes the add-on with the course. Kind 0 is the
 * study material (paid together with the course), kind 1 the book (its delivery address is asked
 * for first, in CourseDetailFragment).
 */
public final class AddonSheetClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public final int kind;

    public AddonSheetClickListener(MainActivity activity, BottomSheetDialog sheet, CourseModel course, int kind) {
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (kind == 0) {
            activity.studyMaterialSelected = 1;
            // The material's discount price is added to the course price: "200" and "1000" give "1200".
            String price = String.valueOf(Integer.parseInt(course.getStudyMaterial().getDiscountPrice()) + Integer.parseInt(course.getPrice()));
            activity.startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price,
                    activity, 1, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        } else {
            activity.bookSelected2 = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(course.getId()));
            bundle.putInt("itemType", PurchaseType.Course.getKey());
            bundle.putString("courseName", course.getCourseName());
            bundle.putString("amount", AppUtils.getBookAmount(course));
            bundle.putInt("isBookSelected", 1);
            bundle.putString("activity", "MainActivity");
            bundle.putSerializable("courseModel", course);
            Fragment orderDetail = new CourseDetailFragment();
            orderDetail.setArguments(bundle);
            activity.openBookOrderDetail(orderDetail);
        }
    }
}
