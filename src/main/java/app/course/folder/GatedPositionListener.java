package app.course.folder;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * The play area of a video row in FolderContentAdapter: a locked row only says it must be bought;
 * otherwise the row's position goes to the adapter's index callback (when there is one) and the
 * video starts through the adapter's player routing.
 */
public final class GatedPositionListener implements View.OnClickListener {
    public final boolean isLocked;
    public final FolderContentAdapter adapter;
    public final int position;
    public final AllRecordModel model;

    public GatedPositionListener(boolean isLocked, FolderContentAdapter adapter, int position, AllRecordModel model) {
        this.isLocked = isLocked;
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (isLocked) {
            Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter.analyticsCallback != null) {
            adapter.analyticsCallback.onIndexSelected(position);
        }
        adapter.onQuizTestSelected(model);
    }
}
