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
 * The seven fixed tiles of the alternate home screen (HomeFragment3): icon and name on the tile's
 * background; a tap opens the tile's section by its id.
 */
public final class HomeTilesAdapter extends RecyclerView.Adapter<HomeTilesAdapter.TileHolder> {

    /** The home screen: opens a tile's section, or the main screen's own feature. */
    public interface TileClickListener {
        void openSection(int tileId);

        default void openMainActivityFeature() {
        }
    }

    public final Context context;
    public final ArrayList<GridModel> tiles;
    public final TileClickListener listener;

    public HomeTilesAdapter(Context context, ArrayList<GridModel> tiles, TileClickListener listener) {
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
        holder.image.setImageResource(tile.getImage());
        holder.background.setBackgroundResource(tile.getBackgroundColor());
        holder.itemView.setOnClickListener(v -> listener.openSection(tile.getItemID()));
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
