package listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.officers_academy.R;

import java.util.Locale;

/**
 * Shows a video's size on its download button, on the UI thread: the main link's button for high
 * quality, the second link's button for low quality. A size that is not known (negative) is left
 * out.
 */
public final class VideoSizeUpdater implements Runnable {
    public final StreamingActivity activity;
    public final long fileSize;
    public final VideoDownloadQuality quality;

    public VideoSizeUpdater(StreamingActivity activity, long fileSize, VideoDownloadQuality quality) {
        this.activity = activity;
        this.fileSize = fileSize;
        this.quality = quality;
    }

    @Override
    public void run() {
        if (fileSize <= 0 || activity.binding == null) {
            return;
        }
        String label = String.format(Locale.US, "%s (%.1f MB)", activity.getResources().getString(R.string.download_video), fileSize / (1024.0 * 1024.0));
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            activity.binding.downloadButton.setText(label);
        } else {
            activity.binding.downloadButton2.setText(label);
        }
    }
}
