/*
 * Serves two layouts with one type by filling the same fields from two constructors. The public
 * constructor takes the screen's views; the private one is reached only through bind, which looks
 * up the chat section's views by id. Each constructor sets every field and leaves null the ones
 * the other layout owns, so a caller must know which layout an instance came from before reading a
 * field or casting an Object-typed one. On the screen, chatView holds another LivePlayerBinding,
 * the chatBinding argument.
 */
package app.binding;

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
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.officers_academy.R;

import databinding.PinnedMessageBinding;
import databinding.PollBinding;
import ui.ToolbarBinding;

/**
 * View binding of two layouts of the YouTube live screens, under shared names: the screen
 * `activity_live_player_1` (built by LivePlayer1Activity with the 19-view constructor) and the chat
 * section `live_chat_layout` (bind(View)). A name used by both holds each layout's own view (an
 * Object where the types differ); the chat section's views also go by the names LivePlayer2Activity
 * reads. Fields of the other layout are null.
 */
public final class LivePlayerBinding {
    public final LinearLayout rootView;

    // Names used by both layouts.
    public final Object headerView;
    /**
     * The same name holds an unrelated view in each layout. headerView is the ToolbarBinding or
     * the chat action view; chatView is the nested chat binding or the mode spinner; mainLayout is
     * a LinearLayout or the chat container; actionView is the report ImageView or the PollBinding;
     * contentLayout is the time-left layout or the chat recycler. A cast must therefore match the
     * layout.
     */
    public final Object chatView;
    /**
     * The typed shared fields change meaning too: titleView is the title or the leaderboard
     * button, panelView is the screen's RelativeLayout or the self chat notice, and statusView is
     * the time-left text or the poll button.
     */
    public final TextView titleView;
    public final Object mainLayout;
    public final View panelView;
    public final Object actionView;
    public final Object contentLayout;
    public final TextView statusView;

    // The screen layout.
    public final Object youtubePlayerView;
    /**
     * Screen-only fields; the chat constructor sets all four to null. youtubePlayerView and
     * liveQuiz are typed Object, though the constructor takes a YTubePlayerView and a
     * LiveQuizBinding.
     */
    public final Object liveQuiz;
    public final LiveQuizResultBinding resultView;
    public final WatermarkBinding watermarkLayout;

    // The chat section.
    public final EditText commentEditText;
    public final Button sendButton;
    public final Object labelView;
    public final View divider1;
    public final View divider2;
    public final PinnedMessageBinding pinnedMessage;
    public final View progressView;
    public final View commentLayout;

    // The chat section under LivePlayer2Activity's names.
    public final MaterialSpinner chatModeSpinner;
    /**
     * Each of these names the same object as a field above, for example messageInput and
     * commentEditText, or chatEnabledLayout and progressView. On the screen, only messageInput is
     * set.
     */
    public final RecyclerView chatRecycler;
    public final EditText messageInput;
    public final View optionsButton;
    public final View leaderboardButton;
    public final View chatContainer;
    public final View chatInfoText;
    public final View adminChatNotice;
    public final View chatEnabledLayout;
    public final View chatDisabledLayout;
    public final PollBinding poll;

    /** The screen: the toolbar, title, player, report button, time left, chat, quiz and result. */
    public LivePlayerBinding(@NonNull LinearLayout rootLayout, LinearLayout bottomLayout, @NonNull LivePlayerBinding chatBinding,
                             EditText commentBox, @NonNull RelativeLayout linearLayout, TextView liveChatText,
                             @NonNull LiveQuizBinding liveQuizBinding, @NonNull LiveQuizResultBinding liveQuizResultBinding,
                             @NonNull LinearLayout mainLayout, @NonNull ImageView report, Button send, View simpleMarginView1,
                             View simpleMarginView2, TextView timeLeft, LinearLayout timeLeftLayout, @NonNull TextView titleTv,
                             @NonNull ToolbarBinding toolbarLayout, @NonNull WatermarkBinding watermarkBinding,
                             @NonNull YTubePlayerView youtubePlayerView) {
        this.rootView = rootLayout;
        this.headerView = toolbarLayout;
        this.chatView = chatBinding;
        this.titleView = titleTv;
        this.mainLayout = mainLayout;
        this.panelView = linearLayout;
        this.actionView = report;
        // contentLayout and statusView take timeLeftLayout and timeLeft, which carry no @NonNull,
        // so both are null on the screen when those views were passed as null.
        this.contentLayout = timeLeftLayout;
        this.statusView = timeLeft;
        this.youtubePlayerView = youtubePlayerView;
        this.liveQuiz = liveQuizBinding;
        this.resultView = liveQuizResultBinding;
        this.watermarkLayout = watermarkBinding;
        this.commentEditText = commentBox;
        this.sendButton = send;
        this.labelView = liveChatText;
        this.divider1 = simpleMarginView1;
        this.divider2 = simpleMarginView2;
        this.pinnedMessage = null;
        // progressView holds bottomLayout here but the comment box in the chat section, so code
        // reading it must know the layout.
        this.progressView = bottomLayout;
        this.commentLayout = null;
        this.chatModeSpinner = null;
        this.chatRecycler = null;
        this.messageInput = commentBox;
        this.optionsButton = null;
        this.leaderboardButton = null;
        this.chatContainer = null;
        this.chatInfoText = null;
        this.adminChatNotice = null;
        this.chatEnabledLayout = null;
        this.chatDisabledLayout = null;
        this.poll = null;
    }

    /** The chat section. */
    private LivePlayerBinding(@NonNull LinearLayout rootView, @NonNull View chatAction, @NonNull MaterialSpinner chatModeSpinner,
                              @NonNull TextView leaderboardButton, @NonNull RelativeLayout chatContainer, @NonNull View selfChatNotice,
                              @NonNull PollBinding poll, @NonNull TextView pollButton, @NonNull RecyclerView chatRecycler,
                              @NonNull EditText commentEditText, @NonNull Button sendButton, @NonNull TextView label,
                              @NonNull View divider1, @NonNull View divider2, @NonNull PinnedMessageBinding pinnedMessage,
                              @NonNull View commentBox, @NonNull View chatDisabled, @NonNull View chatInfoText) {
        // Several parameters are stored under two names. chatModeSpinner also goes into chatView;
        // selfChatNotice into panelView and adminChatNotice; poll into actionView; chatRecycler
        // into contentLayout; pollButton into statusView and optionsButton; commentBox into
        // progressView and chatEnabledLayout; chatDisabled into commentLayout.
        this.rootView = rootView;
        this.headerView = chatAction;
        this.chatView = chatModeSpinner;
        this.titleView = leaderboardButton;
        this.mainLayout = chatContainer;
        this.panelView = selfChatNotice;
        this.actionView = poll;
        this.contentLayout = chatRecycler;
        this.statusView = pollButton;
        this.youtubePlayerView = null;
        this.liveQuiz = null;
        this.resultView = null;
        this.watermarkLayout = null;
        this.commentEditText = commentEditText;
        this.sendButton = sendButton;
        this.labelView = label;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.pinnedMessage = pinnedMessage;
        this.progressView = commentBox;
        this.commentLayout = chatDisabled;
        this.chatModeSpinner = chatModeSpinner;
        this.chatRecycler = chatRecycler;
        this.messageInput = commentEditText;
        this.optionsButton = pollButton;
        this.leaderboardButton = leaderboardButton;
        this.chatContainer = chatContainer;
        this.chatInfoText = chatInfoText;
        this.adminChatNotice = selfChatNotice;
        this.chatEnabledLayout = commentBox;
        this.chatDisabledLayout = chatDisabled;
        this.poll = poll;
    }

    /**
     * getRoot returns the LinearLayout root of whichever layout this instance binds.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the chat section (`live_chat_layout`) whose root is the given view. */
    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        // Arguments follow the private constructor's order, each view fetched by id through
        // LiveQuizBinding.required; Java evaluates them left to right, so lookups run in the
        // listed order. The live_poll and pinned_message views go through PollBinding.bind and
        // PinnedMessageBinding.bind to become nested bindings. The cast requires the chat
        // section's root to be a LinearLayout.
        return new LivePlayerBinding((LinearLayout) rootView,
                LiveQuizBinding.required(rootView, R.id.chat_action_text),
                LiveQuizBinding.required(rootView, R.id.chat_mode_spinner),
                LiveQuizBinding.required(rootView, R.id.leaderboard_button),
                LiveQuizBinding.required(rootView, R.id.chat_container),
                LiveQuizBinding.required(rootView, R.id.self_chat_notice),
                PollBinding.bind(LiveQuizBinding.required(rootView, R.id.live_poll)),
                LiveQuizBinding.required(rootView, R.id.poll_button),
                LiveQuizBinding.required(rootView, R.id.chat_recycler),
                LiveQuizBinding.required(rootView, R.id.chat_comment_edit_text),
                LiveQuizBinding.required(rootView, R.id.chat_send_button),
                LiveQuizBinding.required(rootView, R.id.live_chat_label),
                LiveQuizBinding.required(rootView, R.id.chat_divider_1),
                LiveQuizBinding.required(rootView, R.id.chat_divider_2),
                PinnedMessageBinding.bind(LiveQuizBinding.required(rootView, R.id.pinned_message)),
                LiveQuizBinding.required(rootView, R.id.chat_comment_box),
                LiveQuizBinding.required(rootView, R.id.chat_disabled_layout),
                LiveQuizBinding.required(rootView, R.id.chat_info_text));
    }
}
