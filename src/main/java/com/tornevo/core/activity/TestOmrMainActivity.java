package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardLayoutBinding;
import app.binding.PdfTitleBinding;
import app.listeners.BaseActivity;
import app.listeners.OmrTimer;
import app.view.callback.TimerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.officers_academy.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import logging.Logger;

/**
 * An OMR test in progress: the question paper (the selected test's PDF) with the time spent so far,
 * counted up each second while the test runs (OmrTimer; one hour at most). Submitting asks first
 * and hands the attempt to TestOmrViewModel.submitTest.
 */
public class TestOmrMainActivity extends BaseActivity implements TimerView {

    public CardLayoutBinding binding;
    public TestOmrViewModel testOmrViewModel;
    /** Seconds spent on the test while the timer ran. */
    public long elapsedSeconds;
    public boolean timerRunning;
    /** Minutes and seconds of the time spent, as OmrTimer last set them. */
    public final int[] minutesShown = new int[1];
    public final int[] secondsShown = new int[1];
    public OmrTimer omrTimer;
    public TextView timeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_test_omr_main, null, false);
        PDFView pdfView = root.findViewById(R.id.pdf_view);
        timeText = root.findViewById(R.id.time_text);
        binding = new CardLayoutBinding((RelativeLayout) root, (LinearLayout) root.findViewById(R.id.omr_layout),
                (RelativeLayout) root.findViewById(R.id.omr_card), (ImageView) root.findViewById(R.id.omr_image),
                (LinearLayout) root.findViewById(R.id.omr_header), new PdfTitleBinding(root.findViewById(R.id.omr_title)),
                (RecyclerView) root.findViewById(R.id.omr_list), (RelativeLayout) root.findViewById(R.id.pdf_container), pdfView,
                (LinearLayout) root.findViewById(R.id.time_layout), (ProgressBar) root.findViewById(R.id.progress_bar), timeText,
                (TextView) root.findViewById(R.id.question_text), (TextView) root.findViewById(R.id.submit_text));
        setContentView(root);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        root.findViewById(R.id.submit_text).setOnClickListener(v -> confirmSubmit());
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        if (test != null) {
            ((TextView) root.findViewById(R.id.omr_title)).setText(test.getTitle());
        }
        if (test != null && test.getPdfUrl() != null && !test.getPdfUrl().isEmpty()) {
            File paper = new File(new File(getCacheDir(), "pdf"), "omr-" + Integer.toHexString(test.getPdfUrl().hashCode()) + ".pdf");
            new Thread(() -> {
                try {
                    if (!paper.exists()) {
                        PdfViewerActivity.download(test.getPdfUrl(), paper);
                    }
                    runOnUiThread(() -> pdfView.fromFile(paper).load());
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }, "OmrPaperFetch").start();
        }
        omrTimer = new OmrTimer(this, minutesShown, secondsShown, false);
        onTimerStart();
        omrTimer.start();
        handler.post(showTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Shows the time spent, as OmrTimer keeps it, once a second. */
    private final Runnable showTime = new Runnable() {
        @Override
        public void run() {
            timeText.setText(String.format(Locale.US, "%02d:%02d", minutesShown[0], secondsShown[0]));
            handler.postDelayed(this, 1000L);
        }
    };

    private void confirmSubmit() {
        new AlertDialog.Builder(this)
                .setMessage("Submit the test?")
                .setPositiveButton("Submit", (dialog, which) -> testOmrViewModel.submitTest(this))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onTimerStart() {
        timerRunning = true;
    }

    @Override
    public void onTimerFinish() {
        timerRunning = false;
        if (omrTimer != null) {
            omrTimer.cancel();
        }
    }

    @Override
    public void setTimerPaused(boolean paused) {
        timerRunning = !paused;
    }

    @Override
    public long getElapsedTime() {
        return elapsedSeconds;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(showTime);
        if (omrTimer != null) {
            omrTimer.cancel();
        }
        super.onDestroy();
    }
}
