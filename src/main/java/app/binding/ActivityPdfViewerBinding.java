/*
 * Inflates the PDF viewer layout and looks up its four child views in a fixed order, then hands
 * them with the root to the constructor. Each lookup runs only when the one before returned a
 * view. The shared id variable always holds the id of the lookup that ran last, so a failure names
 * exactly the view that was missing. The fields are final and public, and getRoot returns the same
 * root the binding was built on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of layout `activity_pdf_viewer` (PdfViewerActivity): the PDF view, a loading bar,
 * a close button and the fullscreen toggle.
 */
public final class ActivityPdfViewerBinding {
    public final RelativeLayout root;
    public final PDFView pdfView;
    public final ProgressBar loading;
    public final ImageView closeButton;
    public final ExtendedFloatingActionButton fullScreenButton;

    public ActivityPdfViewerBinding(@NonNull RelativeLayout root, @NonNull PDFView pdfView, @NonNull ProgressBar loading,
                                    @NonNull ImageView closeButton, @NonNull ExtendedFloatingActionButton fullScreenButton) {
        this.root = root;
        this.pdfView = pdfView;
        this.loading = loading;
        this.closeButton = closeButton;
        this.fullScreenButton = fullScreenButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root is attached to nothing and gets no layout params
        // from a parent, so placing it is left to the caller.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, null, false);
        int id = R.id.pdf_view;
        PDFView pdfView = (PDFView) ViewFinder.findChildViewById(root, id);
        if (pdfView != null) {
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(root, id);
            if (loading != null) {
                id = R.id.close_button;
                ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, id);
                if (closeButton != null) {
                    id = R.id.full_screen_button;
                    ExtendedFloatingActionButton fullScreenButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(root, id);
                    if (fullScreenButton != null) {
                        // The root cast throws ClassCastException if the layout's top view is not
                        // a RelativeLayout, even when all four children were found.
                        return new ActivityPdfViewerBinding((RelativeLayout) root, pdfView, loading, closeButton, fullScreenButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id. For
        // example, if pdf_view and loading are found but close_button is null, the message gives
        // close_button's full resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
