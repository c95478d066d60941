package common;

import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

/**
 * The "other payment options" button of CourseInstallmentActivity's payment sheet (id 2): the
 * sheet closes and the purchase goes through the screen's Play billing helper instead.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public PaymentOptionClickListener(CourseInstallmentActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheetDialog.dismiss();
        activity.paymentHelper.launchPurchase();
    }
}
