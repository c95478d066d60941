/*
 * Gson fills the four text fields by reflection from the reply's keys. With no constructor or
 * setter, any key missing from a reply leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One reply to a doubt, from the doubt comment list.
 */
public class DoubtCommentDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("comment")
    private String comment;

    @SerializedName("image")
    private String image;

    @SerializedName("audio")
    private String audio;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
