package app.course.folder;

import android.content.Context;

import com.tornevo.core.model.GridModel;

import java.util.ArrayList;

/**
 * The seven fixed tiles of the alternate home screen (HomeFragment3): the home screen's tiles
 * (HomeTileAdapter), whose tap opens the tile's section through the screen's openSection.
 */
public final class HomeTilesAdapter extends HomeTileAdapter {

    /** The home screen: opens a tile's section, or the main screen's own feature. */
    public interface TileClickListener extends HomeTileListener {
        void openSection(int tileId);

        default void openMainActivityFeature() {
        }

        @Override
        default void onSectionClicked(int tileId) {
            openSection(tileId);
        }
    }

    public HomeTilesAdapter(Context context, ArrayList<GridModel> tiles, TileClickListener listener) {
        super(context, tiles, listener);
    }
}
