package app.course.folder;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * The app's R8-merged click listener of FolderContentAdapter for content that needs the course
 * bought (a locked row only says so). 0: a folder's "view" opens the folder; 1: a video's first
 * PDF when it has two.
 */
public final class GatedModelListener implements View.OnClickListener {
    public final boolean isLocked;
    public final FolderContentAdapter adapter;
    public final AllRecordModel model;
    public final int id;

    public GatedModelListener(boolean isLocked, FolderContentAdapter adapter, AllRecordModel model, int id) {
        this.isLocked = isLocked;
        this.adapter = adapter;
        this.model = model;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (isLocked) {
            Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 0) {
            adapter.listener.onItemSelected(model);
        } else {
            adapter.openPdf(model);
        }
    }
}
