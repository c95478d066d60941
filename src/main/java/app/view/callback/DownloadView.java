/*
 * Download screen contract: progress as an int, task selection, a start signal, and a lookup that
 * returns a NewDownloadModel for a video id.
 */
package app.view.callback;

import com.tornevo.core.model.NewDownloadModel;

import tasks.DownloadTask;

public interface DownloadView extends BaseView {
    void setDownloadProgress(int currentProgress);
    void onDownloadTaskSelected(DownloadTask task);
    NewDownloadModel findDownload(String videoId);
    void onDownloadStart();
}
