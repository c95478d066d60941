package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import holder.ValueHolder;

/**
 * The app's R8-merged click listener of a dialog's button, built with the screen, a shared value,
 * the dialog and an id; 7 is "submit" on a video doubt's rating dialog: no stars is refused,
 * otherwise the dialog closes with a thank-you.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final VideoDoubtPlayerActivity activity;
    public final ValueHolder holder;
    public final Dialog dialog;
    public final int id;

    public DialogClickListener(VideoDoubtPlayerActivity activity, ValueHolder holder, Dialog dialog, int id) {
        this.activity = activity;
        this.holder = holder;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id != 7) {
            return;
        }
        if (holder.value <= 0) {
            Toast.makeText(activity, "Please select a rating", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
    }
}
