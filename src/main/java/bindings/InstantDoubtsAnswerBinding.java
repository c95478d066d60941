package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

import ui.ToolbarBinding;

/**
 * View binding of the instant-doubt answer screen (activity_instant_doubts_answer): the toolbar,
 * the video container with its player, the playback-speed spinner and the question's subject,
 * chapter and text.
 */
public final class InstantDoubtsAnswerBinding {
    public final LinearLayout root;

    public final TextView chapter;

    public final LinearLayout linearLayout;

    public final MaterialSpinner spinner;

    public final TextView subject;

    public final MathView title;

    public final ToolbarBinding toolbar;

    public final PlayerView videoView;

    /** The same player view, under the name the fullscreen toggle (devmenu c_2, id 19) uses. */
    public final PlayerView playerView;

    public InstantDoubtsAnswerBinding(@NonNull LinearLayout root, @NonNull TextView chapter, @NonNull LinearLayout linearLayout,
                                      @NonNull MaterialSpinner spinner, @NonNull TextView subject, @NonNull MathView title,
                                      @NonNull ToolbarBinding toolbar, @NonNull PlayerView videoView) {
        this.root = root;
        this.chapter = chapter;
        this.linearLayout = linearLayout;
        this.spinner = spinner;
        this.subject = subject;
        this.title = title;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.playerView = videoView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
