package com.tornevo.core.model;

/**
 * One stream of an HLS master playlist: its URL and its height in pixels (its "resolution", 0 when
 * the playlist gave none).
 */
public final class HlsQualityModel {
    private final String url;
    private int res;

    public HlsQualityModel(String url, int res) {
        this.url = url;
        this.res = res;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getRes() {
        return this.res;
    }

    public final void setRes(int res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return "HlsQualityModel(url=" + this.url + ", res=" + this.res + ")";
    }
}
