package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/pdfnotesdynamic: the PDF note categories.
 */
public class PDFNotesDynamicResponseModel {

    @SerializedName("data")
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
