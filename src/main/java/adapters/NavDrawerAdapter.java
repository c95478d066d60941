/*
 * Renders drawer rows from an AsyncListDiffer, which compares each submitted list to the current
 * one and updates only rows that moved or changed. Each bind sets the row's title from its model.
 * Its tap goes to the shared MultiActionClickListener with the adapter, the row's binding and the
 * model.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.officers_academy.R;

import app.listeners.MultiActionClickListener;
import views.ViewFinder;

/**
 * MainActivity's drawer built from the server's navDrawer items (framed by Home and Logout); a tap
 * is dispatched by the item's type (MultiActionClickListener case 16).
 */
public final class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.ItemHolder> {

    /** Whoever the drawer's taps go to. */
    public interface Listener {
    }

    /** The screen that hosts the drawer (MainActivity). */
    public interface NavItemListener extends Listener {
    }

    public final Listener listener;
    /**
     * Rows are matched by position value and redrawn only when title or type differ, so a change
     * to any other field leaves the row as drawn.
     */
    public final AsyncListDiffer<NavDrawerModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<NavDrawerModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NavDrawerModel oldItem, @NonNull NavDrawerModel newItem) {
            return oldItem.getPosition() == newItem.getPosition();
        }

        @Override
        public boolean areContentsTheSame(@NonNull NavDrawerModel oldItem, @NonNull NavDrawerModel newItem) {
            return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.getType().equals(newItem.getType());
        }
    });

    /**
     * Only a NavItemListener is accepted here, though the field keeps the wider Listener type.
     */
    public NavDrawerAdapter(NavItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_drawer, parent, false);
        return new ItemHolder(new androidx.fragment.app.d0_2(root, ViewFinder.findChildViewById(root, R.id.nav_item_title)));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Reads from the differ's current list rather than a field of this class, so bound rows
        // and the item count come from the same list.
        NavDrawerModel item = differ.getCurrentList().get(position);
        ((TextView) holder.binding.d).setText(item.getTitle());
        holder.binding.k().setOnClickListener(new MultiActionClickListener(this, holder.binding, item, 16));
    }

    @Override
    public int getItemCount() {
        // Before any list is submitted, the differ's current list is empty, so the drawer shows no
        // rows.
        return differ.getCurrentList().size();
    }

    /** One drawer row. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final androidx.fragment.app.d0_2 binding;

        ItemHolder(androidx.fragment.app.d0_2 binding) {
            super(binding.k());
            this.binding = binding;
        }
    }
}
