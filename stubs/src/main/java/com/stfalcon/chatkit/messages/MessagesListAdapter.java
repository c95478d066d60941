// Stand-in for ChatKit's MessagesListAdapter (com.github.stfalcon:chatkit, not served): the messages
// of a chat, newest first (the list shows them bottom-up), each shown through the holder class and
// layout that MessageHolders names for its kind (incoming or own, text or image).
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<MESSAGE>> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private OnLoadMoreListener loadMoreListener;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    // ---- content ----

    /** Adds a new message at the bottom of the chat; scroll moves the list to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages above the ones shown; reverse when the list is oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> add = new ArrayList<>(messages);
        if (reverse) Collections.reverse(add);
        int start = items.size();
        items.addAll(add);
        notifyItemRangeInserted(start, add.size());
    }

    public boolean update(MESSAGE message) {
        int i = indexOf(message.getId());
        if (i < 0) return false;
        items.set(i, message);
        notifyItemChanged(i);
        return true;
    }

    public void delete(MESSAGE message) {
        int i = indexOf(message.getId());
        if (i >= 0) {
            items.remove(i);
            notifyItemRemoved(i);
        }
    }

    public void clear() {
        int n = items.size();
        items.clear();
        notifyItemRangeRemoved(0, n);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** The message at position (0 is the newest). Not part of the real API. */
    public MESSAGE getItem(int position) {
        return items.get(position);
    }

    private int indexOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            String other = items.get(i).getId();
            if (other != null && other.equals(id)) return i;
        }
        return -1;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        onMessageLongClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Asks for older messages when the list is scrolled to its oldest one. */
    void onScrolledToEnd() {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(items.size() / 20 + 1, items.size());
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position);
        boolean image = m instanceof MessageContentType.Image && ((MessageContentType.Image) m).getImageUrl() != null;
        boolean outgoing = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        int type = image ? MessageHolders.VIEW_TYPE_IMAGE_MESSAGE : MessageHolders.VIEW_TYPE_TEXT_MESSAGE;
        return outgoing ? -type : type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageHolders.BaseMessageViewHolder<MESSAGE> onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean outgoing = viewType < 0;
        boolean image = Math.abs(viewType) == MessageHolders.VIEW_TYPE_IMAGE_MESSAGE;
        MessageHolders.HolderConfig config = holders.config(outgoing, image);
        View view = config.layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false)
                : MessageHolders.defaultView(parent.getContext(), outgoing, image);
        MessageHolders.BaseMessageViewHolder<MESSAGE> holder;
        try {
            Constructor<?> c;
            try {
                c = config.holder.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                holder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) c.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                c = config.holder.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<MESSAGE> holder, int position) {
        MESSAGE message = items.get(position);
        holder.isSelected = false;
        holder.itemView.setOnClickListener(onMessageClickListener == null ? null
                : v -> onMessageClickListener.onMessageClick(message));
        holder.itemView.setOnLongClickListener(onMessageLongClickListener == null ? null : v -> {
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
        holder.onBind(message);
    }

    // ---- listeners ----

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
