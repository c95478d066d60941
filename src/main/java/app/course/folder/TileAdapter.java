/*
 * Shows the home tiles from whatever list is submitted to differ, which works out the changes
 * against the previous list and updates only the rows that differ. The row count and each bound
 * tile come from the differ's current list. Each row shows the tile's title and image, uses the
 * tinted background for any theme other than 1, and hands the tile's type and title to the
 * listener on a tap.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TileModel;
import com.tornevo.officers_academy.R;

import java.util.Objects;

import utils.AppUtils;

/**
 * The home tiles of the server's tile configuration (TILES_CONFIG): picture and title in the
 * configured theme; a tap opens the screen of the tile's type.
 */
public final class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {

    /** The home screen: opens the section of a tile type (a TileType key) under its title. */
    public interface TileListener {
        void onSectionSelected(String sectionSlug, String sectionTitle);
    }

    /** Tile style from the configuration: 1 a light card, anything else the card on a tinted background. */
    public final int theme;
    public final TileListener listener;
    public final AsyncListDiffer<TileModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<TileModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull TileModel oldItem, @NonNull TileModel newItem) {
            // A tile is identified by its type together with its position, so a tile that moves to
            // a new position counts as one removed and one added rather than as a move.
            return Objects.equals(oldItem.getType(), newItem.getType()) && oldItem.getPosition() == newItem.getPosition();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TileModel oldItem, @NonNull TileModel newItem) {
            // Only title and image are compared because they are what a row shows; a change in
            // either rebinds that row.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getImage(), newItem.getImage());
        }
    });

    public TileAdapter(int theme, TileListener listener) {
        this.theme = theme;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        TileModel tile = differ.getCurrentList().get(position);
        holder.title.setText(tile.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, tile.getImage());
        // The theme is fixed for the adapter, so every recycled row gets the same background and
        // rows for theme 1 never need theirs reset.
        if (theme != 1) {
            holder.background.setBackgroundResource(R.drawable.study_material);
        }
        // The click captures the tile of this bind, so a recycled row reports the tile it now
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onSectionSelected(tile.getType(), tile.getTitle()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final LinearLayout background;
        public final ImageView image;
        public final TextView title;

        TileHolder(View view) {
            super(view);
            background = view.findViewById(R.id.tile_background);
            image = view.findViewById(R.id.tile_image);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
