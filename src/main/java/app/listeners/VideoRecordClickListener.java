/*
 * Handles three taps of the recorded-video screen: marking the video watched, starting its quiz
 * and posting a comment. The id given at construction chooses the action. Every case works through
 * the screen's public fields (binding, view models, login manager), and an id outside 0 to 2
 * throws on tap.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

import utils.AppUtils;

/**
 * VideoDownloadActivity's click listener, one per id. 0: "mark as complete" stores the video as
 * watched and hides the button. 1: "attempt quiz" fetches the video's quiz (it opens through
 * showQuizTitle). 2: sends the typed comment to the video's chat node.
 */
public final class VideoRecordClickListener implements View.OnClickListener {
    private final VideoDownloadActivity activity;
    private final int id;

    public VideoRecordClickListener(VideoDownloadActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                AppUtils.markVideoCompleted(activity.recordVideo, activity, activity.isFolder);
                // The button is hidden right after the call, without waiting for any result of
                // markVideoCompleted.
                activity.binding.markAsComplete.setVisibility(View.GONE);
                break;
            case 1:
                activity.quizViewModel.fetchQuizByTitleId(activity, activity.recordVideo.getQuizTitleId());
                break;
            case 2: {
                // Trimmed so a comment of only spaces is refused with a toast and the box keeps
                // its text.
                String comment = activity.binding.commentBox.getText().toString().trim();
                if (comment.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared before sending, so the text lives on only in the model built
                // next.
                activity.binding.commentBox.setText("");
                // ServerValue.TIMESTAMP is replaced by Firebase with the server's clock on write,
                // and the comment starts with an empty list.
                RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(),
                        comment, ServerValue.TIMESTAMP, new ArrayList<>());
                activity.firebaseViewModel.sendRecordedComment(model, activity.recordKey);
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
