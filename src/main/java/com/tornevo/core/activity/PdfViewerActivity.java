package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import app.binding.ActivityPdfViewerBinding;
import app.listeners.PdfFullscreenClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.Logger;
import okhttp3.ResponseBody;
import utils.AppUtils;

/**
 * PdfWebViewActivity's screen for a PDF given by its link (extras "url", "title", "save_flag" and,
 * for an encrypted PDF, "key"), with its download and export buttons, but the PDF is shown with
 * PDFView in place of the web page; a button toggles fullscreen (landscape) and another closes.
 * The file is fetched into the cache folder, an encrypted one through PdfWebViewActivity's
 * password-protected fetch. With save_flag "1" the file is kept for later; otherwise it is removed
 * when the screen closes. A "file:" link (a downloaded PDF) is shown from where it lies.
 */
public class PdfViewerActivity extends PdfWebViewActivity {

    /** The viewer's views; PdfWebViewActivity's (toolbar, download and export buttons) are super.binding. */
    public ActivityPdfViewerBinding binding;
    public boolean isFullScreen;
    public File pdfFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        // The PDF takes the web page's place (a page given a PDF link would only download it).
        WebView page = (WebView) super.binding.webView;
        ViewGroup frame = (ViewGroup) page.getParent();
        frame.removeView(page);
        page.destroy();
        frame.addView(binding.getRoot(), 0);
        setTitle(title);
        // Back returns to the list the PDF was opened from; the download button and the protected
        // fetch take the PDF's link as pdfUrl.
        goBack = true;
        if (pdfUrl == null) {
            pdfUrl = url;
        }
        binding.fullScreenButton.setOnClickListener(new PdfFullscreenClickListener(this, 0));
        binding.closeButton.setOnClickListener(new PdfFullscreenClickListener(this, 1));
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "Link is empty", Toast.LENGTH_SHORT).show();
            binding.loading.setVisibility(View.GONE);
            return;
        }
        pdfFile = url.startsWith("file:") ? new File(Uri.parse(url).getPath()) : new File(new File(getCacheDir(), "pdf"), Integer.toHexString(url.hashCode()) + ".pdf");
        if (!pdfFile.exists() && !AppUtils.isBlank(key)) {
            pdfViewModel.getPasswordProtectPdf(pdfUrl, key, AppUtils.getPdfPassword().trim(), this);
        } else {
            new Thread(this::fetchAndShow, "PdfViewerFetch").start();
        }
    }

    /** The encrypted PDF from the protected fetch is shown; once one is shown, the export's result is saved as PdfWebViewActivity saves it. */
    @Override
    public void onPdfResult(ResponseBody body) {
        if (pdfFile == null || pdfFile.exists()) {
            super.onPdfResult(body);
            return;
        }
        try {
            if (body == null) {
                throw new IOException("No PDF from the protected fetch");
            }
            save(body.byteStream(), pdfFile);
            showPdf();
        } catch (IOException e) {
            Logger.logError(e);
            couldNotOpen();
        }
    }

    /** Fetches the PDF unless it is already in the cache, then shows it on the main thread. */
    private void fetchAndShow() {
        try {
            if (!pdfFile.exists()) {
                download(url, pdfFile);
            }
            runOnUiThread(this::showPdf);
        } catch (IOException e) {
            Logger.logError(e);
            runOnUiThread(this::couldNotOpen);
        }
    }

    /** Saves the file at link as target. */
    public static void download(String link, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            save(connection.getInputStream(), target);
        } finally {
            connection.disconnect();
        }
    }

    /** Writes in to target (through a partial file, renamed when complete). */
    private static void save(InputStream source, File target) throws IOException {
        target.getParentFile().mkdirs();
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = source; OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        if (!partial.renameTo(target)) {
            throw new IOException("Could not store " + target);
        }
    }

    private void couldNotOpen() {
        binding.loading.setVisibility(View.GONE);
        Toast.makeText(this, "Could not open the PDF", Toast.LENGTH_SHORT).show();
    }

    private void showPdf() {
        if (isFinishing()) {
            return;
        }
        binding.pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .onLoad(pages -> binding.loading.setVisibility(View.GONE))
                .onError(error -> {
                    binding.loading.setVisibility(View.GONE);
                    Logger.logError(error);
                })
                .load();
    }

    /** The close button: leaves the viewer. */
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pdfFile != null && !url.startsWith("file:") && !"1".equals(saveFlag) && isFinishing()) {
            pdfFile.delete();
        }
    }
}
