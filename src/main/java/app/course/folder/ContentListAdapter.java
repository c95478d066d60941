package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener3;

/**
 * A course's content items, one row each; a tap hands the item to the listener, and the row stays
 * disabled for 2.5 s so a double tap opens it once (MultiActionClickListener3 5).
 */
public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    /** The screen that opens an item. */
    public interface Listener {
        void onItemClick(AllRecordModel item);
    }

    public final Listener listener;
    public final List<AllRecordModel> items = new ArrayList<>();

    public ContentListAdapter(List<AllRecordModel> items, Listener listener) {
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position).getTitle());
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(new MultiActionClickListener3(holder, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ContentListAdapter outer;
        public final ActionRowBinding binding;
        public final View itemLayout;

        public ViewHolder(ContentListAdapter outer, ActionRowBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
            this.itemLayout = binding.itemLayout;
        }

        /** The row's position in the adapter (R8's name for it). */
        public int g() {
            return getBindingAdapterPosition();
        }
    }
}
