package download;

import android.app.Activity;
import android.widget.Button;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.officers_academy.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * A background job (run on its own thread) that asks for a video file's size and shows it on the
 * matching download button, made with the file URL, the screen, the quality and a kind. 1:
 * PlayerRecordYoutube2Activity (high quality: the first button, low quality: the second).
 */
public final class VideoDownloadTask implements Runnable {
    private final String url;
    private final Activity activity;
    private final VideoDownloadQuality quality;
    private final int kind;

    public VideoDownloadTask(String url, Activity activity, VideoDownloadQuality quality, int kind) {
        this.url = url;
        this.activity = activity;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = sizeText(url, activity);
        if (text == null || kind != 1) {
            return;
        }
        PlayerRecordYoutube2Activity screen = (PlayerRecordYoutube2Activity) activity;
        Button button = quality == VideoDownloadQuality.HIGH_QUALITY ? screen.binding.downloadButton : screen.binding.downloadButton2;
        activity.runOnUiThread(() -> button.setText(text));
    }

    /** A download button's text with the size of the file at url ("Download video (12.3 MB)"), or null when it can't be had. */
    public static String sizeText(String url, Activity activity) {
        long size = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            size = connection.getContentLengthLong();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size <= 0 ? null : activity.getString(R.string.download_video) + String.format(Locale.US, " (%.1f MB)", size / (1024f * 1024f));
    }
}
