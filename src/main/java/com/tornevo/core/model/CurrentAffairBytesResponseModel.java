/*
 * Wraps the "data" array of a response as an ArrayList of CurrentAffairBytesModel. No status or
 * message fields are mapped, so Gson ignores any such keys in the JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CurrentAffairBytesResponseModel {
    @SerializedName("data")
    private ArrayList<CurrentAffairBytesModel> currentAffairBytesModelArrayList;

    public CurrentAffairBytesResponseModel(ArrayList<CurrentAffairBytesModel> currentAffairBytesModelArrayList) {
        this.currentAffairBytesModelArrayList = currentAffairBytesModelArrayList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * model. It is null when "data" was absent.
     */
    public ArrayList<CurrentAffairBytesModel> getCurrentAffairBytesModelArrayList() {
        return currentAffairBytesModelArrayList;
    }

    public void setCurrentAffairBytesModelArrayList(ArrayList<CurrentAffairBytesModel> currentAffairBytesModelArrayList) {
        this.currentAffairBytesModelArrayList = currentAffairBytesModelArrayList;
    }

    @Override
    public String toString() {
        return "CurrentAffairBytesResponseModel{" +
                "currentAffairBytesModelArrayList=" + currentAffairBytesModelArrayList +
                '}';
    }
}
