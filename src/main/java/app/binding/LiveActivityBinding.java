/*
 * Holds the second live player screen's views as public final fields, set once by the constructor
 * from twenty-two references the caller supplies; getRoot returns the root LinearLayout. Four
 * fields are nested bindings (chat, liveQuiz, liveQuizResult, toolbarLayout), so their views are
 * reached one level down through those bindings' own fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import ui.ToolbarBinding;

/**
 * View binding of the `activity_live_player_2` layout (LivePlayer2Activity): the toolbar, the
 * player's own controls (seek back/forward, play, pause, seek bar, elapsed and duration, fullscreen)
 * and, below, the chat section, live quiz and quiz result.
 */
public final class LiveActivityBinding {
    public final LinearLayout rootView;
    /**
     * chat is typed as LivePlayerBinding. Of that class's constructors, the one reached through
     * bind(View) fills the chat-section fields such as chatRecycler and messageInput, and leaves
     * the screen fields null.
     */
    public final LivePlayerBinding chat;
    public final LinearLayout controller;
    public final TextView durationText;
    public final TextView elapsedText;
    public final ImageView exitFullscreen;
    public final ImageView fullscreen;
    public final LinearLayout liveIcon;
    public final LiveQuizBinding liveQuiz;
    public final LiveQuizResultBinding liveQuizResult;
    public final LinearLayout mainLayout;
    public final ImageView pause;
    public final ImageView play;
    public final LinearLayout playerLayout;
    public final ImageView report;
    public final ImageView seekBack;
    /**
     * Nothing in this class links seekBar to elapsedText or durationText; keeping them in step is
     * left to the code that uses the binding.
     */
    public final AppCompatSeekBar seekBar;
    public final ImageView seekForward;
    public final TextView timeLeftText;
    public final LinearLayout timeLeftLayout;
    public final TextView titleText;
    public final ToolbarBinding toolbarLayout;

    public LiveActivityBinding(@NonNull LinearLayout rootView, @NonNull LivePlayerBinding chat, @NonNull LinearLayout controller,
                               @NonNull TextView durationText, @NonNull TextView elapsedText, @NonNull ImageView exitFullscreen,
                               @NonNull ImageView fullscreen, @NonNull LinearLayout liveIcon, @NonNull LiveQuizBinding liveQuiz,
                               @NonNull LiveQuizResultBinding liveQuizResult, @NonNull LinearLayout mainLayout, @NonNull ImageView pause,
                               @NonNull ImageView play, @NonNull LinearLayout playerLayout, @NonNull ImageView report,
                               @NonNull ImageView seekBack, @NonNull AppCompatSeekBar seekBar, @NonNull ImageView seekForward,
                               @NonNull TextView timeLeftText, @NonNull LinearLayout timeLeftLayout, @NonNull TextView titleText,
                               @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.chat = chat;
        this.controller = controller;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.exitFullscreen = exitFullscreen;
        this.fullscreen = fullscreen;
        this.liveIcon = liveIcon;
        this.liveQuiz = liveQuiz;
        this.liveQuizResult = liveQuizResult;
        this.mainLayout = mainLayout;
        this.pause = pause;
        this.play = play;
        this.playerLayout = playerLayout;
        this.report = report;
        this.seekBack = seekBack;
        this.seekBar = seekBar;
        this.seekForward = seekForward;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * getRoot returns rootView, the outermost LinearLayout of the screen layout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
