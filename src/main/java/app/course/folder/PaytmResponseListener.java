package app.course.folder;

import com.tornevo.core.model.PDFNotesDynamicDataModel;

/** A screen listing PDF notes (named after a payment class by the build): it opens the chosen note (devmenu MultiActionClickListener 24). */
public interface PaytmResponseListener {
    void openPdfNote(PDFNotesDynamicDataModel note);
}
