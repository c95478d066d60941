package app.tasks;

import android.widget.Button;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.officers_academy.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * A background job (run on its own thread) that checks a video's download link and shows the
 * file's size on the matching download button, made with the screen, the link, the quality and a
 * kind. 1: VideoDownloadActivity (high quality: the first button, low quality: the second); a
 * link that does not answer hides its button.
 */
public final class DownloadStatusTask implements Runnable {
    private final VideoDownloadActivity activity;
    private final String url;
    private final VideoDownloadQuality quality;
    private final int kind;

    public DownloadStatusTask(VideoDownloadActivity activity, String url, VideoDownloadQuality quality, int kind) {
        this.activity = activity;
        this.url = url;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || url == null || url.isEmpty()) {
            return;
        }
        long size = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            size = connection.getResponseCode() < 400 ? Math.max(0, connection.getContentLengthLong()) : -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Button button = quality == VideoDownloadQuality.HIGH_QUALITY ? activity.binding.downloadButton : activity.binding.downloadButton2;
        long bytes = size;
        activity.runOnUiThread(() -> {
            if (bytes < 0) {
                button.setVisibility(android.view.View.GONE);
            } else if (bytes > 0) {
                button.setText(activity.getString(R.string.download_video) + String.format(Locale.US, " (%.1f MB)", bytes / (1024f * 1024f)));
            }
        });
    }
}
