package com.tornevo.core.model;

/**
 * One PDF notes category from the dynamic notes list. The list is shown as is and cached as JSON
 * under PDF_DYNAMIC_CATEGORY_LIST; no code reads a field of an entry, so none is declared.
 */
public class PDFNotesDynamicDataModel {
}
