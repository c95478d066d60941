package common;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to SliderCourseActivity's reportPurchaseError (a paid purchase the server did not
 * record): the outcome is only logged; the failure dialog is already showing.
 */
public final class CoursePurchaseFailureListener implements Callback<PaymentResponse> {
    public final SliderCourseActivity activity;

    public CoursePurchaseFailureListener(SliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Logger.debug("reportPurchaseError onResponse " + response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Logger.debug("reportPurchaseError onFailure " + t.getMessage());
    }
}
