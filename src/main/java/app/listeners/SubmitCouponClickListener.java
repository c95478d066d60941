package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

import app.view.callback.DiscountView;

/**
 * "Submit" of a payment sheet's coupon: an empty code only warns; any other is checked against
 * the item's coupons (PaymentViewModel.discount), on the main screen (the item it is selling) or
 * on a PDF category screen (the item given).
 */
public final class SubmitCouponClickListener implements View.OnClickListener {

    private final BaseActivity activity;
    private final EditText couponView;
    private final int itemType;
    private final int itemId;

    public SubmitCouponClickListener(MainActivity activity, int id) {
        this.activity = activity;
        this.couponView = activity.paymentsBinding.couponText;
        this.itemType = activity.itemType;
        this.itemId = activity.itemId;
    }

    public SubmitCouponClickListener(PDFDynamicCategoryActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.couponView = activity.couponEditText;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        String code = couponView.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.onError();
        activity.paymentViewModel.discount((DiscountView) activity,
                new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
