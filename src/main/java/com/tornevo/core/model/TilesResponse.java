package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of get/tiles: the home tiles and menu configuration, cached as TILES_CONFIG.
 */
public class TilesResponse {

    @SerializedName("data")
    private TilesModel data;

    public TilesModel getData() {
        return data;
    }
}
