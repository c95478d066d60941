// Stand-in for ChatKit's MessagesListAdapter (com.github.stfalcon:chatkit, not served): the messages
// of a chat, newest first (the list shows them bottom-up), each shown through the holder class and
// layout that MessageHolders names for its kind (incoming or own, text or image), with a date
// header above each day's messages.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {
    private static final String DATE_HEADER_PATTERN = "d MMMM yyyy";

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    /** What the list shows, top item last: the messages, each day's followed by its date (a Date). */
    private final List<Object> rows = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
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
        changed();
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages above the ones shown; reverse when the list is oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // Reverses a copy, so the caller's list keeps its order. ChatKit reverses the passed list
        // in place.
        List<MESSAGE> add = new ArrayList<>(messages);
        if (reverse) Collections.reverse(add);
        items.addAll(add);
        changed();
    }

    public boolean update(MESSAGE message) {
        int i = indexOf(message.getId());
        if (i < 0) return false;
        items.set(i, message);
        changed();
        return true;
    }

    /** Replaces the message with the same id, or adds it at the bottom of the chat if there is none. */
    public void upsert(MESSAGE message) {
        if (!update(message)) addToStart(message, false);
    }

    public void delete(MESSAGE message) {
        int i = indexOf(message.getId());
        if (i >= 0) {
            items.remove(i);
            changed();
        }
    }

    public void clear() {
        items.clear();
        changed();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** The index-th message, 0 being the newest. Not part of the real API. */
    public MESSAGE getItem(int index) {
        return items.get(index);
    }

    public int getMessagesCount() {
        return items.size();
    }

    /** Rebuilds the rows: after the oldest message of each day (it shows above them) that day's date. */
    private void changed() {
        rows.clear();
        for (int i = 0; i < items.size(); i++) {
            MESSAGE m = items.get(i);
            rows.add(m);
            Date day = m.getCreatedAt();
            Date older = i + 1 < items.size() ? items.get(i + 1).getCreatedAt() : null;
            if (day != null && (older == null || !sameDay(day, older))) rows.add(day);
        }
        // Every change reloads the whole list, so RecyclerView runs no per-item insert or remove
        // animations. ChatKit notifies only the exact ranges it inserted, changed or removed.
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar x = Calendar.getInstance();
        x.setTime(a);
        Calendar y = Calendar.getInstance();
        y.setTime(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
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

    /** How each day's date header is written (null: "d MMMM yyyy", e.g. "5 March 2024"). */
    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        dateHeadersFormatter = formatter;
        notifyDataSetChanged();
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Asks for older messages when the list is scrolled to its oldest one. */
    void onScrolledToEnd() {
        // Asks on each scroll step that reaches the oldest row, even while an earlier request is
        // still pending. ChatKit's scroll listener asks a few rows before the end and does not ask
        // again until the item count grows. Here the page comes from the count as size/20+1, so 45
        // messages give page 3.
        if (loadMoreListener != null) loadMoreListener.onLoadMore(items.size() / 20 + 1, items.size());
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof Date) return MessageHolders.VIEW_TYPE_DATE_HEADER;
        MESSAGE m = (MESSAGE) row;
        boolean image = m instanceof MessageContentType.Image && ((MessageContentType.Image) m).getImageUrl() != null;
        boolean outgoing = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        int type = image ? MessageHolders.VIEW_TYPE_IMAGE_MESSAGE : MessageHolders.VIEW_TYPE_TEXT_MESSAGE;
        return outgoing ? -type : type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MessageHolders.VIEW_TYPE_DATE_HEADER) return new DateHeaderViewHolder(parent);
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
            // ChatKit wraps the same failure in an UnsupportedOperationException instead.
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Date) {
            ((DateHeaderViewHolder) holder).onBind((Date) row);
            return;
        }
        MESSAGE message = (MESSAGE) row;
        MessageHolders.BaseMessageViewHolder<MESSAGE> messageHolder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) holder;
        // This flag is always false, so selected-state styling never shows. ChatKit's adapter
        // keeps a selected flag for each message for its selection mode and passes that flag
        // instead.
        messageHolder.isSelected = false;
        holder.itemView.setOnClickListener(onMessageClickListener == null ? null
                : v -> onMessageClickListener.onMessageClick(message));
        holder.itemView.setOnLongClickListener(onMessageLongClickListener == null ? null : v -> {
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
        messageHolder.onBind(message);
    }

    /** A day's date, centred above its messages. */
    private final class DateHeaderViewHolder extends ViewHolder<Date> {
        private final TextView text;

        DateHeaderViewHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 16, 0, 16);
        }

        @Override
        public void onBind(Date date) {
            String formatted = dateHeadersFormatter == null ? null : dateHeadersFormatter.format(date);
            text.setText(formatted != null ? formatted : DateFormatter.format(date, DATE_HEADER_PATTERN));
        }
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
