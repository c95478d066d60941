package activities;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * "Apply" of the coupon on MainActivity's payment sheet: the typed code is checked for this item
 * (type, id); the answer comes back to showDiscount. An empty code only shows an alert.
 */
public final class PaymentActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public PaymentActionListener(MainActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = activity.paymentBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, activity.userSession.getUserId(),
                String.valueOf(itemType), String.valueOf(itemId)));
    }
}
