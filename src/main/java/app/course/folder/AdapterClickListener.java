package app.course.folder;

import android.view.View;
import android.widget.Toast;

import com.tornevo.officers_academy.R;

/**
 * The app's R8-merged click listener of FolderContentAdapter, built with the adapter and an id:
 * 0 and 2 close the shared quality/player dialog (HLS list, player chooser); 1 is a tap on an
 * upcoming video, which only says it is not live yet.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final int id;

    public AdapterClickListener(FolderContentAdapter adapter, int id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
        } else {
            adapter.qualityDialog.dismiss();
        }
    }
}
