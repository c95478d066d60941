package adapters;

import android.app.Activity;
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
 * The live chat shown over the player in fullscreen: the same rows as the chat list, from the list
 * in chats; k() redraws and h() is the row count.
 */
public class ChatOverlayAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    public final Activity activity;
    public List<LiveChatModel> chats;

    public ChatOverlayAdapter(Activity activity, ArrayList<LiveChatModel> chats) {
        this.activity = activity;
        this.chats = chats;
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
        return new ChatAdapter.ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overlay_chat, parent, false));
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
