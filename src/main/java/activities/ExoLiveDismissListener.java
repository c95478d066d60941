package activities;

import android.content.DialogInterface;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

/**
 * Dismiss handler of the live screen's dialogs; id 1 is the comment dialog: its text box is cleared
 * and the chat's comment box shown again.
 */
public final class ExoLiveDismissListener implements DialogInterface.OnDismissListener {
    public final ExoLiveActivity activity;
    public final int id;

    public ExoLiveDismissListener(ExoLiveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.chatDialogBinding.editText.setText("");
        if (!activity.chatHidden) {
            activity.binding.chatLayout.chatPanel.setVisibility(View.VISIBLE);
        }
    }
}
