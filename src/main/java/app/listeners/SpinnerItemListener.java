package app.listeners;

import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import java.util.List;

/**
 * Item-selected listeners of the player screens' spinners, one per id (the build merged them into
 * one class). items is the list the spinner shows. 2: the instant-doubt answer video's playback
 * speed ("1x", "1.5x", ...). 3: YoutubePlayer2Activity's playback speed (the YouTube player has
 * the rates 0.25, 0.5, 1, 1.5 and 2; the nearest one is taken).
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
            case 3: {
                YoutubePlayer2Activity activity = (YoutubePlayer2Activity) target;
                if (activity.youtubePlayer != null) {
                    activity.youtubePlayer.setPlaybackRate(nearestRate(parseSpeed(String.valueOf(items.get(position)))));
                }
                return;
            }
            default:
                throw new IllegalStateException("No spinner handler with id " + id);
        }
    }

    /** The YouTube player's rate nearest to a speed. */
    public static PlayerConstants.PlaybackRate nearestRate(float speed) {
        PlayerConstants.PlaybackRate[] rates = {PlayerConstants.PlaybackRate.RATE_0_25, PlayerConstants.PlaybackRate.RATE_0_5,
                PlayerConstants.PlaybackRate.RATE_1, PlayerConstants.PlaybackRate.RATE_1_5, PlayerConstants.PlaybackRate.RATE_2};
        float[] values = {0.25f, 0.5f, 1f, 1.5f, 2f};
        int best = 2;
        for (int i = 0; i < values.length; i++) {
            if (Math.abs(values[i] - speed) < Math.abs(values[best] - speed)) {
                best = i;
            }
        }
        return rates[best];
    }

    /** The speed a label names: the number before its "x" ("Normal" and other words are 1). */
    public static float parseSpeed(String label) {
        String number = label.trim().toLowerCase().replace("x", "").trim();
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 1f;
        }
    }
}
