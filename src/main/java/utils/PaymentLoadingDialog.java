package utils;

import android.content.Context;

import app.view.callback.TriggerCallback;

/**
 * The course screen's "transaction failed" dialog (the same dialog as ComboFragment, under the
 * name ExampurStyleCourseActivity uses): shown when a paid purchase could not be recorded.
 */
public class PaymentLoadingDialog extends ComboFragment {

    public PaymentLoadingDialog(Context context, TriggerCallback listener) {
        super(context, listener);
    }
}
