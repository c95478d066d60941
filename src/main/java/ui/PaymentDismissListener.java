package ui;

import android.content.DialogInterface;

import com.tornevo.core.activity.FolderCourseDetailActivity;

/**
 * The app's R8-merged dismiss listener of FolderCourseDetailActivity's payment sheet (id 2): a
 * closed sheet drops the coupon it applied, so the next sheet starts from the undiscounted price.
 */
public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final FolderCourseDetailActivity activity;
    public final int id;

    public PaymentDismissListener(FolderCourseDetailActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (id == 2) {
            activity.paymentViewModel.resetDiscountModel();
        }
    }
}
