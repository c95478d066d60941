package com.tornevo.core.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.officers_academy.R;

import app.binding.PaymentSheetBinding;
import app.listeners.BaseActivity;
import app.view.callback.BharatXView;
import app.view.callback.DiscountView;

/**
 * What both carts (CartActivity, NewCartActivity) do alike: the coupon's answer on the cart's
 * payment sheet, the pay-later (BharatX) page, and the toolbar's back closing the cart.
 */
public abstract class BaseCartActivity extends BaseActivity implements DiscountView, BharatXView {

    /** The cart's payment sheet, once shown. */
    protected abstract PaymentSheetBinding paymentSheet();

    /** The coupon's answer: shown on the sheet (null: the coupon was not accepted). */
    @Override
    public void showDiscount(DiscountModel discount) {
        hideLoading();
        if (discount == null) {
            showToast(getString(R.string.invalid_coupon));
        } else {
            applyDiscount(paymentSheet(), discount);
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

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
