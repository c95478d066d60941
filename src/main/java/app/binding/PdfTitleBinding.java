package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the included `pdf_title` layout (the title bar of a PDF card); callers only pass
 * it into CardLayoutBinding.
 */
public final class PdfTitleBinding {
    public final View root;

    public PdfTitleBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
