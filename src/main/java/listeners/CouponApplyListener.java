package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * The app's R8-merged click listener of the payment sheet's "Apply" coupon button
 * (FolderNewCourseDetailActivity, the order, id 4): an empty code is refused, otherwise the
 * discount on the order is asked for and comes back through the screen's showDiscount.
 */
public final class CouponApplyListener implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;
    public final CustomOrderModel order;
    public final int id;

    public CouponApplyListener(FolderNewCourseDetailActivity activity, CustomOrderModel order, int id) {
        this.activity = activity;
        this.order = order;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        String code = activity.paymentsBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.onRetryClick();
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
    }
}
