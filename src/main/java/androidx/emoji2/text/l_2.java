package androidx.emoji2.text;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * The app's R8-merged Runnable for short delayed steps, told apart by id; run() does the step of
 * its id on the target it was made with.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final int id;

    public l_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 8: {
                // CourseActivity, 200 ms after onSkip() made the loading dialog: show it.
                CourseActivity activity = (CourseActivity) target;
                if (!activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
                return;
            }
            case 10: {
                // ExampurStyleCourseActivity, 200 ms after onSkip() made the payment loading dialog.
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) target;
                if (!activity.isFinishing()) {
                    activity.paymentLoadingDialog.show();
                }
                return;
            }
            case 16: {
                // SliderCourseActivity, 200 ms after onSkip() made the loading dialog.
                SliderCourseActivity activity = (SliderCourseActivity) target;
                if (!activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
                return;
            }
            case 11: {
                // Exo2Activity, 1 s after onCreate: the player for the downloaded (decrypted) file is
                // built and started, unless the screen is already closing.
                Exo2Activity activity = (Exo2Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.player = new ExoPlayer.Builder(activity).build();
                ((PlayerView) activity.binding.player).setPlayer(activity.player);
                activity.player.addListener(activity);
                activity.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new java.io.File(activity.path))));
                activity.player.prepare();
                activity.player.setPlayWhenReady(true);
                return;
            }
            case 13:
                // LivePlayer2Activity, 1 s after a right quiz answer: the quiz question is hidden.
                ((LivePlayer2Activity) target).onLiveQuizEnd();
                return;
            default:
                throw new IllegalStateException("No task with id " + id);
        }
    }
}
