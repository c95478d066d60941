package app.course.folder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import utils.TimeFormatter;

/**
 * The live chat list of the live-class screens: one row per message with the writer, time and
 * text; the teacher's messages (user id "-1") are highlighted. The screens replace the list through
 * the field they know it by (chats, items or commentList) and then call k() to redraw; h() is the
 * row count.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    public final Activity activity;
    public List<LiveChatModel> chats;
    public List<LiveChatModel> items;
    public List<LiveChatModel> commentList;
    private final List<LiveChatModel> initial;

    public ChatAdapter(Activity activity, ArrayList<LiveChatModel> chats) {
        this.activity = activity;
        this.initial = chats;
        this.chats = chats;
        this.items = chats;
        this.commentList = chats;
    }

    /** The list last set through any of the three fields. */
    public List<LiveChatModel> current() {
        if (chats != initial) {
            return chats;
        }
        if (items != initial) {
            return items;
        }
        if (commentList != initial) {
            return commentList;
        }
        return initial;
    }

    /** Redraws the list (notifyDataSetChanged). */
    public void k() {
        notifyDataSetChanged();
    }

    /** The number of rows (getItemCount). */
    public int h() {
        return getItemCount();
    }

    /** Empties the list shown. */
    public void clearChats() {
        current().clear();
        notifyDataSetChanged();
    }

    /** Same as clearChats. */
    public void clearComments() {
        clearChats();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        holder.bind(current().get(position));
    }

    @Override
    public int getItemCount() {
        return current() == null ? 0 : current().size();
    }

    /** One message row. */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public final View messageLayout;
        public final TextView userNameText;
        public final TextView timeText;
        public final TextView commentText;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(R.id.message_layout);
            userNameText = itemView.findViewById(R.id.user_name_text);
            timeText = itemView.findViewById(R.id.time_text);
            commentText = itemView.findViewById(R.id.comment_text);
        }

        public void bind(LiveChatModel chat) {
            userNameText.setText(chat.getUserName());
            commentText.setText(chat.getUserComment());
            timeText.setText(TimeFormatter.formatTime(String.valueOf(chat.getPostedAt())));
            boolean fromTeacher = "-1".equals(chat.getUserId());
            messageLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), fromTeacher ? R.color.live_chat_highlight : R.color.white));
        }
    }
}
