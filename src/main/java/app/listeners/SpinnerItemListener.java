package app.listeners;

import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;

import java.util.List;

/**
 * Item-selected listeners of the player screens' spinners, one per id (the build merged them into
 * one class). items is the list the spinner shows. 2: the instant-doubt answer video's playback
 * speed ("1x", "1.5x", ...).
 */
public final class SpinnerItemListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final List<?> items;
    public final Object target;
    public final int id;

    public SpinnerItemListener(List<?> items, Object target, int id) {
        this.items = items;
        this.target = target;
        this.id = id;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long itemId, Object item) {
        switch (id) {
            case 2: {
                InstantDoubtsAnswerActivity activity = (InstantDoubtsAnswerActivity) target;
                if (activity.getPlayer() != null) {
                    activity.getPlayer().setPlaybackParameters(new PlaybackParameters(parseSpeed(String.valueOf(items.get(position)))));
                }
                return;
            }
            default:
                throw new IllegalStateException("No spinner handler with id " + id);
        }
    }

    /** The speed a label names: the number before its "x" ("Normal" and other words are 1). */
    static float parseSpeed(String label) {
        String number = label.trim().toLowerCase().replace("x", "").trim();
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 1f;
        }
    }
}
