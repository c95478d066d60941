/*
 * Lists player setting choices as text rows and marks the row at selectedIndex with a tick. The
 * isSelectionEnabled flag picks one view type for the whole list, and that type picks the holder
 * class and the click listener. Selectable rows dispatch through ClickDispatcher kind 6 and plain
 * rows through ActionClickListener kind 8, both built with this adapter and the row's text. Both
 * holder classes bind the same layout with PlayerSettingsItemBinding.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.player.PlayerSettingsItemBinding;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> items;
    /**
     * Position that gets the tick; a value outside 0 to size minus one ticks no row.
     */
    public final int selectedIndex;
    public final boolean isSelectionEnabled;
    public final OnSettingSelectedListener listener;
    /**
     * View type used when selection is enabled; lists with selection disabled use one less, 0.
     */
    public final int selectedViewType = 1;

    public interface OnSettingSelectedListener {
        void onSettingSelected(boolean isSelectionEnabled, String item);

        /** The name ActionClickListener's plain rows call; hands on to onSettingSelected. */
        default void onOptionSelected(boolean isSelectionEnabled, String item) {
            onSettingSelected(isSelectionEnabled, item);
        }

        /** The name ClickDispatcher's selectable rows (kind 6) call; hands on to onSettingSelected. */
        default void onSubjectSelected(boolean isSelectionEnabled, String item) {
            onSettingSelected(isSelectionEnabled, item);
        }
    }

    public final class SelectedSettingViewHolder extends RecyclerView.ViewHolder {

        public final PlayerSettingsItemBinding binding;

        public SelectedSettingViewHolder(View view) {
            super(view);
            this.binding = PlayerSettingsItemBinding.bind(view);
        }
    }

    public final class SettingViewHolder extends RecyclerView.ViewHolder {

        public final PlayerSettingsItemBinding binding;

        public SettingViewHolder(View view) {
            super(view);
            this.binding = PlayerSettingsItemBinding.bind(view);
        }
    }

    /**
     * Only items is null-checked; listener is stored as given.
     */
    public PlayerSettingsAdapter(List<String> items, int selectedIndex, boolean isSelectionEnabled, OnSettingSelectedListener listener) {
        StringUtils.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isSelectionEnabled = isSelectionEnabled;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type does not depend on position: enabled gives 1 for every row, and disabled gives
        // 0.
        return this.isSelectionEnabled ? this.selectedViewType : this.selectedViewType - 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class, fixed by the view type, decides which listener the row gets; the
        // tick and label steps are the same in both branches.
        if (viewHolder instanceof SelectedSettingViewHolder) {
            SelectedSettingViewHolder selectedSettingViewHolder = (SelectedSettingViewHolder) viewHolder;
            String item = this.items.get(position);
            PlayerSettingsItemBinding binding = selectedSettingViewHolder.binding;
            // The else branch clears the icon, since a recycled holder may still show the tick
            // from the row it bound before.
            if (this.selectedIndex == position) {
                Glide.with(binding.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_tick)).into((ImageView) binding.tickIcon);
            } else {
                ((ImageView) binding.tickIcon).setImageDrawable(null);
            }
            TextView textView = (TextView) binding.label;
            textView.setText(item);
            // A new listener is built on each bind, so the click carries this row's text rather
            // than a recycled row's.
            binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 6));
        } else {
            SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;
            String item2 = this.items.get(position);
            PlayerSettingsItemBinding binding2 = settingViewHolder.binding;
            if (this.selectedIndex == position) {
                Glide.with(binding2.getRoot().getContext()).load(Integer.valueOf(R.drawable.ic_tick)).into((ImageView) binding2.tickIcon);
            } else {
                ((ImageView) binding2.tickIcon).setImageDrawable(null);
            }
            TextView textView2 = (TextView) binding2.label;
            textView2.setText(item2);
            binding2.getRoot().setOnClickListener(new ActionClickListener(this, item2, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringUtils.checkNotNullParameter(parent, "parent");
        // Compares against selectedViewType, so any type other than 1 gets a SettingViewHolder;
        // both inflate the same layout without attaching to the parent.
        return viewType == this.selectedViewType ? new SelectedSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false)) : new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false));
    }
}
