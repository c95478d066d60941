/*
 * Closes the payment sheet, prices the course with the study-material choice captured at
 * construction, and sends the payment through callPaymentApi with the item id, type and title
 * given to the listener.
 */
package ui;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;

/**
 * The full payment button of CategorizedCourseActivity's payment sheet: pays the course (with the
 * chosen add-on, after the applied coupon) through the in-app checkout.
 */
public final class FullPaymentClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final CourseModel course;
    /**
     * Captured when the listener is built, so a later change to the activity's own flags does not
     * reach this button; CoursePaymentDialogListener reads them live instead.
     */
    public final int studyMaterialSelected;
    public final int bookSelected;
    public final Activity host;

    public FullPaymentClickListener(CategorizedCourseActivity activity, int itemId, int itemType, String title, CourseModel course, int studyMaterialSelected, int bookSelected, Activity host) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.course = course;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        // The course amount for that add-on choice goes through getTransactionPrice before it is
        // charged.
        String price = activity.paymentViewModel.getTransactionPrice(activity.getCourseAmount(course, studyMaterialSelected));
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, title, price, host, 0, studyMaterialSelected, bookSelected);
    }
}
