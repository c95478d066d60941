/*
 * Delivers chat rooms as a list of any FolderCourseChatRoomModel subtype.
 */
package app.view.callback;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatRoomView extends BaseView {
    void showFolderChatRooms(List<? extends FolderCourseChatRoomModel> chatRooms);
}
