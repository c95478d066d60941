package callbacks;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

import app.listeners.SpinnerItemListener;

import java.util.List;

/**
 * Item handler of the players' pickers. Ids 1 (ExoLiveActivity) and 2 (LivePlayer2Activity) are
 * the live chat-mode picker ("Self Chat" / "All Chat"): "Self Chat" is chat status "2" (only the
 * user's own comments and the teacher's messages), "All Chat" status "1"; the chat is then loaded
 * again. Id 4 (PlayerRecordYoutube2Activity) is the speed picker ("0.5x".. "2x").
 */
public final class DateSetListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final Object target;
    public final List items;
    public final int id;

    public DateSetListener(Object target, List items, int id) {
        this.target = target;
        this.items = items;
        this.id = id;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long itemId, Object item) {
        if (id == 4) {
            PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) target;
            if (activity.youtubePlayer != null) {
                activity.youtubePlayer.setPlaybackRate(SpinnerItemListener.nearestRate(SpinnerItemListener.parseSpeed(String.valueOf(items.get(position)))));
            }
            return;
        }
        String status = "Self Chat".equals(String.valueOf(item)) ? "2" : "1";
        switch (id) {
            case 1: {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                activity.chatStatus = status;
                activity.startChat();
                return;
            }
            case 2: {
                LivePlayer2Activity activity = (LivePlayer2Activity) target;
                activity.chatStatus = status;
                activity.refreshChatSources();
                return;
            }
            default:
                throw new IllegalStateException("No item handler with id " + id);
        }
    }
}
