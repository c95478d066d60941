/*
 * Inflates activity_custom_exo_player and binds its toolbar, player container, PlayerView and
 * full-screen button. Each lookup is nested inside the previous one's null check, so a binding is
 * returned only when all four exist. Otherwise a NullPointerException names the first view that
 * was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_custom_exo_player: toolbar, the player's container, the player and its full-screen button. */
public final class ActivityCustomExoPlayerBinding {

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout playerContainer;
    public final PlayerView playerView;
    public final ImageView fullScreenButton;

    public ActivityCustomExoPlayerBinding(LinearLayout rootView, Toolbar toolbar, LinearLayout playerContainer, PlayerView playerView,
            ImageView fullScreenButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.fullScreenButton = fullScreenButton;
    }

    public static ActivityCustomExoPlayerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_custom_exo_player, null, false);
        // id is reassigned just before each lookup, so when a lookup fails it still holds the
        // failing id for the throw below. If player_view is missing, the toolbar and container
        // have already passed and the message names player_view.
        int id = R.id.maintoolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.player_container;
            LinearLayout playerContainer = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (playerContainer != null) {
                id = R.id.player_view;
                PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(root, id);
                if (playerView != null) {
                    id = R.id.exo_fullscreen_button;
                    ImageView fullScreenButton = (ImageView) ViewFinder.findChildViewById(root, id);
                    if (fullScreenButton != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // throws ClassCastException here.
                        return new ActivityCustomExoPlayerBinding((LinearLayout) root, toolbar, playerContainer, playerView, fullScreenButton);
                    }
                }
            }
        }
        // This line is reached only after a lookup returns null, and getResourceName turns the
        // recorded id into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
