package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog; screens build it around their own content, show it and dismiss it.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
