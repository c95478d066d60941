/*
 * Closes the validity extension sheet, turns the course's extended-validity price into a
 * transaction price and starts the checkout for that course id with an "Extending :" label built
 * from the course name.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchasedCourseModel;

/** The pay button of the validity extension sheet on MyPurchaseActivity: pays for the extension. */
public final class PurchaseClickHandler implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public PurchaseClickHandler(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        activity.paymentBottomSheet.dismiss();
        // getTransactionPrice gives a string that is parsed to a double, so a non-numeric result
        // throws NumberFormatException out of onClick before any checkout starts.
        double amount = Double.parseDouble(activity.purchasePaymentViewModel.getTransactionPrice(course.getExtendedValidityPrice()));
        // The amount is multiplied by 100, so 499.0 reaches launchCheckout as 49900.0.
        activity.launchCheckout(activity, courseId, 1, "Extending : " + courseName, amount * 100, 0, 0);
    }
}
