/*
 * Shows a test series' title and price and applies a coupon to it: onCreateView decodes the series
 * from the "testSeries" argument with Gson, fills the sheet and hands the coupon button to
 * ActionClickListener2. showDiscount then shows the coupon message and the price recomputed by the
 * inherited paymentViewModel, and onRetryClick restores the plain price.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.PaymentSheetBinding;
import app.listeners.ActionClickListener2;
import app.view.callback.DiscountView;

/**
 * The payment sheet of a test series (argument "testSeries", JSON): its coupon is applied with
 * ActionClickListener2 action 28, and the discounted price is shown.
 */
public final class TestSeriesPaymentFragment extends BaseFragment implements DiscountView {
    public PaymentSheetBinding paymentsBinding;
    public TestSeriesModel testSeriesModel;
    /** The view the discount answers: this sheet. */
    public TestSeriesPaymentFragment testTitleFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testTitleFragment = this;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // No arguments or no such key gives an empty TestSeriesModel rather than null, so the
        // getters below always have an object.
        String series = getArguments() == null ? null : getArguments().getString("testSeries");
        testSeriesModel = series == null ? new TestSeriesModel() : new Gson().fromJson(series, TestSeriesModel.class);
        paymentsBinding = PaymentSheetBinding.inflate(inflater);
        paymentsBinding.title.setText(testSeriesModel.getTitle());
        paymentsBinding.priceText.setText(testSeriesModel.getPrice());
        paymentsBinding.applyCouponButton.setOnClickListener(new ActionClickListener2(this, 28));
        return paymentsBinding.getRoot();
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        paymentsBinding.couponMessage.setText(discount.getCouponMessage());
        // Computed from the series' own price, not from the text currently on screen.
        paymentsBinding.priceText.setText(paymentViewModel.getTransactionPrice(testSeriesModel.getPrice()));
    }

    @Override
    public void onRetryClick() {
        // Puts back the undiscounted price from the model, undoing a shown discount.
        paymentsBinding.priceText.setText(testSeriesModel.getPrice());
    }
}
