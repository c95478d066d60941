package managers;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornevo.core.model.TilesModel;

import utils.AppUtils;

/**
 * MainActivity's home-layout choice (named after a payment class by the build): the new layout,
 * whose drawer lists the server's items, is used when the tiles settings carry a navDrawer list.
 */
public final class PaytmTransactionManager {
    public final Activity activity;

    public PaytmTransactionManager(Activity activity) {
        this.activity = activity;
    }

    /** Whether TILES_CONFIG in tilePreferences holds a non-empty navDrawer list. */
    public boolean isNewLayout(SharedPreferences tilePreferences) {
        if (tilePreferences == null) {
            return false;
        }
        TilesModel tiles;
        try {
            tiles = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
        } catch (RuntimeException e) {
            return false;
        }
        return tiles != null && !AppUtils.isEmptyList(tiles.getNavDrawer());
    }
}
