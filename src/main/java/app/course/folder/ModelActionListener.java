package app.course.folder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * The app's R8-merged click listener of FolderContentAdapter's row buttons: 0 a document's "view"
 * opens the document (a locked row only says it must be bought); 1 a test's "view" on a test
 * already started drops its saved attempt so the screen can start it afresh.
 */
public final class ModelActionListener implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final AllRecordModel model;
    public final int id;

    public ModelActionListener(FolderContentAdapter adapter, AllRecordModel model, int id) {
        this.adapter = adapter;
        this.model = model;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            adapter.listener.onQuizRemoved(model.getQuizTitleId());
            return;
        }
        if (adapter.isLocked(model)) {
            Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        if (model.getPdfLink() != null && !model.getPdfLink().isEmpty()) {
            adapter.openPdf(model);
        } else if (model.getFileLink() != null && !model.getFileLink().isEmpty()) {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFileLink())));
        } else {
            Toast.makeText(adapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
        }
    }
}
