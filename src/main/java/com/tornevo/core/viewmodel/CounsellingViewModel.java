package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PaymentType;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;

import app.view.callback.CounsellingView;
import helper.ApiHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Counselling sessions: the list on sale, the start of a session's payment, and the recording of
 * a paid session with the backend (after which the session's link opens).
 */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }

    /** Loads the sessions on sale and hands them to the view (an empty list when there are none). */
    public final void getCounsellingData(final CounsellingView view) {
        if (!isOnline()) {
            view.showEmptyState();
            return;
        }
        view.showLoading();
        getApi().getCounselling().enqueue(new Callback<CounsellingResponseModel>() {
            @Override
            public void onResponse(Call<CounsellingResponseModel> call, Response<CounsellingResponseModel> response) {
                view.hideLoading();
                if (ApiHelper.isSuccessful(call, "call", response, "response") && response.body() != null
                        && response.body().getData() != null) {
                    view.showCounsellingList(response.body().getData());
                } else {
                    view.showCounsellingList(new java.util.ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<CounsellingResponseModel> call, Throwable t) {
                Logger.log("onFailure : getCounsellingData %s", t.getMessage());
                view.hideLoading();
                view.showCounsellingList(new java.util.ArrayList<>());
            }
        });
    }

    /**
     * The pay button of a session's payment sheet: Razorpay checkout starts on the screen (through
     * onCounsellingRefresh); no other way of paying is offered for counselling.
     */
    public final void startPaymentApi(CounsellingActivity activity, int itemId, int itemType, String price, PaymentType paymentType) {
        Logger.log("startPaymentApi item %d type %d price %s", itemId, itemType, price);
        if (paymentType != PaymentType.RAZORPAY) {
            Toast.makeText(getApplication(), "Payment method not available", Toast.LENGTH_LONG).show();
            return;
        }
        activity.onCounsellingRefresh();
    }

    /**
     * Keeps the paid purchase until the backend has recorded it, so it can be sent again after a
     * failure.
     */
    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        getEditor().commit();
    }

    /**
     * Records the paid session with the backend. Once recorded the kept purchase is dropped and the
     * view opens the session (onCounsellingStart); when the backend refuses, the view reports the
     * failure (onCounsellingSelect with the price), as it does when the backend cannot be reached
     * (the kept purchase stays for a later resend).
     */
    public final void paymentSuccessAPI(final CounsellingView view, final CounsellingDataModel model, final String paymentId) {
        if (!isOnline()) {
            view.showEmptyState();
            return;
        }
        getApi().purchaseItem(Integer.parseInt(getLoginManager().getUserId()), model.getCId(), paymentId,
                PurchaseType.Counselling.getKey(), model.getCPrice(), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                view.showEmptyState();
                if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                    getEditor().remove("LAST_PURCHASE_MODEL").commit();
                    view.onCounsellingStart();
                } else {
                    view.onCounsellingSelect(model.getCPrice());
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("onFailure : paymentSuccessAPI %s", t.getMessage());
                view.showEmptyState();
                view.onCounsellingSelect(model.getCPrice());
            }
        });
    }
}
