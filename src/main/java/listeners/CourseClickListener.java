/*
 * Reads the selected course and its total price with the study-material and book choices stored on
 * the screen. It then closes the payment sheet and starts payment mode 1 for the item this
 * listener was built with.
 */
package listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;

/**
 * The course payment sheet's secondary pay button: pays for the selected course through the
 * alternate (checksum) payment instead of the in-app checkout.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public CourseClickListener(CourseActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The course must already be selected in the view model, because getCourseName() is called
        // on it below without a null check.
        CourseModel course = activity.courseViewModel.getSelectedCourse();
        String amount = activity.courseViewModel.getTotalPrice(course, activity.studyMaterialSelected, activity.bookSelected);
        // The sheet may never have been created, so it is dismissed only if it exists.
        if (activity.paymentSheet != null) {
            activity.paymentSheet.dismiss();
        }
        // The item type is stored on the screen before the payment call starts.
        activity.itemType = itemType;
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, course.getCourseName(), amount, activity, 1, activity.studyMaterialSelected, activity.bookSelected);
    }
}
