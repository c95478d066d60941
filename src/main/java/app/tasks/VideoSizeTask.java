package app.tasks;

import android.app.Activity;
import android.widget.Button;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import download.VideoDownloadTask;

/**
 * A background job (run on its own thread) that asks for a video file's size and shows it on the
 * screen's download button, made with the file URL, the screen, the quality and a kind. 2: the
 * download button of WebViewPlayerActivity ("Download video (12.3 MB)").
 */
public final class VideoSizeTask implements Runnable {
    private final String url;
    private final Activity activity;
    private final VideoDownloadQuality quality;
    private final int kind;

    public VideoSizeTask(String url, Activity activity, VideoDownloadQuality quality, int kind) {
        this.url = url;
        this.activity = activity;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = VideoDownloadTask.sizeText(url, activity);
        if (text == null) {
            return;
        }
        switch (kind) {
            case 2:
                activity.runOnUiThread(() -> ((Button) ((WebViewPlayerActivity) activity).binding.titleText).setText(text));
                break;
            default:
                break;
        }
    }
}
