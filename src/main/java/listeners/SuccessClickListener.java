package listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

/** "OK" on the EMI-request-sent dialog: closes the dialog and the EMI screen. */
public final class SuccessClickListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public SuccessClickListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
