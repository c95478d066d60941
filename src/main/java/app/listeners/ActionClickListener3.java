/*
 * One listener class for two buttons of PlayerRecordYoutube2Activity, told apart by the id fixed
 * at construction; any other id throws when clicked.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

/**
 * PlayerRecordYoutube2Activity's click listener, one per id. 0: the first download button
 * (storage permission first). 1: "view all" opens every comment of the video.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    private final PlayerRecordYoutube2Activity activity;
    private final int id;

    public ActionClickListener3(PlayerRecordYoutube2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // From Android 13 (TIRAMISU) on, the storage permission is not checked and the
                // download starts at once. On older versions it starts only when
                // WRITE_EXTERNAL_STORAGE is already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.downloadVideo();
                } else {
                    // Otherwise the permission is requested with the activity's request code;
                    // whether the download then starts depends on the activity's handling of the
                    // permission result.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity.requestCode);
                }
                break;
            case 1: {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                intent.putExtra("title", activity.allRecordModel.getTitle());
                // The comments screen gets the video title, and the activity's firebaseNode as its
                // key.
                intent.putExtra("key", activity.firebaseNode);
                activity.startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
