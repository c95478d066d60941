package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;

/** "Apply coupon" on the main screen's payment sheet (combo purchase): shows the coupon entry. */
public final class ApplyCouponClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final int id;

    public ApplyCouponClickListener(MainActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.paymentsBinding.applyCoupon.setVisibility(View.GONE);
        activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }
}
