package listeners;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog from one of its buttons (the test submit sheet's "No"); id 0 is the only use. */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int id;

    public DialogDismissListener(Dialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
