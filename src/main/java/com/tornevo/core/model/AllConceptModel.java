package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One concept under a course topic, from the concept list. Only its id is read, to open the
 * records of that concept.
 */
public class AllConceptModel {

    @SerializedName("conceptid")
    private String conceptid;

    public String getConceptid() {
        return conceptid;
    }

    public void setConceptid(String conceptid) {
        this.conceptid = conceptid;
    }
}
