package selection;

import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.StreamingActivity;

import java.util.List;

/**
 * Item handler of the recorded-video screen's speed picker (kind 5): plays at the picked speed
 * ("1.5x" is 1.5; a label without a number is normal speed).
 */
public final class SpeedSelectedListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final StreamingActivity activity;
    public final List<String> speeds;
    public final int kind;

    public SpeedSelectedListener(StreamingActivity activity, List<String> speeds, int kind) {
        this.activity = activity;
        this.speeds = speeds;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        String label = String.valueOf(item);
        activity.playbackSpeed = label;
        float speed;
        try {
            speed = Float.parseFloat(label.split("x")[0].trim());
        } catch (NumberFormatException e) {
            speed = 1f;
        }
        if (activity.player != null) {
            activity.player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }
}
