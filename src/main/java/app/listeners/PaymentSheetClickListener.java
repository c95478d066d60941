package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PaymentFormActivity;

/**
 * The payment form's sheet: 0 is Pay (PaymentFormActivity.pay), 1 is "have a coupon?", which shows
 * the coupon entry.
 */
public final class PaymentSheetClickListener implements View.OnClickListener {
    private final PaymentFormActivity activity;
    private final int kind;

    public PaymentSheetClickListener(PaymentFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.pay();
        } else {
            activity.paymentsBinding.couponInputLayout.setVisibility(View.VISIBLE);
        }
    }
}
