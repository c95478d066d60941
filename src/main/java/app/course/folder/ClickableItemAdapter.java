package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener3;

/**
 * Clickable rows; a tap anywhere on a row presses its action button, with the click sound (MultiActionClickListener3 12).
 */
public class ClickableItemAdapter extends RecyclerView.Adapter<ClickableItemAdapter.ViewHolder> {

    /** Told which row's action was chosen. */
    public interface Listener {
        void onItemAction(int position);
    }

    public final Listener listener;
    public final List<String> items = new ArrayList<>();

    public ClickableItemAdapter(List<String> items, Listener listener) {
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position));
        holder.binding.actionButton.setOnClickListener(view -> listener.onItemAction(holder.getBindingAdapterPosition()));
        holder.itemView.setOnClickListener(new MultiActionClickListener3(holder, 12));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;
        public final View actionView;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.actionView = binding.actionButton;
        }
    }
}
