package activities;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;

/**
 * Click handler of the live screen; id picks the action: 0 opens the quality tracks, 1 goes back to
 * the live edge, 2 loads the poll leaderboard, 3 opens the comment (report) dialog, 4 sends from the
 * fullscreen overlay chat, 5 leaves fullscreen, 6 opens the special class's course, 7 opens or
 * closes the poll's option list, 8 closes the quiz result.
 */
public final class ExoLiveActionListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int id;

    public ExoLiveActionListener(ExoLiveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        ExoLiveActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.applyQualitySelection();
                if (activity.binding.qualitySelection.getVisibility() == View.VISIBLE) {
                    activity.binding.qualitySelection.performClick();
                }
                return;
            case 1:
                activity.seekToEnd();
                activity.goLive();
                return;
            case 2:
                activity.firebaseViewModel.getLeaderBoardList(activity.chatId, activity);
                return;
            case 3:
                ExoLiveViewListener.openChatDialog(activity);
                return;
            case 4: {
                String comment = activity.binding.overlayChat.overlayEditText.getText().toString().trim();
                activity.binding.overlayChat.overlayEditText.setText("");
                activity.sendComment(comment);
                return;
            }
            case 5:
                activity.exitFullscreen();
                return;
            case 6:
                if (activity.specialCourseModel != null) {
                    Intent intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", activity.specialCourseModel.getCourseID());
                    activity.startActivity(intent);
                }
                return;
            case 7:
                ExoLiveViewListener.togglePollList(activity);
                return;
            default:
                activity.onBackPressed();
        }
    }
}
