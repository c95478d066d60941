package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/pdfnotesdynamiclist: one page of PDF notes in a category.
 */
public class PDFNotesDynamicListResponseModel {

    @SerializedName("data")
    private List<PDFNotesDynamicListDataModel> data;

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
