/*
 * Holds one leaderboard row decoded by Gson: name, rank, marks and photo, read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class TopScorerItem {

    @SerializedName("marks")
    private String marks;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    /**
     * rank is an int, so a row missing that key reads as 0, while marks stays text.
     */
    @SerializedName("rank")
    private int rank;

    public String getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRank() {
        return rank;
    }

    /**
     * photo is the only field with a setter, so it is the one value callers can replace after
     * decoding.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        return "TopScorerItem{" +
                "name='" + name + '\'' +
                ", rank=" + rank +
                ", marks='" + marks + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }
}
