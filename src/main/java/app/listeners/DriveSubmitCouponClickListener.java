/*
 * Validates and submits the coupon typed on a Google Drive course's payment sheet. The trimmed
 * text from the activity's couponText goes into a DiscountRequestModel, along with the item type
 * and course id given at construction. discountViewModel.discount sends that request, and the
 * activity is passed along with it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * "Submit" of a Google Drive course's coupon: an empty code only warns; any other is checked
 * against the course's coupons.
 */
public final class DriveSubmitCouponClickListener implements View.OnClickListener {

    private final GoogleDriveCourseActivity activity;
    private final int itemType;
    private final int courseId;
    private final int id;

    public DriveSubmitCouponClickListener(GoogleDriveCourseActivity activity, int itemType, int courseId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.courseId = courseId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a code made only of spaces count as empty.
        String code = activity.couponText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both ints are sent as strings, so a course id of 42 goes out as "42"; the second field
        // is an empty string.
        activity.discountViewModel.discount(activity,
                new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(courseId)));
    }
}
