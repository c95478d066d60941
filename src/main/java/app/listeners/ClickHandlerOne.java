package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;

/**
 * Clicks on CounsellingActivity's payment sheet: id 0 is "have a coupon?" (shows the coupon
 * entry), id 1 the alternate pay button (pays the counselling through the checksum payment).
 */
public final class ClickHandlerOne implements View.OnClickListener {
    public final CounsellingActivity activity;
    public final int id;

    public ClickHandlerOne(CounsellingActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            activity.paymentsBinding.couponInputLayout.setVisibility(View.VISIBLE);
        } else {
            activity.bottomSheet.dismiss();
            activity.paymentViewModel.generateChecksum(activity, activity, activity.paymentViewModel.getTransactionPrice(activity.selectedModel.getCPrice()),
                    activity.itemId, activity.purchaseType, 0, 0, 0);
        }
    }
}
