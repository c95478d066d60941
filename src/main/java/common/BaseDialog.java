package common;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog (its "help" button leads to the help screen, MultiActionClickListener's default case). */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
