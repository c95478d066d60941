package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;
import com.tornevo.officers_academy.R;

import java.util.HashMap;
import java.util.Map;

import app.binding.PaymentSheetBinding;
import app.listeners.CartClickListener;
import app.view.callback.OrderView;

/**
 * The cart of one course: the course (extra "course", a CourseModel as JSON, else the selected
 * course SELECTED_COURSE) with its price; "Proceed to pay" opens the payment sheet
 * (CartClickListener 0). Paying first saves the purchase and creates the Razorpay order
 * (MainPaymentViewModel.initiatePayment), then opens the checkout (showOrder). A failed payment is
 * reported (reportPaymentFailure); a paid one is recorded (MainPaymentViewModel.savePurchaseStatus).
 */
public class CartActivity extends BaseCartActivity implements OrderView, PaymentResultListener {

    public PaymentSheetBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public CourseModel course;
    public OrderModel orderModel;
    /** The add-ons picked for the course (id -> price), stored as COURSE_UPSELL_ITEMS before paying. */
    public Map<String, String> upsellItems = new HashMap<>();
    public MainPaymentViewModel mainPaymentViewModel;
    public BharatXViewModel bharatXViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Cart");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mainPaymentViewModel = new ViewModelProvider(this).get(MainPaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);

        Gson gson = new Gson();
        String courseJson = getIntent().getStringExtra("course");
        if (courseJson == null) {
            courseJson = sharedPreferences.getString("SELECTED_COURSE", null);
        }
        course = courseJson == null ? null : gson.fromJson(courseJson, CourseModel.class);
        if (course == null || course.getId() == null) {
            showToast("No course in the cart");
            finish();
            return;
        }
        Map<String, String> stored = gson.fromJson(sharedPreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        if (stored != null) {
            upsellItems.putAll(stored);
        }
        orderModel = new OrderModel(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), "0", course.getPrice(), "0", "0", course);

        ((TextView) findViewById(R.id.cart_title)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.cart_price)).setText("\u20b9 " + course.getPrice());
        findViewById(R.id.cart_proceed).setOnClickListener(new CartClickListener(this, 0));
    }

    /** The price charged for the course: its price ("EMI - " dropped) after any applied coupon. */
    public double getPaymentSheetExtra() {
        try {
            return chargedPrice();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private double chargedPrice() {
        String price = course.getPrice() == null ? "0" : course.getPrice().replace("EMI - ", "").trim();
        return Double.parseDouble(paymentViewModel.getTransactionPrice(price));
    }

    /** Pay on the sheet: the purchase is saved and the order created; showOrder follows. */
    public void pay() {
        if (paymentDialog != null) {
            paymentDialog.dismiss();
        }
        mainPaymentViewModel.initiatePayment(this, orderModel);
    }

    /** The order exists: the Razorpay checkout opens for the price charged. */
    @Override
    public void showOrder(OrderModel order) {
        double amount;
        try {
            amount = chargedPrice();
        } catch (NumberFormatException e) {
            showToast("Could not read the course price");
            return;
        }
        startPayment(this, order.getItemId(), order.getItemType(), course.getCourseName(), amount * 100,
                "1".equals(order.isStudyMaterialSelected()) ? 1 : 0, "1".equals(order.isBookSelected()) ? 1 : 0);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        mainPaymentViewModel.savePurchaseStatus(this, paymentId, orderModel);
    }

    @Override
    public void onPaymentError(int code, String description) {
        reportPaymentFailure("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
    }

    @Override
    protected PaymentSheetBinding paymentSheet() {
        return paymentBinding;
    }
}
