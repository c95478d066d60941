/*
 * Builds its views by hand in onCreate, then routes everything through the activity-scoped
 * TestOmrViewModel, which calls back through the OmrView and TimerView methods here. The paper PDF
 * is cached in the app's cache directory under a name derived from its URL, downloaded on a
 * background thread when absent, and loaded on the UI thread. While a test runs, option bubbles go
 * through markOption and sheet rows through onAttemptSelected, and both redraw the sheet with
 * showSheet. OmrTimer writes minutes and seconds into two one-element arrays, which a main-thread
 * Runnable copies to the screen each second until onDestroy. Once the test has ended, showOmr
 * replaces the bubbles and the sheet with the scored answer key.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardLayoutBinding;
import app.binding.PdfTitleBinding;
import app.course.folder.OmrAttemptAdapter;
import app.course.folder.TitleRowAdapter;
import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import app.listeners.OmrTimer;
import app.view.callback.OmrView;
import app.view.callback.TimerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.officers_academy.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import logging.Logger;

/**
 * An OMR test: the question paper (the selected test's PDF), the answer sheet (one row a question
 * with the option marked; a row opens its question) and a bubble per option for the open
 * question, with the time spent counted up while the test runs (OmrTimer). Submitting asks first
 * (ActionClickListener4 10) and hands the sheet to TestOmrViewModel.submitTest; the submitted
 * sheet's score shows with the answer key. A test whose attempts are used up (status ENDED) shows
 * its submitted sheet's result.
 */
public class TestOmrMainActivity extends BaseActivity implements TimerView, OmrView, OmrAttemptAdapter.Listener {

    /**
     * Assembled in onCreate from views looked up by id in the inflated layout, not inflated
     * through the binding class itself.
     */
    public CardLayoutBinding binding;
    /**
     * Scoped to this activity. It holds the sheet, the open question and the test status that
     * every callback here reads.
     */
    public TestOmrViewModel testOmrViewModel;
    /** Seconds spent on the test while the timer ran. */
    public long elapsedSeconds;
    /**
     * Cleared by onTimerFinish and set to the opposite of the flag passed to setTimerPaused.
     */
    public boolean timerRunning;
    /** Minutes and seconds of the time spent, as OmrTimer last set them. */
    public final int[] minutesShown = new int[1];
    public final int[] secondsShown = new int[1];
    /**
     * Stays null for an ended test, because onCreate returns before creating it, which is why
     * onTimerFinish and onDestroy check for null.
     */
    public OmrTimer omrTimer;
    public TextView timeText;
    public RecyclerView sheet;
    public TextView questionText;
    public LinearLayout bubbles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so root is the layout's top view, and the
        // cast below needs that view to be a RelativeLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_test_omr_main, null, false);
        PDFView pdfView = root.findViewById(R.id.pdf_view);
        timeText = root.findViewById(R.id.time_text);
        sheet = root.findViewById(R.id.omr_list);
        questionText = root.findViewById(R.id.question_text);
        bubbles = root.findViewById(R.id.omr_bubbles);
        // The binding's constructor takes the views in a fixed order. The submit view is also
        // looked up again by id elsewhere, rather than read from this binding.
        binding = new CardLayoutBinding((RelativeLayout) root, (LinearLayout) root.findViewById(R.id.omr_layout),
                (RelativeLayout) root.findViewById(R.id.omr_card), (ImageView) root.findViewById(R.id.omr_image),
                (LinearLayout) root.findViewById(R.id.omr_header), new PdfTitleBinding(root.findViewById(R.id.omr_title)),
                sheet, (RelativeLayout) root.findViewById(R.id.pdf_container), pdfView,
                (LinearLayout) root.findViewById(R.id.time_layout), (ProgressBar) root.findViewById(R.id.progress_bar), timeText,
                questionText, (TextView) root.findViewById(R.id.submit_text));
        setContentView(root);
        // The layout manager must be set before showSheet or showOmr attach an adapter, or the
        // RecyclerView lays out no rows.
        sheet.setLayoutManager(new LinearLayoutManager(this));
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // The click only opens the confirmation; the submit itself happens in the dialog's button
        // listener.
        root.findViewById(R.id.submit_text).setOnClickListener(v -> confirmSubmit());
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        if (test != null) {
            ((TextView) root.findViewById(R.id.omr_title)).setText(test.getTitle());
        }
        // The cached name is the hex of the URL's hashCode, so a hash of 255 gives "omr-ff.pdf",
        // and the same URL reuses the file on later opens.
        if (test != null && test.getPdfUrl() != null && !test.getPdfUrl().isEmpty()) {
            File paper = new File(new File(getCacheDir(), "pdf"), "omr-" + Integer.toHexString(test.getPdfUrl().hashCode()) + ".pdf");
            // The download runs off the main thread, where Android refuses network calls, and the
            // load is posted back because PDFView is a view.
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
        // An ended test fetches its solution and its submitted sheet, then returns before the
        // bubbles, the timer and the clock updates are set up.
        if (testOmrViewModel.getTestStatus() == TestOmrTestStatus.ENDED) {
            testOmrViewModel.getOMRSolution(this, null);
            testOmrViewModel.getTestOmrWithUrl(this, false);
            return;
        }
        // Falls back to 4 options when the count is missing, and parseInt throws
        // NumberFormatException for text that is not a number.
        int options = test == null || test.getOptionCount() == null ? 4 : Integer.parseInt(test.getOptionCount());
        for (int i = 0; i < options; i++) {
            // Letters count up from 'A': i = 2 gives "C", so four options give the buttons A to D.
            String option = String.valueOf((char) ('A' + i));
            Button bubble = new Button(this);
            bubble.setText(option);
            bubble.setOnClickListener(v -> markOption(option));
            // A width of 0 with weight 1 gives every bubble an equal share of the row.
            bubbles.addView(bubble, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // startTest runs before showSheet so that the model and the current question can exist; if
        // either is still null, showSheet draws nothing.
        testOmrViewModel.startTest(this);
        showSheet();
        omrTimer = new OmrTimer(this, minutesShown, secondsShown, false);
        omrTimer.start();
        // Starts the once-a-second refresh, which then reposts itself.
        handler.post(showTime);
    }

    /**
     * Bound to the main looper so showTime can touch timeText. Field initializers run at
     * construction, before onCreate uses the handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Shows the time spent, as OmrTimer keeps it, once a second. */
    private final Runnable showTime = new Runnable() {
        @Override
        public void run() {
            // Zero-padded to two digits, so 3 minutes and 7 seconds shows "03:07"; Locale.US keeps
            // the digits ASCII.
            timeText.setText(String.format(Locale.US, "%02d:%02d", minutesShown[0], secondsShown[0]));
            // Reschedules itself with no end condition; only removeCallbacks in onDestroy stops
            // it.
            handler.postDelayed(this, 1000L);
        }
    };

    /** The sheet as marked so far, and the open question. */
    private void showSheet() {
        TestOmrModel model = testOmrViewModel.getTestOMRModel();
        TestOmrAttemptModel current = testOmrViewModel.getCurrentOmrModel();
        // Returns leaving whatever adapter and question text were already shown.
        if (model == null || current == null) {
            return;
        }
        // A new adapter on every redraw, with this activity as its listener, so row taps arrive in
        // onAttemptSelected.
        sheet.setAdapter(new OmrAttemptAdapter(this, model.getTestAttempt()));
        questionText.setText("Question " + current.getQuestionNo());
    }

    /** Marks the option for the open question and moves to the next one, if any. */
    private void markOption(String option) {
        // Read before saving, so the advance check below uses the number of the question just
        // marked.
        TestOmrAttemptModel current = testOmrViewModel.getCurrentOmrModel();
        testOmrViewModel.saveOption(option, elapsedSeconds, this);
        // Question numbers are compared with the sheet size: with 10 rows, marking Q9 moves on (9
        // < 10) and marking Q10 stays. The number must parse as an integer.
        if (Integer.parseInt(current.getQuestionNo()) < testOmrViewModel.getTestOMRModel().getTestAttempt().size()) {
            testOmrViewModel.saveAndNextQuestion(this);
        }
        showSheet();
    }

    @Override
    public void onAttemptSelected(TestOmrAttemptModel attempt) {
        // The view model moves the open question, and showSheet redraws the sheet and its label.
        testOmrViewModel.jumpToQuestion(attempt, this);
        showSheet();
    }

    private void confirmSubmit() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        Button submit = new Button(this);
        submit.setId(R.id.test_submit_btn);
        submit.setText(R.string.submit_test);
        // The dialog and this activity go to ActionClickListener4 with action 10, which carries
        // out the submit when the button is pressed.
        submit.setOnClickListener(new ActionClickListener4(dialog, this, 10));
        dialog.setContentView(submit);
        dialog.show();
    }

    /** The submitted sheet was stored: it is finished, and its result shows. */
    @Override
    public void onTimerStart() {
        // Stops the timer first, then marks the test ENDED and shows the result for the sheet the
        // view model holds.
        onTimerFinish();
        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
        showOmr(testOmrViewModel.getTestOMRModel());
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

    /** The sheet's score against the answer key, and the key with each answer judged. */
    @Override
    public void showOmr(TestOmrModel data) {
        // Scoring is done by the view model; the bubbles and the submit control are hidden here so
        // no further marks can be made.
        TestOmrResultOverviewModel result = testOmrViewModel.getResultModel(data);
        bubbles.setVisibility(View.GONE);
        findViewById(R.id.submit_text).setVisibility(View.GONE);
        questionText.setText(String.format(Locale.US, "Score %d/%d\nCorrect %d, incorrect %d, unattempted %d", result.getScore(),
                result.getMaxScore(), result.getCorrect(), result.getIncorrect(), result.getUnattempted()));
        // The rows switch to the answer key. For question 3 with solution B, the title reads "Q3
        // B  " followed by the attempt's type.
        sheet.setAdapter(new TitleRowAdapter<TestOmrResultAttemptModel>(result.getAttemptList()) {
            @Override
            protected String titleOf(TestOmrResultAttemptModel item) {
                return "Q" + item.getSolution().getQuestion_no() + "  " + item.getSolution().getSolution() + "  " + item.getType();
            }

            @Override
            protected View.OnClickListener clickOf(TestOmrResultAttemptModel item, RowHolder holder) {
                // Returns no listener, so tapping a result row does nothing here.
                return null;
            }
        });
    }

    @Override
    public void onOmrNext() {
        // The view model calls this when the next question is ready, which clears the loading
        // indicator.
        hideLoading();
    }

    @Override
    public void setOmrState(boolean active) {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes the pending refresh so it cannot post again after the activity is gone, and
        // cancels the timer if one was created.
        handler.removeCallbacks(showTime);
        if (omrTimer != null) {
            omrTimer.cancel();
        }
        super.onDestroy();
    }
}
