/*
 * Handles the cart payment sheet's buttons. Action 0 starts payment. Any other action reads the
 * coupon box and, if it is non-empty, shows loading and requests a discount for the order's item.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * The course cart's payment sheet buttons: 0 pays (CartActivity.pay), 1 applies the coupon typed in
 * the sheet's coupon box.
 */
public final class CartActionListener implements View.OnClickListener {
    private final CartActivity cart;
    private final int action;

    public CartActionListener(CartActivity cart, int action) {
        this.cart = cart;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            cart.pay();
            return;
        }
        // Trimming makes a whitespace-only entry count as empty, so it triggers the alert instead
        // of a request.
        String code = cart.paymentBinding.discountCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(cart, cart.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        cart.showLoading();
        // Item type and id are sent as strings, and the second field is left empty.
        cart.paymentViewModel.discount(cart, new DiscountRequestModel(code, "",
                String.valueOf(cart.orderModel.getItemType()), String.valueOf(cart.orderModel.getItemId())));
    }
}
