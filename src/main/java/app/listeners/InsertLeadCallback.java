package app.listeners;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The store's report that a paid purchase could not be saved (sent as a lead): the outcome is
 * logged; the screen already showed the failure.
 */
public final class InsertLeadCallback implements Callback<PaymentResponse> {
    private final HomeStoreActivity activity;

    public InsertLeadCallback(HomeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Timber.d("insertLead %s: %s", activity.itemId, response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Timber.e(t, "insertLead %s failed", activity.itemId);
    }
}
