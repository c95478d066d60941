package app.listeners;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The PDF notes screen's report that a paid purchase could not be saved (updatepurchasetable): the
 * outcome is logged; the screen already shows the failure.
 */
public final class UpdatePurchaseCallback implements Callback<PaymentResponse> {
    private final PDFDynamicCategoryActivity activity;

    public UpdatePurchaseCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Timber.d("updatePurchaseTable %s: %s", activity.itemId, response.code());
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Timber.e(t, "updatePurchaseTable %s failed", activity.itemId);
    }
}
