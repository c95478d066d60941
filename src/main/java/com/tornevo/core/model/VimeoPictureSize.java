/*
 * Holds one thumbnail variant from a Vimeo pictures block: its width and height, a plain image
 * link and a link with a play button. Width and height are boxed Longs, so a missing key leaves
 * them null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class VimeoPictureSize {
    @SerializedName("width")
    private Long width;
    @SerializedName("height")
    private Long height;
    @SerializedName("link")
    private String link;
    /**
     * Read from link_with_play_button; null when the JSON lacks that key.
     */
    @SerializedName("link_with_play_button")
    private String linkWithPlayButton;

    public Long getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public String getLinkWithPlayButton() {
        return linkWithPlayButton;
    }

    public Long getWidth() {
        return width;
    }

    public void setHeight(Long height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkWithPlayButton(String linkWithPlayButton) {
        this.linkWithPlayButton = linkWithPlayButton;
    }

    public void setWidth(Long width) {
        this.width = width;
    }
}
