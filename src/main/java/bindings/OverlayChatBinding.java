/*
 * Holds the views of one inflated chat overlay as final fields, so a screen reaches each view
 * directly instead of looking it up by id. The constructor only stores what it is given, and
 * getRoot hands back the outermost layout to attach.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the chat laid over the player in fullscreen (`overlay_chat_layout`): the
 * close/chat button, the chat list and the comment box with its send button.
 */
public final class OverlayChatBinding {
    public final RelativeLayout rootView;
    public final ImageView closeOverlay;
    public final RelativeLayout overlayChatLayout;
    public final RecyclerView overlayRecycler;
    public final RelativeLayout overlayCommentBoxLayout;
    public final EditText overlayEditText;
    public final Button overlaySendButton;

    public OverlayChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeOverlay, @NonNull RelativeLayout overlayChatLayout,
                              @NonNull RecyclerView overlayRecycler, @NonNull RelativeLayout overlayCommentBoxLayout,
                              @NonNull EditText overlayEditText, @NonNull Button overlaySendButton) {
        this.rootView = rootView;
        this.closeOverlay = closeOverlay;
        this.overlayChatLayout = overlayChatLayout;
        this.overlayRecycler = overlayRecycler;
        this.overlayCommentBoxLayout = overlayCommentBoxLayout;
        this.overlayEditText = overlayEditText;
        this.overlaySendButton = overlaySendButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
