/*
 * Supplies DownloadedFilesFragment with the PDF parts it needs: the key of the stored list, the
 * newest finished PDF and the way to open one.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;

/** The PDFs tab of DownloadsFragment: the downloaded PDFs (PDF_DOWNLOAD_LIST), opened in the viewer. */
public class PdfDownloadsFragment extends DownloadedFilesFragment {

    public PdfDownloadsFragment(DownloadsFragment parent) {
        super(parent);
    }

    @Override
    protected String listKey() {
        return "PDF_DOWNLOAD_LIST";
    }

    @Override
    protected NewDownloadModel takeLatest() {
        // The view model's value is cleared right after it is read, so each newest PDF is handed
        // over once.
        NewDownloadModel latest = downloadViewModel.getLatestPdfDownloadModel();
        downloadViewModel.setLatestPdfDownloadModel(null);
        return latest;
    }

    @Override
    protected void open(NewDownloadModel model) {
        Intent intent = new Intent(requireContext(), PdfViewerActivity.class);
        // The saved file is passed to the viewer as a file URI string under "url".
        intent.putExtra("url", Uri.fromFile(new File(model.getSavedPath())).toString());
        intent.putExtra("title", model.getName());
        intent.putExtra("save_flag", "1");
        startActivity(intent);
    }
}
