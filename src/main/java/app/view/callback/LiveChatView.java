/*
 * Outside BaseView: receives live chat messages and admin-pinned messages as two separate
 * wildcard-typed lists.
 */
package app.view.callback;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface LiveChatView {
    void showLiveChats(List<? extends LiveChatModel> newList);
    void showPinnedChats(List<? extends LiveAdminPinnedModel> list);
}
