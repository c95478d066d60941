package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.youtube.CustomClickListener;

import utils.AppUtils;

/**
 * PlayerRecordYoutube2Activity's click listener, one per id. 0: "mark as complete" stores the
 * video as watched and hides the button. 1: the second download button (storage permission
 * first). 2: "rate teacher" opens the rating dialog. 4: the player's menu button opens the
 * playback-speed choices.
 */
public final class PrimaryClickListener extends CustomClickListener {
    private final PlayerRecordYoutube2Activity activity;
    private final int id;

    public PrimaryClickListener(PlayerRecordYoutube2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                AppUtils.markVideoCompleted(activity.allRecordModel, activity, activity.isFolder);
                activity.binding.markAsComplete.setVisibility(View.GONE);
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.downloadSecondVideo();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity.requestCode);
                }
                break;
            case 2:
                activity.ratingDialog.show();
                break;
            case 4:
                ((MaterialSpinner) activity.binding.spinner).expand();
                break;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
