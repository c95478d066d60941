package com.tornevo.core.model;

/**
 * One paid PDF note of a dynamic notes category (also the "paid notes" of a search result). The
 * entries are only handed on to the notes list; no code reads a field, so none is declared.
 */
public class PDFNotesDynamicListDataModel {
}
