package callbacks;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;

import java.util.List;

/**
 * Item handler of the live screens' chat-mode picker ("Self Chat" / "All Chat"); id 1 is
 * ExoLiveActivity, id 2 LivePlayer2Activity. "Self Chat" is chat status "2" (only the user's own
 * comments and the teacher's messages), "All Chat" status "1"; the chat is then loaded again.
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
