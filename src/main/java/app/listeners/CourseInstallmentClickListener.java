/*
 * Sends a click on a course installment screen to one of two actions, picked by the integer given
 * at construction. Type 0 passes the activity to its static pay handler. Any other value shows the
 * progress layout of the activity's payment sheet binding.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

import app.binding.PaymentSheetBinding;

public final class CourseInstallmentClickListener implements View.OnClickListener {
    public final int type;
    public final CourseInstallmentActivity activity;

    @Override
    public final void onClick(View view) {
        // Every value other than 0, negatives included, falls to the default branch.
        switch (type){
            case 0:
                CourseInstallmentActivity.handlePayClick(activity);
                return;
            default:
                CourseInstallmentActivity courseInstallmentActivity = activity;
                PaymentSheetBinding paymentSheetBinding = courseInstallmentActivity.paymentDialogBinding;
                // The progress layout is only made visible here and is never
                // hidden.
                paymentSheetBinding.progressLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    public CourseInstallmentClickListener(CourseInstallmentActivity courseInstallmentActivity, int i) {
        this.type = i;
        this.activity = courseInstallmentActivity;
    }

}
