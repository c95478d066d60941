package activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;

import java.util.ArrayList;

import app.binding.ServiceFactory;
import app.listeners.ExoLiveClickListener;

/**
 * Click handler of the live screen; id picks the action: 0 enters fullscreen, 1 asks for the poll
 * again (clearing the local picks), 2 opens the comment dialog, 3 opens or closes the overlay chat
 * in fullscreen, 4 sends from the browser-screen chat, 5 opens the special class's course, 6 opens
 * or closes the landscape poll's option list.
 */
public final class ExoLiveViewListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int id;

    public ExoLiveViewListener(ExoLiveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        ExoLiveActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.enterFullscreen();
                return;
            case 1:
                activity.selectedPollOptions = new ArrayList<>();
                activity.selectedPollOptionTexts = new ArrayList<>();
                activity.firebaseViewModel.getLiveClassPoll(activity, activity.chatId);
                return;
            case 2:
                openChatDialog(activity);
                return;
            case 3: {
                // The overlay opens with the list and comment box; the button shows the close icon
                // while it is open.
                RecyclerView list = activity.binding.overlayChat.overlayRecycler;
                boolean open = list.getVisibility() == View.VISIBLE;
                list.setVisibility(open ? View.GONE : View.VISIBLE);
                if (!activity.chatHidden) {
                    activity.binding.overlayChat.overlayCommentBoxLayout.setVisibility(open ? View.GONE : View.VISIBLE);
                }
                activity.binding.overlayChat.closeOverlay.setImageResource(open
                        ? com.tornevo.officers_academy.R.drawable.ic_chat : com.tornevo.officers_academy.R.drawable.exo_icon_fullscreen_exit);
                return;
            }
            case 4: {
                android.widget.EditText input = (android.widget.EditText) activity.binding.browserLiveOverlayChat.textView;
                String comment = input.getText().toString().trim();
                input.setText("");
                activity.sendComment(comment);
                return;
            }
            case 5:
                new ExoLiveActionListener(activity, 6).onClick(v);
                return;
            default: {
                RecyclerView list = activity.binding.landscapeLiveClassPoll.optionsList;
                boolean open = list.getVisibility() == View.VISIBLE;
                activity.binding.landscapeLiveClassPoll.toggleIcon.setRotation(open ? 360f : 180f);
                list.setVisibility(open ? View.GONE : View.VISIBLE);
            }
        }
    }

    /** Opens the comment dialog, hiding the chat's comment box until it closes. */
    static void openChatDialog(ExoLiveActivity activity) {
        if (activity.chatHidden) {
            return;
        }
        activity.binding.chatLayout.chatPanel.setVisibility(View.GONE);
        activity.chatDialogBinding.sendButton.setOnClickListener(new ExoLiveClickListener(activity, 6));
        activity.fullscreenDialog.show();
    }

    /** Opens or closes the option list of the poll under the chat. */
    static void togglePollList(ExoLiveActivity activity) {
        ServiceFactory poll = activity.binding.chat.livePoll;
        RecyclerView list = (RecyclerView) poll.contentView;
        boolean open = list.getVisibility() == View.VISIBLE;
        ((ImageView) poll.actionView).setRotation(open ? 360f : 180f);
        list.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
