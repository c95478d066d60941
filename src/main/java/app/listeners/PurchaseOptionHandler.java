/*
 * Reads the typed coupon code and warns with a toast when it is blank. Otherwise it hands the
 * code, the item type and the item id to the purchase payment view model's discount call, passing
 * the activity along.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/** The coupon apply button of the validity extension sheet on MyPurchaseActivity. */
public final class PurchaseOptionHandler implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int id;

    public PurchaseOptionHandler(MyPurchaseActivity activity, int itemType, int itemId, int id) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a code of only spaces count as empty, so such a code is never sent.
        String code = activity.paymentsBinding.couponCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The second request field is always an empty string here, and the item type and id go as
        // decimal strings, so a type of 3 is sent as "3".
        activity.purchasePaymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
