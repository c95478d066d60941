package ui;

import android.view.View;
import android.widget.Toast;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

/**
 * "Have a coupon?" on a course payment sheet of CategorizedCourseActivity (state 0: full payment,
 * 1: EMI): shows the coupon row; its apply button asks the backend for the discount on the selected
 * course, which comes back through the activity's showDiscount. On FolderCourseDetailActivity, 0 is
 * its instalment button (opens the instalment screen for the course) and 1 its coupon row (asks for
 * the typed coupon's discount).
 */
public final class CouponClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int state;

    public CouponClickListener(CategorizedCourseActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    public FolderCourseDetailActivity folderActivity;

    public CouponClickListener(FolderCourseDetailActivity folderActivity, int state) {
        this((CategorizedCourseActivity) null, state);
        this.folderActivity = folderActivity;
    }

    @Override
    public void onClick(View view) {
        if (folderActivity != null) {
            onFolderCourseClick();
            return;
        }
        activity.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
        activity.paymentBinding.applyCouponButton.setOnClickListener(v -> {
            String code = activity.paymentBinding.couponCode.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            CourseModel course = activity.courseViewModel.getSelectedCourse();
            activity.onRetryClick();
            activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(PurchaseType.Course.getKey()), course.getId()));
        });
    }

    private void onFolderCourseClick() {
        FolderCourseDetailActivity activity = folderActivity;
        if (state == 0) {
            activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(activity.courseModel)).apply();
            activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
            return;
        }
        String code = activity.paymentsBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.onRetryClick();
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(PurchaseType.FolderCourse.getKey()), activity.courseModel.getId()));
    }
}
