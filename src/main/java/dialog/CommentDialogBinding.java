/*
 * Inflates the dialog_live_chat layout and keeps its card, comment box and send button as final
 * fields; the card is the root a dialog shows as its content view.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `dialog_live_chat` comment dialog as LivePlayer1Activity uses it: the card,
 * the comment box and the send button.
 */
public final class CommentDialogBinding {
    public final CardView card;
    public final EditText commentEditText;
    public final Button sendButton;

    public CommentDialogBinding(@NonNull CardView card, @NonNull EditText commentEditText, @NonNull Button sendButton) {
        this.card = card;
        this.commentEditText = commentEditText;
        this.sendButton = sendButton;
    }

    @NonNull
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent so a dialog can take the root later; the root is cast to
        // CardView, so the layout's top view must be one.
        View root = inflater.inflate(R.layout.dialog_live_chat, null, false);
        // The text box and button are looked up by id under this root through
        // LiveQuizBinding.required and passed in the order the constructor takes them.
        return new CommentDialogBinding((CardView) root, LiveQuizBinding.required(root, R.id.dialog_comment_edit_text),
                LiveQuizBinding.required(root, R.id.dialog_send_button));
    }
}
