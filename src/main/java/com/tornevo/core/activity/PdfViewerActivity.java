package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.binding.ActivityPdfViewerBinding;
import app.listeners.BaseActivity;
import app.listeners.PdfFullscreenClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.Logger;

/**
 * Shows a PDF given by its link (extras "url", "title", "save_flag"): the file is fetched into the
 * cache folder and shown with PDFView; a button toggles fullscreen (landscape) and another closes.
 * With save_flag "1" the file is kept for later; otherwise it is removed when the screen closes.
 * A "file:" link (a downloaded PDF) is shown from where it lies.
 */
public class PdfViewerActivity extends BaseActivity {

    public ActivityPdfViewerBinding binding;
    public boolean isFullScreen;
    public String url;
    public String title;
    public String saveFlag;
    public File pdfFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (title != null) {
            setTitle(title);
        }
        binding.fullScreenButton.setOnClickListener(new PdfFullscreenClickListener(this, 0));
        binding.closeButton.setOnClickListener(new PdfFullscreenClickListener(this, 1));
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "Link is empty", Toast.LENGTH_SHORT).show();
            binding.loading.setVisibility(View.GONE);
            return;
        }
        pdfFile = url.startsWith("file:") ? new File(Uri.parse(url).getPath()) : new File(new File(getCacheDir(), "pdf"), Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(this::fetchAndShow, "PdfViewerFetch").start();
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
            runOnUiThread(() -> {
                binding.loading.setVisibility(View.GONE);
                Toast.makeText(this, "Could not open the PDF", Toast.LENGTH_SHORT).show();
            });
        }
    }

    /** Saves the file at link as target (through a partial file, renamed when complete). */
    public static void download(String link, File target) throws IOException {
        target.getParentFile().mkdirs();
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) {
            throw new IOException("Could not store " + target);
        }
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
    public void onDestroy() {
        if (pdfFile != null && !"1".equals(saveFlag) && isFinishing()) {
            pdfFile.delete();
        }
        super.onDestroy();
    }
}
