package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The app's tile configuration (stored as TILES_CONFIG): the home tiles with their grid span and
 * theme, the bottom menu and the navigation drawer entries.
 */
public class TilesModel {

    /**
     * 1 when the server tiles replace the built-in ones.
     */
    @SerializedName("is_active")
    private int active;

    /**
     * Number of grid columns, as decimal text.
     */
    @SerializedName("tile_span")
    private String tileSpan;

    /**
     * Tile style number, as decimal text.
     */
    @SerializedName("theme")
    private String theme;

    @SerializedName("tiles")
    private List<TileModel> tiles;

    @SerializedName("bottom_menu")
    private List<BottomNavModel> bottomMenu;

    @SerializedName("nav_drawer")
    private List<NavDrawerModel> navDrawer;

    public int isActive() {
        return active;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }

    public List<TileModel> getTiles() {
        return tiles;
    }

    public List<BottomNavModel> getBottomMenu() {
        return bottomMenu;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }
}
