package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.PaymentSheetBinding;
import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.view.callback.BharatXView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

/**
 * A book order before payment: shows the book (extra "course", a CourseModel as JSON) and its
 * price; "Pay" opens the payment sheet for the order (extra "order", a CustomOrderModel as JSON).
 * Its pay button (MultiActionClickListener 0) saves the purchase and creates the order
 * (paymentHelper: CustomPaymentViewModel), then the Razorpay checkout opens; a paid purchase is
 * recorded, a failed one reported. The EMI button pays through BharatX with the coupon code typed
 * in the sheet; the coupon button applies the typed coupon (ClickActionListener 1).
 */
public class BookOrderDetailActivity extends BaseActivity implements BharatXView, DiscountView, CoursePricingListener, PaymentResultListener {

    public PaymentSheetBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    /** Saves the purchase and creates the order (the same view model as customPaymentViewModel). */
    public CustomPaymentViewModel paymentHelper;
    public CourseModel course;
    public CustomOrderModel orderModel;
    public BottomSheetDialog paymentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_detail);
        Gson gson = new Gson();
        course = gson.fromJson(getIntent().getStringExtra("course"), CourseModel.class);
        orderModel = gson.fromJson(getIntent().getStringExtra("order"), CustomOrderModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        paymentHelper = customPaymentViewModel;
        ((TextView) findViewById(R.id.book_title)).setText(course == null ? "" : course.getCourseName());
        ((TextView) findViewById(R.id.book_price)).setText(course == null ? "" : "₹ " + course.getPrice());
        findViewById(R.id.pay_button).setOnClickListener(v -> showPaymentSheet());
    }

    /** Opens the payment sheet for the order. */
    public void showPaymentSheet() {
        if (course == null || orderModel == null) {
            showToast("Order details are missing");
            return;
        }
        paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        paymentsBinding.emiButton.setOnClickListener(new MultiActionClickListener2(paymentDialog, this, course, orderModel, 0));
        paymentsBinding.applyCouponButton.setOnClickListener(new ClickActionListener(this, orderModel, 1));
        paymentsBinding.payButton.setOnClickListener(new MultiActionClickListener(paymentDialog, this, orderModel, 0));
        paymentDialog.show();
    }

    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }

    /** BharatX made the transaction: its checkout page opens in the browser. */
    @Override
    public void showBharatX(BharatXDataModel data) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getRedirectUrl())));
    }

    /** The coupon's answer: shown on the sheet (null: the coupon was not accepted). */
    @Override
    public void showDiscount(DiscountModel discount) {
        hideLoading();
        if (discount == null) {
            showToast(getString(R.string.invalid_coupon));
        } else {
            applyDiscount(paymentsBinding, discount);
        }
    }

    @Override
    public void onRetryClick() {
        hideLoading();
    }

    /** The order exists: the checkout opens for the order's price after any coupon. */
    @Override
    public void onCustomOrderSelected(CustomOrderModel order) {
        String price = paymentViewModel.getTransactionPrice(order.getPrice() == null ? "0" : order.getPrice().replace("EMI - ", "").trim());
        try {
            startPayment(this, order.getItemId(), order.getItemType(), order.getItemName(), Double.parseDouble(price) * 100, 0, 1);
        } catch (NumberFormatException e) {
            reportPaymentFailure("Invalid price: " + order.getPrice(), order.getItemType(), order.getItemId(), true);
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        paymentHelper.savePurchaseStatus(this, this, paymentId, orderModel,
                paymentViewModel.getTransactionPrice(orderModel.getPrice().replace("EMI - ", "").trim()));
    }

    @Override
    public void onPaymentError(int code, String description) {
        reportPaymentFailure("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
    }
}
