package activities;

import android.content.DialogInterface;

import com.tornevo.core.activity.MainActivity;

/** MainActivity's payment sheet was closed: a Play purchase started from it is stopped. */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final int kind;

    public SheetDismissListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.billingHelper.cancel();
    }
}
