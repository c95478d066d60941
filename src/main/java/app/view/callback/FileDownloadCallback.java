/*
 * Download callbacks outside BaseView: a start, a success with a path and a File, or a failure
 * with an Exception.
 */
package app.view.callback;

import java.io.File;

public interface FileDownloadCallback {
    void onStart();
    void onSuccess(String path, File file);
    void onFailure(Exception e);
}
