package app.course.folder;

import android.app.Dialog;
import android.view.View;

import java.util.List;

/**
 * The choices shown in a dialog, one line each; picking one tells the listener and closes the
 * dialog (its close button: MultiActionClickListener3 15).
 */
public class OptionsDialogAdapter extends TitleRowAdapter<String> {

    /** Told of the option picked. */
    public interface Listener {
        void onOptionSelected(String option);
    }

    public final Dialog dialog;
    public final Listener listener;

    public OptionsDialogAdapter(Dialog dialog, List<String> options, Listener listener) {
        super(options);
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    protected String titleOf(String item) {
        return item;
    }

    @Override
    protected View.OnClickListener clickOf(String item, RowHolder holder) {
        return view -> {
            listener.onOptionSelected(item);
            dialog.dismiss();
        };
    }
}
