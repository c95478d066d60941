/*
 * Holds the child views of one inflated view for either of two layouts, and which set is filled
 * depends on the static factory that built it. bind() looks up five ids under the given root and
 * fills the document-row fields, while bindPinnedMessage() looks up three ids and fills the chat
 * fields; both do their lookups through LiveQuizBinding.required. root is set by both
 * constructors, and every other field holds a view in exactly one of them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

/**
 * View binding shared by two small layouts: a PDF/document row of a folder course
 * (`folder_course_content_pdf`: thumbnail, lock, title, date, view button) and the pinned message
 * of the live chat (`live_pinned_message`: name, comment, time). The fields of the other layout are
 * null.
 */
public final class PdfItemBinding {
    public final View root;
    public final ImageView thumbnail;
    public final View lock;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView viewButton;
    /**
     * In the row form this is the same object as viewButton, but it is typed Object, so callers
     * must cast it before using it as a view; it is null in the pinned-message form.
     */
    public final Object actionText;
    public final TextView userNameText;
    public final TextView commentText;
    /**
     * Holds the time TextView typed as Object, so it must be cast back to TextView before its text
     * can be set.
     */
    public final Object timeText;
    /**
     * In the pinned-message form this is the same object as root; it is null in the row form.
     */
    public final Object messageLayout;

    public PdfItemBinding(@NonNull View root, @NonNull ImageView thumbnail, @NonNull View lock, @NonNull TextView titleText,
                          @NonNull TextView dateText, @NonNull TextView viewButton) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.lock = lock;
        this.titleText = titleText;
        this.dateText = dateText;
        this.viewButton = viewButton;
        this.actionText = viewButton;
        this.userNameText = null;
        this.commentText = null;
        this.timeText = null;
        this.messageLayout = null;
    }

    public PdfItemBinding(@NonNull RelativeLayout root, @NonNull TextView userNameText, @NonNull TextView commentText, @NonNull TextView timeText) {
        this.root = root;
        this.messageLayout = root;
        this.userNameText = userNameText;
        this.commentText = commentText;
        this.timeText = timeText;
        this.thumbnail = null;
        this.lock = null;
        this.titleText = null;
        this.dateText = null;
        this.viewButton = null;
        this.actionText = null;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds a folder course's PDF/document row. */
    @NonNull
    public static PdfItemBinding bind(@NonNull View rootView) {
        return new PdfItemBinding(rootView, LiveQuizBinding.required(rootView, R.id.thumbnail), LiveQuizBinding.required(rootView, R.id.lock),
                LiveQuizBinding.required(rootView, R.id.title_text), LiveQuizBinding.required(rootView, R.id.date_text),
                LiveQuizBinding.required(rootView, R.id.view_button));
    }

    /** Binds the live chat's pinned message. */
    @NonNull
    public static PdfItemBinding bindPinnedMessage(@NonNull View rootView) {
        // The cast requires the pinned message's top view to be a RelativeLayout; any other root
        // type throws ClassCastException before any child lookup runs.
        return new PdfItemBinding((RelativeLayout) rootView, LiveQuizBinding.required(rootView, R.id.user_name_text),
                LiveQuizBinding.required(rootView, R.id.comment_text), LiveQuizBinding.required(rootView, R.id.time_text));
    }
}
