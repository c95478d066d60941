package app.course.folder;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * The app's R8-merged click listener of FolderContentAdapter's quiz (0) and test (1) rows: a
 * locked row only says it must be bought; otherwise the row's item goes to the screen.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final AllRecordModel model;
    public final int id;

    public ModelClickListener(FolderContentAdapter adapter, AllRecordModel model, int id) {
        this.adapter = adapter;
        this.model = model;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isLocked(model)) {
            Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.listener.onItemSelected(model);
    }
}
