package app.listeners;

import android.view.View;

import app.binding.PdfItemBinding;

/**
 * The app's R8-merged click listener built with a PDF row's binding and an id; 13 is a tap on the
 * row of FolderContentAdapter, which does what the row's "view" button does.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final PdfItemBinding binding;
    public final int id;

    public ViewClickListener(PdfItemBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 13) {
            binding.viewButton.callOnClick();
        }
    }
}
