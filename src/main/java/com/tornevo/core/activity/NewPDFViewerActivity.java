package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.io.IOException;

import app.binding.ActivityNewPdfViewerBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import logging.Logger;
import util.LoginManager;
import utils.AppUtils;

/**
 * Shows a course PDF given by its link (extras "url", "title", "save_flag"): the file is fetched
 * into the cache folder and shown with PDFView. With save_flag "1" a download button appears; it
 * hands the PDF to the downloads screen (devmenu c_2, id 24). The fullscreen button turns the
 * screen to landscape and back (ActionClickListener 11).
 */
public class NewPDFViewerActivity extends BaseActivity {

    public ActivityNewPdfViewerBinding binding;
    public LoginManager userPrefs;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public String url;
    public String title;
    public String saveFlag;
    public boolean isLandscape;
    /** The download button is showing and its PDF is not yet handed to the downloads screen. */
    public boolean downloadPending;
    /** The user asked to keep a copy of the PDF on the device (startDownload). */
    public boolean downloadRequested;
    public final int permissionRequestCode = 101;
    public File pdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userPrefs = new LoginManager(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (title != null) {
            setTitle(title);
        }
        downloadPending = "1".equals(saveFlag);
        binding.downloadButton.setVisibility(downloadPending ? View.VISIBLE : View.GONE);
        binding.downloadButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 24));
        binding.fullscreenButton.setOnClickListener(new ActionClickListener(this, 11));
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "Link is empty", Toast.LENGTH_SHORT).show();
            binding.loading.setVisibility(View.GONE);
            return;
        }
        pdfFile = new File(new File(getCacheDir(), "pdf"), Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(this::fetchAndShow, "NewPdfViewerFetch").start();
    }

    /** Fetches the PDF unless it is already in the cache, then shows it on the main thread. */
    private void fetchAndShow() {
        try {
            if (!pdfFile.exists()) {
                PdfViewerActivity.download(url, pdfFile);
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

    /**
     * Keeps a copy of the PDF in the app's PDF download folder (fetched again when it is not in
     * the cache yet); the user is told when it is saved.
     */
    public void startDownload() throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("No link to download");
        }
        String name = (title == null || title.isEmpty() ? Integer.toHexString(url.hashCode()) : title.replaceAll("[^A-Za-z0-9._ -]", "_")) + ".pdf";
        File target = new File(AppUtils.getDownloadFolder("pdf", this), name);
        new Thread(() -> {
            try {
                PdfViewerActivity.download(url, target);
                runOnUiThread(() -> Toast.makeText(this, "Saved to downloads", Toast.LENGTH_SHORT).show());
            } catch (IOException e) {
                Logger.logError(e);
                runOnUiThread(() -> Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show());
            }
        }, "NewPdfViewerDownload").start();
    }

    /** Storage granted after the download button asked for it: the button's action runs again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.downloadButton.performClick();
        }
    }

    @Override
    public void onDestroy() {
        if (pdfFile != null && !"1".equals(saveFlag) && isFinishing()) {
            pdfFile.delete();
        }
        super.onDestroy();
    }
}
