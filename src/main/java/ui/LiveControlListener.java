/*
 * Runs one of four player or chat actions on LivePlayer2Activity, chosen by the id given at
 * construction; the comment dialog reuses the chat's send button and the poll toggle comes from
 * LiveButtonListener.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;

import dialog.CommentDialogBinding;

/**
 * Click handler of LivePlayer2Activity; id picks the action: 0 seeks 5 s forward, 1 pauses, 2 opens
 * the comment dialog (its text goes to the chat), 3 opens or closes the poll's option list.
 */
public final class LiveControlListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final int id;

    public LiveControlListener(LivePlayer2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        LivePlayer2Activity activity = this.activity;
        switch (id) {
            case 0:
                if (activity.youTubePlayer != null) {
                    // Skips 5000 ms forward; a no-op before the YouTube player is ready.
                    activity.youTubePlayer.seekRelativeMillis(5000);
                }
                return;
            case 1:
                if (activity.youTubePlayer != null) {
                    activity.youTubePlayer.pause();
                }
                return;
            case 2: {
                // A new dialog and binding are made on each click, so no text carries over from an
                // earlier one.
                Dialog dialog = new Dialog(activity);
                CommentDialogBinding dialogBinding = CommentDialogBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.sendButton.setOnClickListener(button -> {
                    // Copying the text into the chat input and clicking the chat's send button
                    // runs that button's own handler, so the dialog's comment passes the same
                    // checks as a typed one.
                    activity.binding.chat.messageInput.setText(dialogBinding.commentEditText.getText());
                    activity.binding.chat.sendButton.callOnClick();
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            default:
                // Id 3 and any unknown id toggle the poll list.
                LiveButtonListener.togglePollList(activity);
        }
    }
}
