package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.ChatAdapter;

/**
 * The live chat beside a shared browser screen in fullscreen: the same rows as the chat list, from
 * the list in chats; k() redraws and h() is the row count.
 */
public class LiveChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    public List<LiveChatModel> chats;
    /** The row layout. */
    private final int layout;

    public LiveChatAdapter(ArrayList<LiveChatModel> chats) {
        this(chats, R.layout.item_live_chat);
    }

    protected LiveChatAdapter(ArrayList<LiveChatModel> chats, int layout) {
        this.chats = chats;
        this.layout = layout;
    }

    /** Redraws the list (notifyDataSetChanged). */
    public void k() {
        notifyDataSetChanged();
    }

    /** The number of rows (getItemCount). */
    public int h() {
        return getItemCount();
    }

    @NonNull
    @Override
    public ChatAdapter.ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAdapter.ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapter.ChatViewHolder holder, int position) {
        holder.bind(chats.get(position));
    }

    @Override
    public int getItemCount() {
        return chats == null ? 0 : chats.size();
    }
}
