/*
 * Holds one page of a YouTube channel video listing: kind, etag, region, paging data and the list
 * of video items. The YouTube Data API omits nextPageToken on the final page, so that field is
 * null there. No field carries @SerializedName, so a name-based mapper binds them by the names
 * kind, etag, nextPageToken, regionCode, pageInfo and items.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeDataApiModel {
    private String kind;
    private String etag;
    private String nextPageToken;
    private String regionCode;

    private YoutubeChannelVideoPageInfoModel pageInfo;
    /**
     * Starts as null, so a reply without an items key yields null rather than an empty list; check
     * it before iterating.
     */
    private List<YoutubeChannelVideoItemModel> items = null;

    public String getEtag() {
        return this.etag;
    }

    public String getKind() {
        return this.kind;
    }

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public List<YoutubeChannelVideoItemModel> getYoutubeChannelVideoItemModels() {
        return this.items;
    }

    public YoutubeChannelVideoPageInfoModel getYoutubeChannelVideoPageInfoModel() {
        return this.pageInfo;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setYoutubeChannelVideoItemModels(List<YoutubeChannelVideoItemModel> items) {
        this.items = items;
    }

    public void setYoutubeChannelVideoPageInfoModel(YoutubeChannelVideoPageInfoModel pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        return "YoutubeDataApiModel{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", youtubeChannelVideoPageInfoModel=" + pageInfo +
                ", youtubeChannelVideoItemModels=" + items +
                '}';
    }
}
