package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.officers_academy.R;

import java.util.HashMap;

import app.view.callback.DiscountView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment sheet's view model: the coupon the user applied (checked against the item's coupons
 * and kept under DISCOUNT_MODEL), the price after it, and payment through Paytm.
 */
public class PaymentViewModel extends CustomViewModel {

    /** Request code of the Paytm transaction screen. */
    public static final int PAYTM_REQUEST_CODE = 102;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /** Coupons can be entered on the payment sheet. */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** Forgets the applied coupon, so an earlier sheet's coupon does not carry over. */
    public void resetDiscountModel() {
        getEditor().remove("DISCOUNT_MODEL").remove("DISCOUNT_REQUEST_MODEL").commit();
    }

    /**
     * The price after the applied coupon's percentage; without a coupon the price comes back as it
     * is ("1000" with 10 percent off gives "900.0").
     */
    public String getTransactionPrice(String price) {
        DiscountModel discountModel = getDiscount();
        if (discountModel != null) {
            int discountPercent = Integer.parseInt(discountModel.getPercentOff());
            double amount = Double.parseDouble(price);
            price = String.valueOf(amount - amount * discountPercent / 100.0);
        }
        return price;
    }

    /**
     * Checks the coupon in request against the item's coupons. A match is kept as the applied
     * discount and shown; otherwise the view is told the coupon is invalid.
     */
    public void discount(DiscountView view, DiscountRequestModel request) {
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        view.onRetryClick();
        getEditor().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(request)).commit();
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", request.getItemId());
        params.put("item_type", request.getItemType());
        getApi().getFeaturedDiscounts(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Response<FeaturedDiscountsResponseModel> response) {
                view.onDiscountRefresh();
                if (!response.isSuccessful() || response.body() == null) {
                    handleError(view, response.code());
                    return;
                }
                FeaturedDiscountDataModel match = null;
                if (response.body().getData() != null) {
                    for (FeaturedDiscountDataModel coupon : response.body().getData()) {
                        if (coupon.getCouponCode() != null && coupon.getCouponCode().equalsIgnoreCase(request.getCouponCode())) {
                            match = coupon;
                        }
                    }
                }
                if (match == null) {
                    resetDiscountModel();
                    view.showMessage(getApplication().getString(R.string.invalid_coupon), true);
                    return;
                }
                DiscountModel discountModel = new DiscountModel(match);
                getEditor().putString("DISCOUNT_MODEL", new Gson().toJson(discountModel)).commit();
                view.showDiscount(discountModel);
            }

            @Override
            public void onFailure(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Throwable t) {
                view.onDiscountRefresh();
                handleError(view, 500);
            }
        });
    }

    /**
     * Pays amount for the item through Paytm: the order goes to the Paytm transaction screen and
     * its outcome reaches listener (onPaymentSuccess with the transaction id, or onPaymentError).
     */
    public void generateChecksum(Activity activity, PaymentResultListener listener, String amount, int itemId, int itemType,
                                 int pricingPlan, int isStudyMaterialSelected, int isBookSelected) {
        String orderId = "ORDER_" + getLoginManager().getUserId() + "_" + itemType + "_" + itemId + "_" + System.currentTimeMillis();
        PaytmOrder order = new PaytmOrder(orderId, "", "", amount, "");
        new TransactionManager(order, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle response) {
                if (response != null && "TXN_SUCCESS".equals(response.getString("STATUS"))) {
                    listener.onPaymentSuccess(response.getString("TXNID"));
                } else {
                    listener.onPaymentError(response == null ? 0 : parseCode(response.getString("RESPCODE")),
                            response == null ? "" : response.getString("RESPMSG"));
                }
            }

            @Override
            public void onTransactionCancel(String message, Bundle response) {
                listener.onPaymentError(0, message);
            }
        }).startTransaction(activity, PAYTM_REQUEST_CODE);
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
