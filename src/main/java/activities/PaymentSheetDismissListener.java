package activities;

import android.content.DialogInterface;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

/**
 * ExampurStyleCourseActivity's payment sheet closing (id 0): a coupon applied on it is dropped, so
 * the next sheet starts without one.
 */
public final class PaymentSheetDismissListener implements DialogInterface.OnDismissListener {
    public final ExampurStyleCourseActivity activity;
    public final int id;

    public PaymentSheetDismissListener(ExampurStyleCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.paymentViewModel.resetDiscountModel();
    }
}
