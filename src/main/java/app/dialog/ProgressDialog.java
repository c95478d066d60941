package app.dialog;

import android.content.Context;

import app.view.callback.TriggerCallback;

/**
 * The PDF notes screen's "transaction failed" dialog (the same dialog as utils.ComboFragment, under
 * the name PDFDynamicCategoryActivity uses): shown when a paid purchase could not be recorded.
 */
public class ProgressDialog extends utils.ComboFragment {

    public ProgressDialog(Context context, TriggerCallback listener) {
        super(context, listener);
    }
}
