/*
 * Wraps the live_pinned_message views in final fields. bind takes an already-inflated root, finds
 * the three text views through LiveQuizBinding.required, and the constructor fills seven fields
 * from four views, so several field names point at one view.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `live_pinned_message` layout: the admin message pinned above a live chat
 * (writer, comment, time). The time and the container are read under two names each.
 */
public final class PinnedMessageBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout container;
    public final RelativeLayout messageContainer;
    public final TextView userNameText;
    public final TextView commentText;
    public final TextView timeText;
    public final TextView postedAtText;

    public PinnedMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView userNameText, @NonNull TextView commentText,
                                @NonNull TextView timeText) {
        this.rootView = rootView;
        // container and messageContainer are the same object as rootView; a visibility or layout
        // change through any of the three shows on all of them.
        this.container = rootView;
        this.messageContainer = rootView;
        this.userNameText = userNameText;
        this.commentText = commentText;
        this.timeText = timeText;
        // postedAtText is timeText itself, so text set through either name is what both show.
        this.postedAtText = timeText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinnedMessageBinding bind(@NonNull View rootView) {
        return new PinnedMessageBinding((RelativeLayout) rootView, LiveQuizBinding.required(rootView, R.id.user_name_text),
                LiveQuizBinding.required(rootView, R.id.comment_text), LiveQuizBinding.required(rootView, R.id.time_text));
    }
}
