/*
 * Shows saved strings as rows with a delete button. The button hands the adapter, context and row
 * holder to MultiActionClickListener, and a confirmed delete comes back through removeItem with
 * that holder. Rows are a copy of the list given at construction.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener;

/**
 * Items the user saved, one row each with a "delete" button that asks first
 * (MultiActionClickListener 17) and removes the row when confirmed (DeleteConfirmListener).
 */
public class SavedItemAdapter extends RecyclerView.Adapter<SavedItemAdapter.ItemHolder> {
    public final Context context;
    public final List<String> items = new ArrayList<>();

    public SavedItemAdapter(Context context, List<String> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** Removes the row the holder shows (nothing when it is no longer in the list). */
    public void removeItem(ItemHolder holder) {
        // The position is read at removal time, not captured at bind, because earlier deletions
        // shift rows: with A, B, C, deleting A moves B to index 0, and deleting B then removes
        // index 0.
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION comes back for a row being removed or not yet laid out, and the size check
        // keeps a stale holder from indexing past the list's end.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            items.remove(position);
            // notifyItemRemoved lets RecyclerView animate the removal and renumber the rows below
            // it.
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position));
        holder.binding.actionButton.setText(R.string.delete);
        holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(this, context, holder, 17));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ItemHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
