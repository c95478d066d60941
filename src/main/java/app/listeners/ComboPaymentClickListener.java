package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

/**
 * "Pay" on the main screen's combo payment sheet: the sheet closes and the Razorpay checkout
 * starts for the combo at its price after any applied coupon.
 */
public final class ComboPaymentClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final int comboId;
    private final String price;
    private final Activity callbackActivity;

    public ComboPaymentClickListener(MainActivity activity, int comboId, String price, Activity callbackActivity) {
        this.activity = activity;
        this.comboId = comboId;
        this.price = price;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        double amount = Double.parseDouble(activity.discountViewModel.getTransactionPrice(price));
        activity.startPayment(callbackActivity, comboId, activity.itemType, "Combo", amount * 100, 0, 0);
    }
}
