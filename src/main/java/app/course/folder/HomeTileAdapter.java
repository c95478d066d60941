/*
 * Lays out GridModel tiles in a RecyclerView. Each row is inflated from item_home_tile and shows
 * the tile's name, an image resource and a background resource taken from the model. A tap passes
 * the tile's item id to HomeTileListener.onSectionClicked. The tile list is kept by reference, not
 * copied, so the caller must notify the adapter after changing it.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * The home screen's built-in tiles (HomeFragment2, when no server tile set is active): each shows
 * its icon and name on its background, and a tap opens the tile's section by its id.
 */
public class HomeTileAdapter extends RecyclerView.Adapter<HomeTileAdapter.TileHolder> {

    /** The home screen: opens the section of a tile id. */
    public interface HomeTileListener {
        void onSectionClicked(int tileId);
    }

    public final Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    public final ArrayList<GridModel> tiles;
    public final HomeTileListener listener;

    public HomeTileAdapter(Context context, ArrayList<GridModel> tiles, HomeTileListener listener) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        GridModel tile = tiles.get(position);
        holder.title.setText(tile.getName());
        // The model's image and background values are both used as resource ids, so they must hold
        // drawable or colour resource ids, not raw colour values.
        holder.image.setImageResource(tile.getImage());
        holder.background.setBackgroundResource(tile.getBackgroundColor());
        // The lambda captures this bind's tile, so after the row is recycled the tap reports the
        // id of the tile now shown.
        holder.itemView.setOnClickListener(v -> listener.onSectionClicked(tile.getItemID()));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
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
