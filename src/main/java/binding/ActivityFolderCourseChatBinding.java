package binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import ui.ToolbarBinding;

/**
 * View binding of the course chat screen (activity_folder_course_chat): the toolbar, the message
 * list and the message input below it. variant tells which of the merged layouts it was built for.
 */
public final class ActivityFolderCourseChatBinding {
    public final int variant;

    public final RelativeLayout root;

    public final MessageInput input;

    public final MessagesList messagesList;

    public final ToolbarBinding toolbarBinding;

    public ActivityFolderCourseChatBinding(@NonNull RelativeLayout root, @NonNull MessageInput input,
                                           @NonNull MessagesList messagesList, @NonNull ToolbarBinding toolbarBinding,
                                           int variant) {
        this.variant = variant;
        this.root = root;
        this.input = input;
        this.messagesList = messagesList;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
