package app.listeners;

import android.view.View;

import app.course.folder.FolderContentAdapter;

/**
 * The app's R8-merged click listener built with FolderContentAdapter and an id; 6 is the close
 * button of the quality picker, which closes the adapter's dialog.
 */
public final class AdapterActionListener implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final int id;

    public AdapterActionListener(FolderContentAdapter adapter, int id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 6) {
            adapter.qualityDialog.dismiss();
        }
    }
}
