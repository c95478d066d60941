package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentFormBinding;
import app.binding.PaymentSheetBinding;
import app.listeners.PaymentFormClickListener;
import app.view.callback.BharatXView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;

/**
 * The payment form: the order that the previous screen put in CustomPaymentViewModel (item and
 * price) and the buyer's name, phone and delivery address. "Continue" checks the form and opens
 * the payment sheet (PaymentFormClickListener 0); Pay there saves the purchase and creates the
 * order (CustomPaymentViewModel.initiatePayment), then the Razorpay checkout opens for the price
 * after any coupon (CheckoutActivity records a paid purchase, reports a failed one).
 */
public class PaymentFormActivity extends CheckoutActivity implements DiscountView, BharatXView, CoursePricingListener {

    public CustomOrderModel customOrderModel;
    /** The same order, under the name the EMI button's listener reads. */
    public CustomOrderModel customOrder;
    /** The order's price details (title kicker, price without GST, image): CustomPaymentViewModel. */
    public CustomPaymentViewModel paymentDetailsViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentFormBinding binding;
    /** The state picked in the form, "" until one is picked. */
    public String selectedState = "";
    public PaymentSheetBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paymentDetailsViewModel = customPaymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        customOrder = customOrderModel;
        if (customOrderModel == null) {
            finish();
            return;
        }
        binding.itemText.setText(customOrderModel.getItemName());
        binding.priceText.setText("\u20b9 " + customOrderModel.getPrice());
        binding.nameInput.setText(loginManager.getName());
        binding.phoneInput.setText(loginManager.getPhone());
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedState = "";
            }
        });
        binding.payButton.setOnClickListener(new PaymentFormClickListener(this, 0));
    }

    /** Pay on the sheet: the purchase is saved and the order created; onCustomOrderSelected follows. */
    public void pay() {
        if (paymentDialog != null) {
            paymentDialog.dismiss();
        }
        customPaymentViewModel.initiatePayment(this, customOrderModel);
    }

    /** The order exists: the checkout opens for the price after any coupon ("EMI - " dropped). */
    @Override
    public void onCustomOrderSelected(CustomOrderModel order) {
        String price = order.getPrice() == null ? "0" : order.getPrice().replace("EMI - ", "").trim();
        startRazorPayCheckout(order.getItemId(), order.getItemType(), order.getItemName(), paymentViewModel.getTransactionPrice(price));
    }

    /** The coupon's answer: shown on the sheet (null: the coupon was not accepted). */
    @Override
    public void showDiscount(DiscountModel discount) {
        hideLoading();
        if (paymentsBinding == null) {
            return;
        }
        if (discount == null) {
            paymentsBinding.couponMessage.setText(getString(R.string.invalid_coupon));
        } else {
            paymentsBinding.couponApplied.setVisibility(View.VISIBLE);
            applyDiscount(paymentsBinding, discount);
        }
    }

    @Override
    public void onRetryClick() {
        hideLoading();
    }

    /** BharatX made the transaction: its pay-later page opens. */
    @Override
    public void showBharatX(BharatXDataModel data) {
        startActivity(new Intent(this, BharatXWebViewActivity.class).putExtra("url", data.getRedirectUrl()));
    }

    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }
}
