package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.binding.PaymentSheetBinding;
import app.listeners.CartPaymentClickListener;
import app.view.callback.CoursePricingListener;

/**
 * The cart (CART_ITEMS, kept by DashboardViewModel): the item added last with its price.
 * "Checkout" opens the payment form or the payment sheet (CartPaymentClickListener 0); Pay there
 * saves the purchase and creates the order (paymentManager: CustomPaymentViewModel), then the
 * Razorpay checkout opens. A paid purchase is recorded (savePurchaseStatus) and empties the cart;
 * a failed payment is reported (reportPaymentFailure).
 */
public class NewCartActivity extends BaseCartActivity implements CoursePricingListener, PaymentResultListener {

    public NewOrderModel cartItem;
    public PaymentSheetBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    /** Saves the purchase and creates the order (the same view model as customPaymentViewModel). */
    public CustomPaymentViewModel paymentManager;
    public BharatXViewModel bharatXViewModel;
    public DashboardViewModel cartStore;
    /** The order being paid and the price charged for it. */
    public CustomOrderModel pendingOrder;
    public String pendingPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Cart");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        paymentManager = customPaymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        cartStore = new ViewModelProvider(this).get(DashboardViewModel.class);
        findViewById(R.id.new_cart_checkout).setOnClickListener(new CartPaymentClickListener(this, 0));
        findViewById(R.id.new_cart_remove).setOnClickListener(v -> {
            cartStore.clearCart();
            showCart();
        });
        showCart();
    }

    /** Shows the cart's item, or that the cart is empty. */
    public void showCart() {
        List<NewOrderModel> items = cartStore.getCartItems();
        cartItem = items.isEmpty() ? null : items.get(items.size() - 1);
        findViewById(R.id.new_cart_item).setVisibility(cartItem == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.new_cart_empty).setVisibility(cartItem == null ? View.VISIBLE : View.GONE);
        if (cartItem != null) {
            ((TextView) findViewById(R.id.new_cart_title)).setText(cartItem.getTitle());
            ((TextView) findViewById(R.id.new_cart_price)).setText("\u20b9 " + cartItem.getDiscountPrice());
        }
    }

    /** The order exists: the checkout opens for its price after any coupon ("EMI - " dropped). */
    @Override
    public void onCustomOrderSelected(CustomOrderModel order) {
        pendingOrder = order;
        String price = order.getPrice() == null ? "0" : order.getPrice().replace("EMI - ", "").trim();
        pendingPrice = paymentViewModel.getTransactionPrice(price);
        double amountInPaise;
        try {
            amountInPaise = Double.parseDouble(pendingPrice) * 100;
        } catch (NumberFormatException e) {
            reportPaymentFailure("Invalid price: " + order.getPrice(), order.getItemType(), order.getItemId(), true);
            return;
        }
        startPayment(this, order.getItemId(), order.getItemType(), order.getItemName(), amountInPaise,
                isSelected(order.isStudyMaterialSelected()), isSelected(order.isBookSelected()));
    }

    private static int isSelected(String flag) {
        return "1".equals(flag) || "true".equals(flag) ? 1 : 0;
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        if (pendingOrder != null) {
            paymentManager.savePurchaseStatus(this, this, paymentId, pendingOrder, pendingPrice);
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        if (pendingOrder != null) {
            reportPaymentFailure("Payment Gateway Error", pendingOrder.getItemType(), pendingOrder.getItemId(), true);
        }
    }

    /** The paid purchase is recorded: the cart is emptied. */
    @Override
    public void onPurchaseCompleted() {
        super.onPurchaseCompleted();
        cartStore.clearCart();
        showCart();
    }

    @Override
    protected PaymentSheetBinding paymentSheet() {
        return paymentsBinding;
    }
}
