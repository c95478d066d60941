package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.NewCartActivity;

/**
 * The cart's payment sheet was closed (id 1): any loading state it left is cleared.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final NewCartActivity activity;
    private final int id;

    public DialogDismissListener(NewCartActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.hideLoading();
    }
}
