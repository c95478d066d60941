package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.PaymentFormActivity;

/**
 * The payment form's sheet was closed (id 4): any loading state it left is cleared.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    private final PaymentFormActivity activity;
    private final int id;

    public DismissListener(PaymentFormActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.hideLoading();
    }
}
