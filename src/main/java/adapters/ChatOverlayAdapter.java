package adapters;

import android.app.Activity;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * The live chat shown over the player in fullscreen: the live chat's list (LiveChatAdapter) in the
 * overlay's rows.
 */
public class ChatOverlayAdapter extends LiveChatAdapter {
    public final Activity activity;

    public ChatOverlayAdapter(Activity activity, ArrayList<LiveChatModel> chats) {
        super(chats, R.layout.item_overlay_chat);
        this.activity = activity;
    }
}
