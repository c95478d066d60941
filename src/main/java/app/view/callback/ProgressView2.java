/*
 * Player state, download progress, tab and page positions, and download tasks reach the
 * implementer through these callbacks.
 */
package app.view.callback;

import tasks.DownloadTask;

public interface ProgressView2 extends BaseView {
    void showPlayerState(boolean isPlaying, String state);
    void showDownloadProgress(int progress);
    void onTabChanged(int position);
    void onPageSelected(int i);
    void onDownloadTask(DownloadTask task);
}
