package app.course.folder;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * The app's R8-merged click listener of FolderContentAdapter's PDF buttons (a locked row only says
 * it must be bought): 0 a PDF row's "view" opens its PDF, 1 a video's button for its second PDF
 * when that is its only one.
 */
public final class GatedRecordListener implements View.OnClickListener {
    public final boolean isLocked;
    public final FolderContentAdapter adapter;
    public final AllRecordModel model;
    public final int id;

    public GatedRecordListener(boolean isLocked, FolderContentAdapter adapter, AllRecordModel model, int id) {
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
            adapter.openPdf(model);
        } else {
            adapter.openSecondPdf(model);
        }
    }
}
