package x1;

import android.app.Activity;
import android.widget.Button;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.officers_academy.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * A background job (run on its own thread) that asks for a video file's size and shows it on the
 * screen's download button, made with the file URL, the screen, the quality and a kind. 2: the
 * download button of WebViewPlayerActivity ("Download video (12.3 MB)").
 */
public final class ComboFragment implements Runnable {
    private final String url;
    private final Activity activity;
    private final VideoDownloadQuality quality;
    private final int kind;

    public ComboFragment(String url, Activity activity, VideoDownloadQuality quality, int kind) {
        this.url = url;
        this.activity = activity;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void run() {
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
        if (size <= 0) {
            return;
        }
        String text = activity.getString(R.string.download_video) + String.format(Locale.US, " (%.1f MB)", size / (1024f * 1024f));
        switch (kind) {
            case 2:
                activity.runOnUiThread(() -> ((Button) ((WebViewPlayerActivity) activity).binding.titleText).setText(text));
                break;
            default:
                break;
        }
    }
}
