/*
 * Handles three more taps of the same recorded-video screen: the rating dialog, fast-forward and
 * the second download. The constructor's id chooses the action. It mirrors
 * VideoDownloadClickListener, using the second link and quality "2", and shares request code 10011
 * with it. An id outside 0 to 2 throws when tapped.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.HideFastForwardIconTask;
import com.tornevo.core.activity.VideoDownloadActivity;

/**
 * VideoDownloadActivity's click listener, one per id. 0: "rate teacher" opens the screen's
 * dialog. 1: skips the video 10 s forward and flashes the fast-forward icon. 2: the second
 * download button (storage permission first, request 10011).
 */
public final class VideoPlayerClickListener implements View.OnClickListener {
    private final VideoDownloadActivity activity;
    private final int id;

    public VideoPlayerClickListener(VideoDownloadActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.dialog.show();
                break;
            case 1:
                activity.youtubePlayerView.seek("+");
                activity.fastForwardIcon.setVisibility(View.VISIBLE);
                // A main-looper task hides the icon 600 ms after the seek, as on the rewind side.
                new Handler(Looper.getMainLooper()).postDelayed(new HideFastForwardIconTask(activity), 600L);
                break;
            case 2:
                // Stored as "2" before the check so the value is set on both branches; the first
                // button stores "1".
                activity.pendingDownloadQuality = "2";
                // Below Android 13 a missing permission only triggers the request, and nothing is
                // saved on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.saveDownloadModel(activity.downloadLink2);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10011);
                }
                break;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
