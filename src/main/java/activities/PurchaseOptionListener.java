/*
 * Handles the two buttons of ExampurStyleCourseActivity's add-on sheets; the sheet is dismissed
 * first in every case. Id 1 clears the study material choice and calls the activity's startPayment
 * for the course alone. Any other id sets the activity's bookSelected flag and passes a
 * CourseDetailFragment, with the course and book amount in its arguments, to
 * showBookOrderFragment.
 */
package activities;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import app.fragments.CourseDetailFragment;
import utils.AppUtils;

/**
 * A button of ExampurStyleCourseActivity's add-on sheet, picked by id. 1: "Skip" on the study
 * material sheet pays for the course alone. 0: "Add" on the book sheet adds the book and opens the
 * book order form (CourseDetailFragment) for the delivery address.
 */
public final class PurchaseOptionListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public final int id;

    public PurchaseOptionListener(ExampurStyleCourseActivity activity, BottomSheetDialog sheet, CourseModel course, int id) {
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ExampurStyleCourseActivity activity = this.activity;
        sheet.dismiss();
        // Only id 1 takes this branch; every other id, not just 0, falls through to the book order
        // form.
        if (id == 1) {
            activity.studyMaterialSelected = 0;
            // course.getId() is a string and must parse as an integer, or NumberFormatException is
            // thrown after the sheet has already closed.
            activity.startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(), activity, 0, 0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            return;
        }
        activity.bookSelected = 1;
        // These argument keys are what the fragment gets; the amount comes from
        // AppUtils.getBookAmount, not from the course price, and "activity" names the calling
        // screen as a plain string.
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putInt("isBookSelected", 1);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getBookAmount(course));
        // putSerializable stores the whole CourseModel, so the fragment receives the course itself
        // and not only its id.
        bundle.putSerializable("courseModel", course);
        bundle.putString("activity", "ExampurStyleCourseActivity");
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        activity.showBookOrderFragment(fragment);
    }
}
