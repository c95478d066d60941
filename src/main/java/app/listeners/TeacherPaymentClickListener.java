package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * "Pay" on the payment sheet of a teacher's Google Drive course: the sheet closes and the Razorpay
 * checkout starts for the course at its price after any applied coupon.
 */
public final class TeacherPaymentClickListener implements View.OnClickListener {

    private final TeacherDetailsActivity activity;
    private final int courseId;
    private final int itemType;
    private final String title;
    private final GoogleDriveCourseModel course;
    private final GoogleDriveCourseActivity driveCourseActivity;
    private final int id;

    public TeacherPaymentClickListener(TeacherDetailsActivity activity, int courseId, int itemType, String title,
            GoogleDriveCourseModel course, GoogleDriveCourseActivity driveCourseActivity, int id) {
        this.activity = activity;
        this.courseId = courseId;
        this.itemType = itemType;
        this.title = title;
        this.course = course;
        this.driveCourseActivity = driveCourseActivity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        double amount = Double.parseDouble(activity.discountViewModel.getTransactionPrice(course.getPrice()));
        activity.startPayment(activity, courseId, itemType, title, amount * 100, 0, 0);
    }
}
