/*
 * Starts the activity's PDF download when the WebView reports a download whose MIME type is
 * exactly "application/pdf", and ignores every other type.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

public final class PdfDownloadListener implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener(PdfWebViewActivity pdfWebViewActivity) {
        this.activity = pdfWebViewActivity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        if (mimeType.equals("application/pdf")) {
            pdfWebViewActivity.downloadPdf();
        }
    }
}
