/*
 * Binds the PDF viewer screen in two steps. inflate creates activity_new_pdf_viewer with no parent
 * and passes it to bind. bind can also wrap a view that was already inflated. bind looks up the
 * PDFView, the loading bar, the download button and the extended full-screen button in that order.
 * It returns a binding only if all four exist, and otherwise throws an exception naming the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_new_pdf_viewer (NewPDFViewerActivity). */
public final class ActivityNewPdfViewerBinding {
    public final RelativeLayout root;
    public final PDFView pdfView;
    public final ProgressBar loading;
    public final FloatingActionButton downloadButton;
    public final ExtendedFloatingActionButton fullscreenButton;

    public ActivityNewPdfViewerBinding(@NonNull RelativeLayout root, @NonNull PDFView pdfView, @NonNull ProgressBar loading,
                                       @NonNull FloatingActionButton downloadButton, @NonNull ExtendedFloatingActionButton fullscreenButton) {
        this.root = root;
        this.pdfView = pdfView;
        this.loading = loading;
        this.downloadButton = downloadButton;
        this.fullscreenButton = fullscreenButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNewPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere until
        // the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_new_pdf_viewer, null, false));
    }

    @NonNull
    public static ActivityNewPdfViewerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still names the view that
        // was missing.
        int id = R.id.pdf_view;
        PDFView pdfView = (PDFView) ViewFinder.findChildViewById(rootView, id);
        if (pdfView != null) {
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (loading != null) {
                id = R.id.download_button;
                // The download button must be a FloatingActionButton and the full-screen button an
                // ExtendedFloatingActionButton. A view of another type under these ids fails the
                // cast.
                FloatingActionButton downloadButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                if (downloadButton != null) {
                    id = R.id.fullscreen_button;
                    ExtendedFloatingActionButton fullscreenButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                    if (fullscreenButton != null) {
                        // The root is cast to RelativeLayout, so bind works only on a view whose
                        // root is a RelativeLayout.
                        return new ActivityNewPdfViewerBinding((RelativeLayout) rootView, pdfView, loading, downloadButton, fullscreenButton);
                    }
                }
            }
        }
        // This line is reached only after a failed lookup. For example, a missing download_button
        // yields "Missing required view with ID: " followed by download_button's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
