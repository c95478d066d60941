/*
 * Handles the two buttons of the counselling payment sheet, reading the coupon code, prices and
 * ids from fields CounsellingActivity exposes. The coupon path sends a discount request through
 * paymentViewModel. The instalment path closes the sheet and hands the scaled amount to
 * launchCheckout.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * Clicks on CounsellingActivity's payment sheet: id 0 applies the typed coupon (the discount
 * comes back through showDiscount), id 1 pays the counselling's instalment amount.
 */
public final class ClickHandlerTwo implements View.OnClickListener {
    public final CounsellingActivity activity;
    public final int id;

    public ClickHandlerTwo(CounsellingActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            // Surrounding spaces are trimmed, so a code made only of spaces counts as empty and
            // stops at the toast below.
            String code = activity.paymentsBinding.couponCode.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.onRetryClick();
            // The request carries the code, an empty second field, and the purchase type and item
            // id turned into strings.
            activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(activity.purchaseType), String.valueOf(activity.itemId)));
        } else {
            activity.bottomSheet.dismiss();
            // The instalment amount is a string scaled by 100, so "1499.50" becomes 149950.0; text
            // that is not a number makes Double.parseDouble throw NumberFormatException.
            activity.launchCheckout(activity, activity.itemId, activity.purchaseType, activity.selectedModel.getCTitle(),
                    Double.parseDouble(activity.selectedModel.getInstallmentAmount()) * 100, 0, 0);
        }
    }
}
