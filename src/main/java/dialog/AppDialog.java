package dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A screen's bottom-sheet dialog (an up-sell or payment sheet of the folder course screens). */
public class AppDialog extends BottomSheetDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
