package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One PDF notes category from the dynamic notes list, cached as JSON under
 * PDF_DYNAMIC_CATEGORY_LIST; the notes screen shows its name and opens its notes by it.
 */
public class PDFNotesDynamicDataModel {

    @SerializedName("id")
    private String id;
    @SerializedName("category")
    private String category;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
