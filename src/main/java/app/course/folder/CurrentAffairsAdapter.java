package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener3;

/**
 * Current-affairs items (title and date); a tap opens the item's PDF in the listening screen, and
 * the row stays disabled for 2.5 s so a double tap opens it once (MultiActionClickListener3 3).
 */
public class CurrentAffairsAdapter extends RecyclerView.Adapter<CurrentAffairsAdapter.ViewHolder> {

    /** The screen that shows an item (CurrentAffairsFragment). */
    public interface Listener {
    }

    public final Listener listener;
    public final List<CaModel> items = new ArrayList<>();

    public CurrentAffairsAdapter(List<CaModel> items, Listener listener) {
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
        CaModel item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.detailsView.setText(item.getDateTime());
        holder.binding.detailsView.setVisibility(View.VISIBLE);
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(new MultiActionClickListener3(holder, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CurrentAffairsAdapter outer;
        public final ActionRowBinding binding;
        public final View itemLayout;

        public ViewHolder(CurrentAffairsAdapter outer, ActionRowBinding binding) {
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
