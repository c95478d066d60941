package base;

import android.view.View;

import com.tornevo.core.activity.PdfWebViewActivity;

/**
 * PdfWebViewActivity's click listener, one per id. 0: the toolbar's back arrow. 1: the export
 * button saves the PDF (storage permission first; save_flag "1" queues a download, "3" fetches
 * the password-protected file).
 */
public final class ClickHandler implements View.OnClickListener {
    private final PdfWebViewActivity activity;
    private final int id;

    public ClickHandler(PdfWebViewActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.permissionRequestedForDownload = true;
                activity.checkStoragePermissionAndDownload();
                break;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
