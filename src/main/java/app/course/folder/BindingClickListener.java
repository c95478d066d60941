package app.course.folder;

import android.view.View;

import app.binding.FolderItemBinding;

/**
 * The app's R8-merged click listener of FolderContentAdapter's folder rows (0: a link row, 1: a
 * folder row): a tap anywhere on the row does what its "view" button does.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final FolderItemBinding binding;
    public final int id;

    public BindingClickListener(FolderItemBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        binding.viewButton.performClick();
    }
}
