/*
 * Handles clicks on the recorded-video screen's controls, with one instance per control. The int
 * given at construction chooses which branch of onClick runs. Each branch reads or changes the
 * StreamingActivity's public state (recordModel, the bindings, the dialogs, the view model,
 * isFullscreen) and calls its methods, so the listener keeps no state beyond its two fields. The
 * download and course-opening steps are static helpers that need only the activity, and any id
 * outside 0 to 4 takes the default branch.
 */
package listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.StreamingActivity;

/**
 * Click handler of the recorded-video screen; id picks the action: 0 downloads from the first
 * download button, 1 opens the video on the web, 2 opens the rate-the-teacher dialog, 3 enters or
 * leaves fullscreen, 4 opens the special class's course, 6 closes the download-link picker.
 */
public final class StreamingViewListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int id;

    public StreamingViewListener(StreamingActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        StreamingActivity activity = this.activity;
        switch (id) {
            case 0:
                download(activity, "1");
                return;
            case 1: {
                // The embed URL wins whenever it is non-null, even when it is empty: with embedUrl
                // "" and a file link set, link is "" and nothing opens.
                String link = activity.recordModel.getEmbedUrl() != null ? activity.recordModel.getEmbedUrl() : activity.recordModel.getFileLink();
                if (link != null && !link.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                return;
            }
            case 2:
                // The submit handler is installed again on each click, replacing the last one. The
                // star rating is rounded, so 3.5 sends 4 and 3.4 sends 3, and the flag goes as its
                // string form.
                activity.infoBinding.submitButton.setOnClickListener(button -> {
                    int rating = Math.round(activity.infoBinding.ratingBar.getRating());
                    activity.dashboardViewModel.rateTeacher(activity, activity.recordModel.getCourseId(), activity.recordModel.getId(),
                            String.valueOf(activity.recordModel.getYtFlag()), rating, activity.isFolder);
                    activity.infoDialog.dismiss();
                });
                activity.infoDialog.show();
                return;
            case 3:
                // The download buttons are shown again when leaving fullscreen and hidden before
                // entering it.
                if (activity.isFullscreen) {
                    activity.binding.downloadLayout.setVisibility(View.VISIBLE);
                    activity.exitFullscreen();
                } else {
                    activity.binding.downloadLayout.setVisibility(View.GONE);
                    activity.enterFullscreen();
                }
                return;
            case 4:
                openSpecialCourse(activity);
                return;
            default:
                activity.encryptedLinksDialog.dismiss();
        }
    }

    /** Starts the download (type "1" or "2"), asking first for storage access where it is needed. */
    static void download(StreamingActivity activity, String type) {
        // Stored on the activity before the branch, so it is set both when the download starts now
        // and when permission is asked for first.
        activity.downloadType = type;
        // From Android 10 (API 29) on, the storage permission is not checked at all. Below that, a
        // granted permission starts the download at once; otherwise the request goes out with code
        // 10011 and the activity receives the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.startDownload();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10011);
        }
    }

    /** Opens the course of the special class the video belongs to. */
    static void openSpecialCourse(StreamingActivity activity) {
        // Without a special course model the click does nothing.
        if (activity.specialCourseModel != null) {
            Intent intent = new Intent(activity, FolderNewCourseDetailActivity.class);
            intent.putExtra("id", activity.specialCourseModel.getCourseID());
            activity.startActivity(intent);
        }
    }
}
