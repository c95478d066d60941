package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PurchaseType;

/**
 * "Pay" on a Google Drive course's payment sheet: the sheet closes and the Razorpay checkout
 * starts for the course at its price after any applied coupon.
 */
public final class DrivePaymentClickListener implements View.OnClickListener {

    private final GoogleDriveCourseActivity activity;
    private final int courseId;
    private final String title;
    private final GoogleDriveCourseModel course;
    private final GoogleDriveCourseActivity callbackActivity;

    public DrivePaymentClickListener(GoogleDriveCourseActivity activity, int courseId, String title, GoogleDriveCourseModel course,
            GoogleDriveCourseActivity callbackActivity) {
        this.activity = activity;
        this.courseId = courseId;
        this.title = title;
        this.course = course;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        double amount = Double.parseDouble(activity.discountViewModel.getTransactionPrice(course.getPrice()));
        activity.startPayment(callbackActivity, courseId, PurchaseType.GoogleDriveCourse.getKey(), title, amount * 100, 0, 0);
    }
}
