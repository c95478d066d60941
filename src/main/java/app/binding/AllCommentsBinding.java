/*
 * Inflates the comments layout and builds the binding in one constructor call, finding each child
 * by id through LiveQuizBinding.required. The toolbar view is wrapped in its own ToolbarBinding,
 * and the fields are public and final once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import ui.ToolbarBinding;

/**
 * View binding of the `activity_all_comments` layout: toolbar, heading, the comments list and the
 * comment box with its send button.
 */
public final class AllCommentsBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final RecyclerView commentsRecycler;
    public final EditText commentInput;
    public final Button sendButton;

    public AllCommentsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView titleText,
                              @NonNull RecyclerView commentsRecycler, @NonNull EditText commentInput, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.commentsRecycler = commentsRecycler;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, and nothing is attached until the
        // caller adds getRoot.
        View root = inflater.inflate(R.layout.activity_all_comments, null, false);
        // Java evaluates the arguments left to right, so the root cast runs first. The lookups
        // then go toolbar, comments_title, all_comments_recycler, comment_input, comment_send. A
        // ClassCastException on the root cast therefore comes before any lookup.
        return new AllCommentsBinding((LinearLayout) root, ToolbarBinding.bind(LiveQuizBinding.required(root, R.id.toolbar)),
                LiveQuizBinding.required(root, R.id.comments_title), LiveQuizBinding.required(root, R.id.all_comments_recycler),
                LiveQuizBinding.required(root, R.id.comment_input), LiveQuizBinding.required(root, R.id.comment_send));
    }
}
