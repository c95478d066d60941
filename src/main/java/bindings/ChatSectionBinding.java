/*
 * Only the static bind method builds an instance, because the constructor is private. bind takes
 * the inflated section root and looks each child up through LiveQuizBinding.required. It hands
 * those views to the constructor, which stores them and wraps the poll panel's views twice: once
 * as a ServiceFactory and once as an UpSellSheetBinding. Several fields are second names for one
 * object, so a view changed through either name changes for both readers. Nothing is reassigned
 * after construction.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.officers_academy.R;

import app.binding.LiveQuizBinding;
import app.binding.PdfItemBinding;
import app.binding.ServiceFactory;
import app.binding.UpSellSheetBinding;

/**
 * View binding of the chat section (`live_chat_layout`) as ExoLiveActivity and its click listener
 * read it: mode spinner, leaderboard and poll buttons, pinned message, poll panel, chat list and
 * comment box. The listener reads some views under other names (chatInput, chatPanel, pollSheet).
 */
public final class ChatSectionBinding {
    public final LinearLayout rootView;
    public final LinearLayout chatLayout;
    public final RelativeLayout chatContainer;
    public final MaterialSpinner chatModeSpinner;
    public final View leaderboardButton;
    public final View sendButton;
    public final PdfItemBinding pinnedMessage;
    public final ServiceFactory livePoll;
    public final UpSellSheetBinding pollSheet;
    public final View selfChatNotice;
    public final RecyclerView chatRecycler;
    public final View commentBoxLayout;
    public final View chatPanel;
    public final EditText commentEditText;
    public final EditText chatInput;
    public final Button chatToggleButton;
    public final View chatDisabledLayout;
    public final TextView chatActionText;

    /**
     * Private, so every binding comes from bind with views taken from a single inflated layout.
     */
    private ChatSectionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout chatContainer, @NonNull MaterialSpinner chatModeSpinner,
                               @NonNull View leaderboardButton, @NonNull View pollButton, @NonNull PdfItemBinding pinnedMessage,
                               @NonNull LinearLayout pollRoot, @NonNull TextView pollQuestion, @NonNull TextView pollTimer,
                               @NonNull ImageView pollArrow, @NonNull RecyclerView pollOptions, @NonNull View selfChatNotice,
                               @NonNull RecyclerView chatRecycler, @NonNull View commentBoxLayout, @NonNull EditText commentEditText,
                               @NonNull Button send, @NonNull View chatDisabledLayout, @NonNull TextView chatActionText) {
        this.rootView = rootView;
        // chatLayout is the same LinearLayout as rootView, which getRoot also returns.
        this.chatLayout = rootView;
        this.chatContainer = chatContainer;
        this.chatModeSpinner = chatModeSpinner;
        this.leaderboardButton = leaderboardButton;
        // sendButton receives the view bound from poll_button, not chat_send_button; the send view
        // is stored in chatToggleButton further down.
        this.sendButton = pollButton;
        this.pinnedMessage = pinnedMessage;
        // The poll panel: list (contentView), timer (secondaryView), question (textView), arrow
        // (actionView).
        this.livePoll = new ServiceFactory(pollRoot, pollOptions, pollQuestion, pollTimer, pollArrow, 1);
        // pollSheet wraps the same poll root, options list and arrow that livePoll holds, so both
        // bindings act on one set of views rather than on copies.
        this.pollSheet = new UpSellSheetBinding(pollRoot, pollOptions, pollArrow);
        this.selfChatNotice = selfChatNotice;
        this.chatRecycler = chatRecycler;
        this.commentBoxLayout = commentBoxLayout;
        // chatPanel repeats commentBoxLayout and chatInput repeats commentEditText, so visibility
        // or text set through one name is seen through the other.
        this.chatPanel = commentBoxLayout;
        this.commentEditText = commentEditText;
        this.chatInput = commentEditText;
        this.chatToggleButton = send;
        this.chatDisabledLayout = chatDisabledLayout;
        this.chatActionText = chatActionText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSectionBinding bind(@NonNull View rootView) {
        // The poll panel is fetched first because its question, timer, arrow and options are
        // looked up inside it rather than in the whole section, so those ids only need to exist
        // under live_poll.
        View poll = LiveQuizBinding.required(rootView, R.id.live_poll);
        // The casts of rootView and of the poll view to LinearLayout throw ClassCastException if
        // the layout uses another view type for either. The arguments must follow the private
        // constructor's parameter order, since each view is typed by its position.
        return new ChatSectionBinding((LinearLayout) rootView,
                LiveQuizBinding.required(rootView, R.id.chat_container),
                LiveQuizBinding.required(rootView, R.id.chat_mode_spinner),
                LiveQuizBinding.required(rootView, R.id.leaderboard_button),
                LiveQuizBinding.required(rootView, R.id.poll_button),
                PdfItemBinding.bindPinnedMessage(LiveQuizBinding.required(rootView, R.id.pinned_message)),
                (LinearLayout) poll,
                LiveQuizBinding.required(poll, R.id.question_text),
                LiveQuizBinding.required(poll, R.id.timer),
                LiveQuizBinding.required(poll, R.id.view),
                LiveQuizBinding.required(poll, R.id.options),
                LiveQuizBinding.required(rootView, R.id.self_chat_notice),
                LiveQuizBinding.required(rootView, R.id.chat_recycler),
                LiveQuizBinding.required(rootView, R.id.chat_comment_box),
                LiveQuizBinding.required(rootView, R.id.chat_comment_edit_text),
                LiveQuizBinding.required(rootView, R.id.chat_send_button),
                LiveQuizBinding.required(rootView, R.id.chat_disabled_layout),
                LiveQuizBinding.required(rootView, R.id.chat_action_text));
    }
}
