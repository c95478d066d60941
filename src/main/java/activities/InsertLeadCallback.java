package activities;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * MainActivity's report (as a lead) of a paid course the server did not record: once the report
 * is sent, the blocking dialog closes and the user is told the purchase will be checked.
 */
public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
        Timber.d("insertLead %s: %s", activity.itemId, response.code());
        close("Your payment is received; the course will be added after a check.");
    }

    @Override
    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
        Timber.e(t, "insertLead %s failed", activity.itemId);
        close("Your payment is received but could not be recorded. Please contact support.");
    }

    private void close(String message) {
        if (activity.blockingDialog != null && activity.blockingDialog.isShowing()) {
            activity.blockingDialog.dismiss();
        }
        if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
