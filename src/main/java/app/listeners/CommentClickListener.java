/*
 * Reacts to two controls of the recorded-video player, chosen by the id given at construction. The
 * download path stores a marker in the activity's shared pendingButton field. It then either
 * downloads at once or asks for storage permission under request code 10001, which
 * PlayerClickListener's other download button also uses. The comment path builds a
 * RecordedCommentModel from the logged-in user and the typed text. It passes the model, with the
 * video's firebaseNode, to firebaseViewModel.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * WebViewPlayerActivity's click listener, one per id. 0: the download button (storage permission
 * first, request 10001; the download then goes through downloadRecordedVideo). 1: sends the typed
 * comment to the video's chat node.
 */
public final class CommentClickListener implements View.OnClickListener {
    private final WebViewPlayerActivity activity;
    private final int id;

    public CommentClickListener(WebViewPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // This is set before the permission check, so the marker is already in place if
                // the click ends in a permission request; the other download button writes "1"
                // instead.
                activity.pendingButton = "2";
                // From API 33 (TIRAMISU) on, the storage check is skipped and the download starts
                // directly; below that, the write permission must already be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.downloadRecordedVideo();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
                }
                break;
            case 1: {
                EditText box = activity.binding.inputField;
                String comment = box.getText().toString().trim();
                if (comment.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The box is cleared only after the empty check passes, so a refused comment made
                // only of spaces leaves the typed text in place.
                box.setText("");
                // ServerValue.TIMESTAMP is a placeholder that Firebase replaces with the server's
                // time on write, and each new comment starts with an empty list.
                RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(),
                        comment, ServerValue.TIMESTAMP, new ArrayList<>());
                activity.firebaseViewModel.sendRecordedComment(model, activity.firebaseNode);
                break;
            }
            default:
                // Any id other than 0 or 1 throws rather than letting the click be ignored.
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
