/*
 * Reacts to three controls of the recorded-video player, chosen by the id given at construction.
 * It reads and writes shared fields of the activity. isFullscreen picks the next orientation and
 * pendingButton marks which download started. firebaseNode is the chat node that
 * CommentClickListener also sends comments to.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

/**
 * WebViewPlayerActivity's click listener, one per id. 0: the fullscreen button turns the screen
 * to landscape and back (onConfigurationChanged lays it out). 1: the second download button
 * (downloadRecordedVideoAlt, after storage permission, request 10001). 2: "view all" opens every
 * comment of the video.
 */
public final class PlayerClickListener implements View.OnClickListener {
    private final WebViewPlayerActivity activity;
    private final int id;

    public PlayerClickListener(WebViewPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // isFullscreen is read but not changed here, so while it stays false each tap asks
                // for landscape again. Sensor landscape accepts either landscape side.
                activity.setRequestedOrientation(activity.isFullscreen
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case 1:
                // "1" is marked before the check so the marker is set even if a permission request
                // ends the click; CommentClickListener's download writes "2".
                activity.pendingButton = "1";
                // From API 33 (TIRAMISU) on, the write check is skipped; both download buttons
                // share request code 10001.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.downloadRecordedVideoAlt();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
                }
                break;
            case 2: {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                // The title comes from allRecordModel and the key is the video's firebaseNode, so
                // the comments screen gets the same node that comments are sent to.
                intent.putExtra("title", activity.allRecordModel.getTitle());
                intent.putExtra("key", activity.firebaseNode);
                activity.startActivity(intent);
                break;
            }
            default:
                // Ids outside 0 to 2 throw instead of being ignored.
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
