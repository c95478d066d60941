/*
 * Opens a live video's PDF in PdfViewerActivity when clicked, reaching the starting activity
 * through the view holder's owning adapter. The mode only picks between two branches that do the
 * same work.
 */
package app.course.folder;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickListener implements View.OnClickListener {

    public final int mode;
    public final LiveVideoAdapter.LiveVideoViewHolder holder;
    public final LiveVideoModel video;

    /**
     * The holder is kept rather than the activity, so the activity is read through holder.owner at
     * click time.
     */
    public LiveVideoClickListener(LiveVideoAdapter.LiveVideoViewHolder holder, LiveVideoModel liveVideoModel, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.video = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        // Every mode opens the PDF in the viewer
        switch (this.mode) {
            case 0: {
                LiveVideoAdapter.LiveVideoViewHolder viewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.video;
                // A null holder fails here with NullPointerException before the Intent is built.
                Objects.requireNonNull(viewHolder);
                Intent intent = new Intent(viewHolder.owner.activity, PdfViewerActivity.class);
                // The viewer gets three extras: the URL from getPdfLink2 under "url", the title
                // under "title" and the save flag under "save_flag".
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                // Started from the owner's activity, the viewer opens on top of it.
                viewHolder.owner.activity.startActivity(intent);
                return;
            }
            default: {
                LiveVideoAdapter.LiveVideoViewHolder viewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.video;
                Objects.requireNonNull(viewHolder);
                Intent intent = new Intent(viewHolder.owner.activity, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                viewHolder.owner.activity.startActivity(intent);
                return;
            }
        }
    }
}
