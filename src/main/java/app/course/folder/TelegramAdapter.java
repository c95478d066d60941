/*
 * Renders TelegramModel rows from the caller's list, each with the group name and link text, and
 * passes the whole model to the listener on a tap. The list is kept by reference and never changed
 * here, so the caller must notify the adapter after changing it.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/** Rows of group links (Telegram, WhatsApp or web): the group's name and link; a tap hands the link to the listener. */
public class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.ViewHolder> {

    /** Told which link row was tapped. */
    public interface OnItemClickListener {
        void openTelegramLink(TelegramModel model);
    }

    private final Context context;
    /**
     * Not copied. A null list would fail in getItemCount.
     */
    private final List<TelegramModel> items;
    private final OnItemClickListener listener;

    public TelegramAdapter(Context context, List<TelegramModel> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so row styling follows
        // that context's theme.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_telegram, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TelegramModel model = items.get(position);
        holder.name.setText(model.getGroup_name());
        holder.link.setText(model.getLink());
        // Calls the listener with the model captured at bind time. The listener must not be null,
        // or the tap throws.
        holder.itemView.setOnClickListener(v -> listener.openTelegramLink(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView link;

        /**
         * Finds the two text views once per holder, so each bind only sets text.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.telegram_group_name);
            link = view.findViewById(R.id.telegram_link);
        }
    }
}
