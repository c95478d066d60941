package ui;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to CategorizedCourseActivity's insertLead (a paid purchase the server did not record):
 * the outcome is only logged; the failure dialog is already showing.
 */
public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public InsertLeadCallback(CategorizedCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Logger.debug("insertLead onResponse " + response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Logger.debug("insertLead onFailure " + t.getMessage());
    }
}
