package utils;

import android.content.Context;

import app.view.callback.TriggerCallback;

/**
 * The "transaction failed" dialog (ComboFragment) for a screen that may not take its cancel: the
 * owner is told of the cancel only when it is a TriggerCallback.
 */
public class FailedDialog extends ComboFragment {
    public FailedDialog(Context context, Object owner) {
        super(context, owner instanceof TriggerCallback ? (TriggerCallback) owner : null);
    }
}
