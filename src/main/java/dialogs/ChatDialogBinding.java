package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `dialog_live_chat` dialog as ExoLiveActivity uses it for chatting in
 * fullscreen: the card, the text box (read as editText or chatDialogInput) and the send button.
 */
public final class ChatDialogBinding {
    public final CardView cardView;
    public final EditText editText;
    public final EditText chatDialogInput;
    public final Button sendButton;

    public ChatDialogBinding(@NonNull CardView cardView, @NonNull EditText editText, @NonNull Button sendButton) {
        this.cardView = cardView;
        this.editText = editText;
        this.chatDialogInput = editText;
        this.sendButton = sendButton;
    }

    @NonNull
    public CardView getRoot() {
        return cardView;
    }

    @NonNull
    public static ChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_live_chat, null, false);
        return new ChatDialogBinding((CardView) root, LiveQuizBinding.required(root, R.id.dialog_comment_edit_text),
                LiveQuizBinding.required(root, R.id.dialog_send_button));
    }
}
