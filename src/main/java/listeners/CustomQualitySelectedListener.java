package listeners;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.StreamingActivity;

import java.util.List;

/**
 * Item handler of the recorded-video screen's custom quality picker (kind 2): plays the picked
 * quality's URL from where the video is now.
 */
public final class CustomQualitySelectedListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final StreamingActivity activity;
    public final List qualities;
    public final int kind;

    public CustomQualitySelectedListener(StreamingActivity activity, List qualities, int kind) {
        this.activity = activity;
        this.qualities = qualities;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        if (position >= 0 && position < activity.customQualities.size()) {
            playFromHere(activity, activity.customQualities.get(position).getUrl());
        }
    }

    /** Restarts the player on the link at the current position. */
    static void playFromHere(StreamingActivity activity, String link) {
        long position = activity.player != null ? activity.player.getCurrentPosition() : 0L;
        activity.startPlayer(link, false);
        if (activity.player != null && position > 0) {
            activity.player.seekTo(position);
        }
    }
}
