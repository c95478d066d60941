package ui;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;

/**
 * "Cancel" on a course payment sheet of CategorizedCourseActivity (state 0: full payment sheet, 1:
 * EMI sheet): the sheet closes and any applied coupon is dropped.
 */
public final class CancelPaymentClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int state;

    public CancelPaymentClickListener(CategorizedCourseActivity activity, int itemType, int itemId, int state) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog.dismiss();
        activity.paymentViewModel.resetDiscountModel();
    }
}
