/*
 * Handles three taps of the recorded-video screen: rewind, the first download and opening all
 * comments. The id given at construction chooses the action. Each case reads and writes the
 * screen's fields directly, and an id outside 0 to 2 throws on the first tap, not at construction.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.HideBackwardIconTask;
import com.tornevo.core.activity.VideoDownloadActivity;

/**
 * VideoDownloadActivity's click listener, one per id. 0: skips the video 10 s back and flashes
 * the rewind icon. 1: the first download button (storage permission first, request 10011). 2:
 * "view all" opens every comment of the video.
 */
public final class VideoDownloadClickListener implements View.OnClickListener {
    private final VideoDownloadActivity activity;
    private final int id;

    public VideoDownloadClickListener(VideoDownloadActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.youtubePlayerView.seek("-");
                activity.backwardIcon.setVisibility(View.VISIBLE);
                // A task posted on the main looper hides the icon 600 ms later, so each repeated
                // tap schedules its own hide.
                new Handler(Looper.getMainLooper()).postDelayed(new HideBackwardIconTask(activity), 600L);
                break;
            case 1:
                // Set before the permission check so the value is in place on both branches,
                // including when only the permission request is made.
                activity.pendingDownloadQuality = "1";
                // From Android 13 (TIRAMISU) the storage permission is not checked at all. Below
                // it, the download starts only if the permission is already granted; otherwise
                // this tap only asks for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.saveDownloadModel(activity.downloadLink);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10011);
                }
                break;
            case 2: {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                intent.putExtra("title", activity.recordVideo.getTitle());
                intent.putExtra("key", activity.recordKey);
                activity.startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
