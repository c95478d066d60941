package utils;

import android.content.Context;

import app.view.callback.TriggerCallback;

/**
 * The "transaction failed" dialog (ComboFragment) a screen shows while a paid purchase the server
 * did not record is reported; its owner makes it non-cancelable, and its button tells the owner to
 * cancel.
 */
public class BlockingDialog extends ComboFragment {
    public BlockingDialog(Context context, TriggerCallback owner) {
        super(context, owner);
    }
}
