/*
 * Serves several buttons of a live-video screen from one click handler: the kind passed in at
 * construction picks which branch runs, and each branch reads the activity's bindings and view
 * models at click time. The two comment branches share one rule: an empty entry only shows a
 * toast, otherwise the box is cleared and the text is sent through the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.officers_academy.R;

import app.binding.UpSellSheetBinding;
import app.utils.StringUtils;

public final class ExoLiveClickListener implements View.OnClickListener {

    /**
     * Fixed branch selector: 0 leaves fullscreen, 1 loads the leaderboard, 2 sends from the chat
     * box, 3 enters fullscreen, 4 toggles the poll list, 5 forwards to the live toggle, and any
     * other value sends from the fullscreen chat dialog.
     */
    public final int kind;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) { case 0 -> {
            ExoLiveActivity activity = this.activity;
            activity.exitFullscreen();
        }
        case 1 -> {
            ExoLiveActivity activity = this.activity;
            activity.firebaseViewModel.getLeaderBoardList(activity.chatId, activity);
        }
        case 2 -> {
            ExoLiveActivity activity = this.activity;
            String comment = activity.binding.chatLayout.chatInput.getText().toString();
            if (StringUtils.isEmpty(comment)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            } else {
                // The text is already held in comment, so clearing the box before sending does not
                // lose it.
                activity.binding.chatLayout.chatInput.setText("");

                activity.sendComment(comment);
            }
        }
        case 3 -> {
            ExoLiveActivity activity = this.activity;
            activity.enterFullscreen();
        }
        case 4 -> {
            ExoLiveActivity activity = this.activity;
            // When the poll list is visible it is hidden and the arrow turned to 360 degrees;
            // otherwise it is shown and the arrow turned to 180.
            if (((RecyclerView) ((UpSellSheetBinding) activity.binding.chatLayout.pollSheet).pollList).getVisibility() == View.VISIBLE) {
                ((ImageView) ((UpSellSheetBinding) activity.binding.chatLayout.pollSheet).pollToggle).setRotation(360f);
                ((RecyclerView) ((UpSellSheetBinding) activity.binding.chatLayout.pollSheet).pollList).setVisibility(View.GONE);
            } else {
                ((ImageView) ((UpSellSheetBinding) activity.binding.chatLayout.pollSheet).pollToggle).setRotation(180f);
                ((RecyclerView) ((UpSellSheetBinding) activity.binding.chatLayout.pollSheet).pollList).setVisibility(View.VISIBLE);
            }
        }
        // Reuses the live toggle's own click handler; callOnClick does nothing but return false
        // when that view has no listener.
        case 5 -> ((ImageView) activity.binding.toggleBinding.liveToggle).callOnClick();
        default -> {
            ExoLiveActivity activity = this.activity;
            String comment = ((EditText) activity.chatDialogBinding.chatDialogInput).getText().toString();
            if (StringUtils.isEmpty(comment)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            } else {
                ((EditText) activity.chatDialogBinding.chatDialogInput).setText("");

                // The dialog is dismissed before sending, and the inline chat panel is made
                // visible afterwards.
                activity.fullscreenDialog.dismiss();
                activity.sendComment(comment);
                activity.binding.chatLayout.chatPanel.setVisibility(View.VISIBLE);
            }
        }
        }
    }
}
