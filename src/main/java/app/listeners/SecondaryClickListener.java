/*
 * Dispatches on the id fixed at construction. Id 0 asks the video quiz view model for the quiz
 * linked to the current record. Id 1 checks the typed comment and posts it. Both read the
 * activity's fields (allRecordModel, binding, loginManager, firebaseNode) at click time, so they
 * use whatever the activity holds then. Any other id throws IllegalStateException.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * PlayerRecordYoutube2Activity's click listener, one per id. 0: "attempt quiz" fetches the
 * video's quiz (it opens through showQuizTitle). 1: sends the typed comment to the video's chat
 * node.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    private final PlayerRecordYoutube2Activity activity;
    private final int id;

    public SecondaryClickListener(PlayerRecordYoutube2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.allRecordModel.getQuizTitleId());
                break;
            case 1: {
                EditText box = activity.binding.commentBox;
                // A comment of only whitespace trims to empty and is refused with a toast, leaving
                // the box as it was typed.
                String comment = box.getText().toString().trim();
                if (comment.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared before the send is requested, so the typed text is gone
                // whatever then happens to the send.
                box.setText("");
                // ServerValue.TIMESTAMP is a placeholder that Firebase Realtime Database replaces
                // with the server's time on write, so the stored time does not come from the
                // device clock.
                RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(),
                        comment, ServerValue.TIMESTAMP, new ArrayList<>());
                activity.firebaseViewModel.sendRecordedComment(model, activity.firebaseNode);
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
