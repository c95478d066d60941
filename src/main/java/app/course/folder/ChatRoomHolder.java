package app.course.folder;

import android.view.View;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

import app.listeners.ClickActionListener;

/** A folder course's chat rooms, one line per room name; a tap opens the room (ClickActionListener 23). */
public class ChatRoomHolder extends TitleRowAdapter<FolderCourseChatRoomModel> {

    /** The screen that opens a chosen room. */
    public interface Listener {
        void onChatRoomClick(FolderCourseChatRoomModel room);
    }

    public final Listener listener;

    public ChatRoomHolder(Listener listener, List<FolderCourseChatRoomModel> rooms) {
        super(rooms);
        this.listener = listener;
    }

    @Override
    protected String titleOf(FolderCourseChatRoomModel item) {
        return item.getRoom_name();
    }

    @Override
    protected View.OnClickListener clickOf(FolderCourseChatRoomModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 23);
    }
}
