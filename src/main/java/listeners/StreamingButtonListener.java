/*
 * Dispatches the recorded-video screen's buttons by the id fixed at construction. Each case works
 * on the StreamingActivity's own fields and view models, and any id other than 0, 1 or 2 falls to
 * the special course.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.PlayerSettingsAdapter;
import utils.AppUtils;

/**
 * Click handler of the recorded-video screen; id picks the action: 0 marks the video complete, 1
 * posts the typed comment, 2 opens the playback-speed sheet, 3 opens the special class's course.
 */
public final class StreamingButtonListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int id;

    public StreamingButtonListener(StreamingActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        StreamingActivity activity = this.activity;
        switch (id) {
            case 0:
                // The button is hidden straight after the call, without waiting for any result
                // from markVideoCompleted.
                AppUtils.markVideoCompleted(activity.recordModel, activity, activity.isFolder);
                activity.binding.markAsComplete.setVisibility(View.GONE);
                return;
            case 1: {
                // Trimming means a comment made only of spaces counts as empty, so it shows the
                // prompt instead of being sent.
                String comment = activity.binding.commentBox.getText().toString().trim();
                if (comment.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A blocked user gets a toast, and the typed text stays in the box.
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared before sending. ServerValue.TIMESTAMP lets the Firebase
                // server fill in its own time, and the comment starts with an empty list.
                activity.binding.commentBox.setText("");
                RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(),
                        comment, ServerValue.TIMESTAMP, new ArrayList<>());
                activity.firebaseViewModel.sendRecordedComment(model, activity.firebaseKey);
                return;
            }
            case 2: {
                List<String> speeds = AppUtils.getSpeedOptions();
                activity.speedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter gets the index of the current speed within the options; if
                // playbackSpeed is not among them, indexOf gives -1.
                activity.speedBinding.recyclerView.setAdapter(new PlayerSettingsAdapter(speeds, speeds.indexOf(activity.playbackSpeed), true, activity));
                activity.speedSheet.show();
                return;
            }
            default:
                StreamingViewListener.openSpecialCourse(activity);
        }
    }
}
