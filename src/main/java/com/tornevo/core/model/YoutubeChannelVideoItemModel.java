/*
 * Holds one video item of a YouTube channel listing: kind, etag, an id object and a snippet
 * object. No field carries @SerializedName, so any name-based JSON mapping binds to the field
 * names kind, etag, id and snippet exactly as written.
 */
package com.tornevo.core.model;

public class YoutubeChannelVideoItemModel {
    private String kind;
    private String etag;
    private YoutubeChannelVideoIdModel id;
    private YoutubeChannelVideoSnippetModel snippet;

    public String getKind() {
        return kind;
    }

    public String getEtag() {
        return etag;
    }

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }

    /**
     * The getter and setter are named after the snippet's type, not the field. A mapper still sees
     * the field name snippet.
     */
    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return snippet;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setId(YoutubeChannelVideoIdModel id) {
        this.id = id;
    }

    public void setYoutubeChannelVideoSnippetModel(YoutubeChannelVideoSnippetModel snippet) {
        this.snippet = snippet;
    }

    @Override
    public String toString() {
        return "YoutubeChannelVideoItemModel{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", id=" + id +
                ", youtubeChannelVideoSnippetModel=" + snippet +
                '}';
    }
}
