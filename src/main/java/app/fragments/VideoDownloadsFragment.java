/*
 * Supplies the video parts to DownloadedFilesFragment. It gives the key of the stored list and a
 * one-time handover of the newest video download from the shared download view model. It also
 * plays a saved file in Exo2Activity, passing its path, name and key as extras.
 */
package app.fragments;

import android.content.Intent;

import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.model.NewDownloadModel;

/** The videos tab of DownloadsFragment: the downloaded videos (VIDEO_DOWNLOAD_LIST), played offline. */
public class VideoDownloadsFragment extends DownloadedFilesFragment {

    public VideoDownloadsFragment(DownloadsFragment parent) {
        super(parent);
    }

    @Override
    protected String listKey() {
        return "VIDEO_DOWNLOAD_LIST";
    }

    @Override
    protected NewDownloadModel takeLatest() {
        NewDownloadModel latest = downloadViewModel.getLatestVideoDownloadModel();
        // Cleared right after reading, so the same latest download is handed over only once.
        downloadViewModel.setLatestVideoDownloadModel(null);
        return latest;
    }

    @Override
    protected void open(NewDownloadModel model) {
        Intent intent = new Intent(requireContext(), Exo2Activity.class);
        intent.putExtra("path", model.getSavedPath());
        intent.putExtra("title", model.getName());
        intent.putExtra("key", model.getKey());
        startActivity(intent);
    }
}
