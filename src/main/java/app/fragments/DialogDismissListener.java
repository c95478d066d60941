/*
 * Dismisses the given dialog on click; both switch branches do the same thing, so the kind value
 * passed in never changes the outcome.
 */
package app.fragments;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int s) {
        this.kind = s;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                dialog.dismiss();
                break;

            case 0:
                dialog.dismiss();
        }
    }
}
