package listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

/** "OK" on the EMI-request-refused dialog: closes the dialog and leaves the form open to retry. */
public final class FailureClickListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public FailureClickListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
