/*
 * Inflates activity_exo_player and binds five children in a fixed order: toolbar, player view,
 * loading layout, time-left text and retry layout. Each lookup runs only if the one before it
 * succeeded. If any view is absent, inflate throws a NullPointerException naming the first missing
 * id. The @NonNull constructor arguments therefore hold for bindings built through inflate. Every
 * field is final and is set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_exo_player (ExoActivity). */
public final class ActivityExoPlayerBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final PlayerView playerView;
    public final LinearLayout loadingLayout;
    public final TextView timeLeftText;
    public final LinearLayout retryLayout;

    public ActivityExoPlayerBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull PlayerView playerView,
                                    @NonNull LinearLayout loadingLayout, @NonNull TextView timeLeftText, @NonNull LinearLayout retryLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.playerView = playerView;
        this.loadingLayout = loadingLayout;
        this.timeLeftText = timeLeftText;
        this.retryLayout = retryLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must attach
        // getRoot itself.
        View rootView = inflater.inflate(R.layout.activity_exo_player, null, false);
        // The same tracking pattern is used here: id always holds the view being looked up, so a
        // failure leaves it naming that view.
        int id = R.id.maintoolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(rootView, id);
            if (playerView != null) {
                id = R.id.loading_layout;
                LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    id = R.id.time_left_text;
                    TextView timeLeftText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (timeLeftText != null) {
                        id = R.id.retry_layout;
                        LinearLayout retryLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (retryLayout != null) {
                            // This return is reached only when all five lookups returned views.
                            // The root is cast to LinearLayout.
                            return new ActivityExoPlayerBinding((LinearLayout) rootView, toolbar, playerView, loadingLayout, timeLeftText, retryLayout);
                        }
                    }
                }
            }
        }
        // Suppose the toolbar and player view are found but loading_layout is missing. Then id is
        // loading_layout, the message reads "Missing required view with ID: " plus its resource
        // name, and the time-left text and retry layout are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
