/*
 * Keeps the views of a YouTube player screen in nine public final fields, set once by the
 * constructor with no lookups or checks of its own. The toolbar field is a nested ToolbarBinding
 * rather than a Toolbar view, so toolbar widgets are reached through it.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ui.ToolbarBinding;

/** View binding of activity_youtube_player2 (YoutubePlayer2Activity builds it by hand). */
public final class ActivityYoutubePlayer2Binding {
    public final LinearLayout rootView;
    public final FrameLayout fullScreenViewContainer;
    public final RecyclerView recommededRecycler;
    public final TextView recommended;
    public final LinearLayout shareLayout;
    /**
     * A MaterialSpinner from the library of that name, not an android Spinner, so that library's
     * item and listener API applies.
     */
    public final MaterialSpinner spinner;
    public final TextView title;
    public final ToolbarBinding toolbar;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Arguments are positional, and title and recommended are both TextViews, so swapping them
     * compiles and leaves each field holding the other's view.
     */
    public ActivityYoutubePlayer2Binding(LinearLayout rootView, FrameLayout fullScreenViewContainer, RecyclerView recommededRecycler,
            TextView recommended, LinearLayout shareLayout, MaterialSpinner spinner, TextView title, ToolbarBinding toolbar,
            YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.recommededRecycler = recommededRecycler;
        this.recommended = recommended;
        this.shareLayout = shareLayout;
        this.spinner = spinner;
        this.title = title;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
