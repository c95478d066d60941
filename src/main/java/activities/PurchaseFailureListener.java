package activities;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to ExampurStyleCourseActivity's insertLead (a paid purchase the server did not
 * record): the outcome is only logged; the failure dialog is already showing.
 */
public final class PurchaseFailureListener implements Callback<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    public PurchaseFailureListener(ExampurStyleCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Logger.info("insertLead onResponse " + response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Logger.info("insertLead onFailure " + t.getMessage());
    }
}
