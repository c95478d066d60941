package ui;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.officers_academy.R;

import constants.Constants;

/**
 * Click handler of LivePlayer2Activity; id picks the action: 0 sends the typed comment, 1 plays, 2
 * leaves fullscreen, 3 loads the poll leaderboard, 4 closes the quiz result.
 */
public final class LiveClickListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final int id;
    /** Cleared for Constants.COMMENT_DELAY ms after a comment is sent (id 0). */
    private boolean canComment = true;

    public LiveClickListener(LivePlayer2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        LivePlayer2Activity activity = this.activity;
        switch (id) {
            case 0: {
                String comment = activity.binding.chat.messageInput.getText().toString().trim();
                activity.binding.chat.messageInput.setText("");
                sendComment(comment);
                return;
            }
            case 1:
                if (activity.youTubePlayer != null) {
                    activity.youTubePlayer.play();
                }
                return;
            case 2:
                activity.isFullscreen = false;
                activity.exitFullscreen();
                return;
            case 3:
                activity.firebaseViewModel.getLeaderBoardList(activity.videoId, activity);
                return;
            default:
                activity.onBackPressed();
        }
    }

    /**
     * Posts a comment to the live chat, with the same rules as the other live screens: blocked
     * users and empty text are refused, and one comment may follow another only after
     * Constants.COMMENT_DELAY ms. In self-chat mode ("2") the comment is also shown at once.
     */
    private void sendComment(String comment) {
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (comment.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        } else if (!canComment) {
            Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), Constants.COMMENT_DELAY / 1000), Toast.LENGTH_SHORT).show();
        } else {
            canComment = false;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> canComment = true, Constants.COMMENT_DELAY);
            LiveChatModel model = new LiveChatModel(activity.userSession.getUserId(), activity.userSession.getName(), comment, ServerValue.TIMESTAMP);
            activity.firebaseViewModel.sendLiveComment(model, activity.videoId);
            if ("2".equals(activity.chatStatus)) {
                model.setPostedAt(System.currentTimeMillis());
                activity.chatItems.add(model);
                activity.setChatList(activity.chatItems);
            }
        }
    }
}
