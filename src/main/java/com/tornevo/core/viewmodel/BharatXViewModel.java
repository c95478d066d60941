/*
 * Starts a payment request for an item and checks a transaction's status, reporting results
 * through a BharatXView. initiatePayment gathers the user's email, name and phone from the login
 * manager and the current instructor id from shared preferences. It packs these into a
 * BharatXBodyModel for initiateBharatX, which posts it and hands the returned data to the
 * listener. getStatus queries a transaction by id, and setSelectedCourseAsPaid rewrites the cached
 * selected course with its paid flag set. Each network call is skipped when no network is
 * available, and failures are only logged.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.BharatXView;

import com.tornevo.core.model.BharatXBodyModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.CourseModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import helper.ApiHelper;
import logging.Logger;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;

public final class BharatXViewModel extends CustomViewModel {
    /**
     * Offline, this does nothing, and the listener gets no callback. The fixed last argument is
     * sent with every request.
     */
    private final void initiateBharatX(BharatXView listener, BharatXBodyModel bharatXBodyModel) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().initiatePayment(bharatXBodyModel.getAmount(), bharatXBodyModel.getEmail(), bharatXBodyModel.getName(), bharatXBodyModel.getPhoneNumber(), bharatXBodyModel.getItemType(), bharatXBodyModel.getItemId(), bharatXBodyModel.getTeacherId(), bharatXBodyModel.getCouponCode(), "https://cdn.example/").enqueue(new Callback<BharatXResponseModel>() {
                public void onResponse(@NotNull Call<BharatXResponseModel> call, @NotNull Response<BharatXResponseModel> response) {
                    // Success needs both ApiHelper's check and a non-null body. getData() must
                    // also be non-null, because it is logged before the listener sees it.
                    if (ApiHelper.isSuccessful(call, "call", response, "response") && response.body() != null) {
                        Logger.log(response.body().getData().toString());
                        listener.showBharatX(response.body().getData());
                    }

                }

                public void onFailure(@NotNull Call<BharatXResponseModel> call, @NotNull Throwable t) {
                    Logger.logError(t);
                }
            });
        }
    }

    public final void getStatus(BharatXView listener, String transactionId) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            // The full status URL is passed on each call, together with the transaction id.
            this.getApi().getTransactionStatus("https://web.bharatx.tech/api/transaction/status", "YOUR_PARTNER_ID", transactionId).enqueue(new Callback<JsonObject>() {
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                    if (ApiHelper.isSuccessful(call, "call", response, "response") && response.body() != null) {
                        // The top-level status string goes to onBharatXError whatever its value.
                        // If the field is missing, get returns null and getAsString throws.
                        String status = response.body().get("status").getAsString();
                        listener.onBharatXError(status);
                    }

                }

                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    Logger.logError(t);
                }
            });
        }
    }

    public final void initiatePayment(BharatXView listener, long amount, int itemType, int itemId, String couponText) {
        String email = this.getLoginManager().getEmailId();
        String firstName = this.getLoginManager().getName();
        String phoneNumber = this.getLoginManager().getNumber();
        // A missing CURRENT_INSTRUCTOR entry sends an empty teacher id.
        String teacherId = this.getSharedPreferences().getString("CURRENT_INSTRUCTOR", "");
        BharatXBodyModel bharatXBodyModel = new BharatXBodyModel(amount, email, firstName, phoneNumber, itemType, itemId, teacherId, couponText);
        this.initiateBharatX(listener, bharatXBodyModel);
    }

    public final void setSelectedCourseAsPaid() {
        Type type = (new TypeToken<CourseModel>() {}).getType();
        // A missing or empty SELECTED_COURSE entry makes Gson return null, so the method returns
        // without writing anything.
        CourseModel courseModel = (CourseModel) (new Gson()).fromJson(this.getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (courseModel == null)
            return;
        // The paid flag is stored as the string "1", and the updated course is written back with a
        // synchronous commit.
        courseModel.setIsPaid("1");
        this.getEditor().putString("SELECTED_COURSE", (new Gson().toJson(courseModel)));
        this.getEditor().commit();
    }

    public BharatXViewModel(Application application) {
        super(application);
    }
}
