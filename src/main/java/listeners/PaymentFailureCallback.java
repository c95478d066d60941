package listeners;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to FitAppSliderCourseActivity's reportPurchaseFailure (a paid purchase the server did
 * not record): the outcome is only logged; the failure dialog is already showing.
 */
public final class PaymentFailureCallback implements Callback<PaymentResponse> {
    public final FitAppSliderCourseActivity activity;

    public PaymentFailureCallback(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Logger.debug("reportPurchaseFailure onResponse " + response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Logger.debug("reportPurchaseFailure onFailure " + t.getMessage());
    }
}
