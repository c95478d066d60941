/*
 * Runs the course checkout against the backend and keeps its state in SharedPreferences. A
 * checkout starts with initiatePayment, which records the purchase through savePurchase and, only
 * on success, calls createRazorPayOrder to request an order id. That id is stored under
 * RAZORPAY_ORDER_ID and the listener is told the order exists. After payment, savePurchaseStatus
 * records the payment id and, on success, clears the price plan, upsell items, purchase model and
 * current order model. All writes go through the single editor owned by CustomViewModel, so a
 * value staged by one call is saved by whichever commit or apply comes next.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import network.ApiService;

import app.view.callback.CoursePricingListener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.officers_academy.R;

import helper.ApiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import logging.Logger;

import com.google.gson.reflect.TypeToken;
import app.listeners.BaseActivity;

import utils.AppUtils;

import java.util.Map;

public final class CustomPaymentViewModel extends CustomViewModel {
    /**
     * Preference key under which setCurrentOrderModel stores the order as JSON;
     * getCURRENT_ORDER_MODEL exposes it.
     */
    private final String CURRENT_ORDER_MODEL;
    private final String PAYMENT_DETAILS_MODEL;

    public CustomPaymentViewModel(Application application) {
        super(application);
        this.CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
        this.PAYMENT_DETAILS_MODEL = "PAYMENT_DETAILS_MODEL";
    }

    /**
     * Requests an order id for orderModel and only reports back through
     * listener.onRazorPayOrderCreated when the response passes ApiHelper.isSuccessful; failures
     * show a toast and the listener is not called.
     */
    public final void createRazorPayOrder(final CoursePricingListener listener, final CustomOrderModel orderModel) {
        // Blanks the previous order id in the shared editor without committing; the success commit
        // below writes it over with the new id, and on failure the blank stays pending until some
        // other commit on the same editor.
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        final String courseItems = this.getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null);
        // Upsell items are kept as a JSON object of string pairs; when the key is absent the null
        // string yields a null map, which the non-extended branch treats like an empty one.
        Map<String, String> upsellItems = new Gson().fromJson(courseItems, new TypeToken<Map<String, ? extends String>>() {
        }.getType());
        // A stored installment model only decides whether installment data is sent; the object
        // itself is not passed on.
        CourseModel model = new Gson().fromJson(this.getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        // Extended orders use a separate endpoint that takes neither upsell nor installment data.
        if (this.getSharedPreferences().getBoolean("IS_EXTENDED", false)) {
            this.getApi().createExtendedOrder(
                    this.getLoginManager().getUserId(),
                    orderModel.getItemId(),
                    orderModel.getItemType(),
                    getDiscount() != null ? this.getDiscount().getCouponCode() : "",
                    AppUtils.getOrderMetadata(this.getSharedPreferences()),
                    orderModel.isStudyMaterialSelected(),
                    orderModel.isBookSelected(),
                    "1",
                    this.getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    // The duration argument 1 is the value of Toast.LENGTH_LONG.
                    Toast.makeText(CustomPaymentViewModel.this.getApplication(), t.getMessage(), 1).show();
                }

                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = CustomPaymentViewModel.this.getEditor();
                        RazorPayOrderModel razorPayOrderModel = response.body();
                        editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                        // Commits through the same editor that staged the id, so the order id
                        // reaches disk before the listener runs.
                        CustomPaymentViewModel.this.getEditor().commit();
                        Toast.makeText(CustomPaymentViewModel.this.getApplication(), CustomPaymentViewModel.this.getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                        listener.onRazorPayOrderCreated(orderModel);
                    }
                }
            });
        } else {
            ApiService api = this.getApi();
            String userId = this.getLoginManager().getUserId();
            int itemId = orderModel.getItemId();
            int itemType = orderModel.getItemType();
            // With no stored discount the coupon is sent as an empty string rather than null.
            String couponCode = this.getDiscount() == null ? "" : this.getDiscount().getCouponCode();
            String orderMetadata = AppUtils.getOrderMetadata(this.getSharedPreferences());
            String studyMaterialSelected = orderModel.isStudyMaterialSelected();
            String bookSelected = orderModel.isBookSelected();
            // Ids and the full JSON are sent together or both left empty; for example, an empty
            // map "{}" gives "" for both.
            String upsellItemIds = !AppUtils.isNullOrEmpty(upsellItems) ? AppUtils.getItemIds(upsellItems) : "";
            String upsellItemsJson = !AppUtils.isNullOrEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "";
            // Installment data is sent only when COURSE_INSTALLMENT_MODEL parsed to a model;
            // otherwise an empty string is sent.
            String installmentData = model != null ? AppUtils.getInstallmentData() : "";
            String pricePlanId = this.getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            AppUtils.prepareOrderRequest();
            api.createOrder(userId,
                    itemId,
                    itemType,
                    couponCode,
                    orderMetadata,
                    studyMaterialSelected,
                    bookSelected,
                    upsellItemIds,
                    upsellItemsJson,
                    installmentData,
                    pricePlanId,
                    ""
            ).enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    Toast.makeText(CustomPaymentViewModel.this.getApplication(), t.getMessage(), 1).show();
                }

                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    // Same success handling as the extended branch: store and commit the order id,
                    // show a toast, then notify the listener.
                    if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = CustomPaymentViewModel.this.getEditor();
                        RazorPayOrderModel razorPayOrderModel = response.body();
                        editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                        CustomPaymentViewModel.this.getEditor().commit();
                        Toast.makeText(CustomPaymentViewModel.this.getApplication(), CustomPaymentViewModel.this.getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                        listener.onRazorPayOrderCreated(orderModel);
                    }
                }
            });
        }
    }

    public final CustomOrderModel getCurrentOrderModel() {
        // Reads the JSON written by setCurrentOrderModel; an empty string is the fallback when
        // nothing has been saved.
        Object currentOrderModel = new Gson().fromJson(this.getSharedPreferences().getString(CURRENT_ORDER_MODEL, ""), CustomOrderModel.class);
        return (CustomOrderModel) currentOrderModel;
    }

    public final PaymentDetailsModel getPaymentDetailsModel() {
        Object paymentDetailsModel = new Gson().fromJson(this.getSharedPreferences().getString(PAYMENT_DETAILS_MODEL, ""), PaymentDetailsModel.class);
        return (PaymentDetailsModel) paymentDetailsModel;
    }

    /**
     * Does nothing at all when offline, so the listener gets no call in that case. The user id
     * must parse as an int, or Integer.parseInt throws before any request is made.
     */
    public final void initiatePayment(final CoursePricingListener listener, final CustomOrderModel orderModel) {
        if (this.isOnline()) {
            ApiService api = this.getApi();
            String userId = this.getLoginManager().getUserId();
            // Sends the order's own transaction id and price. savePurchaseStatus later sends the
            // gateway payment id and the price it is given.
            api.savePurchase(
                    Integer.parseInt(userId),
                    orderModel.getItemId(),
                    orderModel.getTransactionId(),
                    orderModel.getItemType(),
                    orderModel.getPrice(),
                    orderModel.isStudyMaterialSelected(),
                    orderModel.isBookSelected(),
                    this.getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(CustomPaymentViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    Logger.log("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    // The order is only created after the purchase record is accepted, so a
                    // failure here ends the flow with a toast.
                    if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                        CustomPaymentViewModel.this.createRazorPayOrder(listener, orderModel);
                    } else {
                        Toast.makeText(CustomPaymentViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public final void resetPurchaseModel() {
        // Passing null to putString removes the key from SharedPreferences, so savePurchaseModel's
        // JSON is dropped once this commits.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    public final void resetOrderModel() {
        // Unlike the other writers here, this uses apply, which saves in the background rather
        // than blocking like commit.
        getEditor().remove(CURRENT_ORDER_MODEL).apply();
    }

    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        getEditor().commit();
    }

    /**
     * Confirms a finished payment with the backend. An HTTP-level failure is shown through
     * activity.showPurchaseFailure, and a transport failure re-sends the same request.
     */
    public final void savePurchaseStatus(final CoursePricingListener listener, final BaseActivity activity, final String paymentId, final CustomOrderModel orderModel, final String price) {
        if (this.isOnline()) {
            ApiService api = this.getApi();
            String userId = this.getLoginManager().getUserId();
            api.savePurchase(Integer.parseInt(userId), orderModel.getItemId(), paymentId, orderModel.getItemType(), price, orderModel.isStudyMaterialSelected(), orderModel.isBookSelected(), this.getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                        // Resets checkout selections to their defaults: "-1" matches the fallback
                        // used when the price plan is read, and "{}" parses to an empty upsell
                        // map.
                        CustomPaymentViewModel.this.getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        CustomPaymentViewModel.this.getEditor().putString("COURSE_UPSELL_ITEMS", "{}");
                        CustomPaymentViewModel.this.getEditor().commit();
                        CustomPaymentViewModel.this.resetPurchaseModel();
                        CustomPaymentViewModel.this.resetOrderModel();
                        Toast.makeText(CustomPaymentViewModel.this.getApplication(), "Transaction Successful", Toast.LENGTH_LONG).show();
                        listener.onPurchaseCompleted();
                        return;
                    }
                    // Reached only when the response is not successful; the return above skips it
                    // on success.
                    activity.showPurchaseFailure("Purchase Table not Updated", orderModel.getItemType(), orderModel.getItemId(), true);
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Logger.log("onFailure : onPaymentSuccess");
                    // Each transport failure issues the identical request again through this
                    // method, so retries stop only on a response or when isOnline turns false.
                    CustomPaymentViewModel.this.savePurchaseStatus(listener, activity, paymentId, orderModel, price);
                }
            });
        }
    }

    /**
     * Stored as JSON so getCurrentOrderModel can rebuild the same CustomOrderModel later; commit
     * writes synchronously.
     */
    public final void setCurrentOrderModel(CustomOrderModel orderModel) {
        getEditor().putString(CURRENT_ORDER_MODEL, new Gson().toJson(orderModel));
        getEditor().commit();
    }

    public final void setPaymentDetailsModel(PaymentDetailsModel model) {
        getEditor().putString(PAYMENT_DETAILS_MODEL, new Gson().toJson(model));
        getEditor().commit();
    }

    public final String getCURRENT_ORDER_MODEL() {
        return CURRENT_ORDER_MODEL;
    }

    public final String getPAYMENT_DETAILS_MODEL() {
        return PAYMENT_DETAILS_MODEL;
    }
}
