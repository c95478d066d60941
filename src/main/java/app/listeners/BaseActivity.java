package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.PaymentResponse;
import com.tornevo.officers_academy.R;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;

/**
 * Base of the app's screens. It answers the common view callbacks (app.view.callback.BaseView and
 * its sub-interfaces): messages and toasts, a please-wait dialog while a request runs
 * (showLoading / hideLoading, and showEmptyState when the request is over) and plain dialogs.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;
    private AlertDialog messageDialog;

    public void showMessage(String message, Boolean isError) {
        Toast.makeText(this, message, Boolean.TRUE.equals(isError) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void showDialog(String title, String message, int type) {
        hideDialog();
        messageDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void hideDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.please_wait));
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The request that showed the loading state is over. */
    public void showEmptyState() {
        hideLoading();
    }

    /** Nothing to show: the request is over and the message says why. */
    public void showEmptyState(String message) {
        hideLoading();
        if (message != null && !message.isEmpty()) {
            showToast(message);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }

    /**
     * A payment, or the recording of a paid purchase, failed: the backend hears of it (as a lead
     * for the item, with the reason) and, when asked, the user is told.
     */
    public void reportPaymentFailure(String reason, int itemType, int itemId, boolean tellUser) {
        ApiClient.getInstance(this).getApi().insertLead(new LoginManager(this).getUserId(), itemId, itemType, reason).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
            }
        });
        if (tellUser && !isFinishing()) {
            showDialog(getString(R.string.payment_failed), reason, 0);
        }
    }

    public void showPurchaseFailure(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        hideDialog();
        super.onDestroy();
    }
}
