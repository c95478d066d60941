/*
 * Folder chat callbacks: the current and historical message lists, a single message, and a flag
 * that limits messaging to admins.
 */
package app.view.callback;

import com.tornevo.core.model.FolderCourseChatModel;

import java.util.List;

public interface FolderChatView extends BaseView {
    void showFolderChats(List<? extends FolderCourseChatModel> chats);
    void showFolderChatHistory(List<? extends FolderCourseChatModel> history);
    void showFolderChat(FolderCourseChatModel chat);
    void setOnlyAdminCanMessage(boolean onlyAdminCanMessage);
}
